package com.ralrenia.cache.presenter

import api.ApiClient
import com.ralrenia.cache.PlayerApplication
import common.ResultObserver

class StatisticsPresenter {
    fun report(json: String) =
        ApiClient.getService().report(json).f(fe.a_2.b).d(pd.a_2.a()).b(ResultObserver<Any>(PlayerApplication.instance) {})

    companion object {
        @JvmField val instance = StatisticsPresenter()
    }
}
