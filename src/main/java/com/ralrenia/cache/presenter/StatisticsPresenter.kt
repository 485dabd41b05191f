/*
 * Sends a report on an io thread and ignores a successful answer. Failures are toasted by
 * ResultObserver using the application context, since no screen is involved.
 */
package com.ralrenia.cache.presenter

import api.ApiClient
import com.ralrenia.cache.PlayerApplication
import common.ResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StatisticsPresenter {
    fun report(json: String) =
        ApiClient.getService().report(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver<Any>(PlayerApplication.instance) {})

    companion object {
        @JvmField val instance = StatisticsPresenter()
    }
}
