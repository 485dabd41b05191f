/*
 * Turns server answers into callbacks. ResultObserver treats a non-200 code and a transport error
 * alike: both toast a message and run onFailure, so a caller can restore UI state in one place.
 * FollowObserver forwards a success to the presenter's view.
 */
package common

import android.app.Activity
import android.content.Context
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.utils.ToastHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** A server answer: code 200 runs onSuccess with its data; otherwise the server's message is toasted and onFailure runs. */
open class ResultObserver<T> @JvmOverloads constructor(
    private val context: Context,
    private val onFailure: () -> Unit = {},
    private val onSuccess: (T?) -> Unit,
) : Observer<BaseEntity<T>> {
    override fun onNext(answer: BaseEntity<T>) {
        // Returning after onSuccess means a success never toasts; data may be null even on a 200.
        if (answer.code == 200) return onSuccess(answer.data)
        ToastHelper.show(context, answer.msg)
        onFailure()
    }

    override fun onError(e: Throwable) {
        ToastHelper.show(context, e.message)
        onFailure()
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}
}

class FollowObserver(presenter: FollowPresenter, activity: Activity) :
    ResultObserver<Any>(activity, onSuccess = { presenter.view.onFollowProductResult() })
