/*
 * Sends like, follow-actor and cache-url requests for a MoviesView and reports each success back
 * to it. send runs each request on an io thread and delivers the answer on the main thread. It
 * also ends the request when the view's lifecycle ends, which requires the view to also be a
 * LifecycleView.
 */
package common

import android.app.Activity
import android.widget.ImageView
import api.ApiClient
import com.ralrenia.cache.bean.BaseEntity
import contract.LifecycleView
import contract.MoviesView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowPresenter(@JvmField val view: MoviesView) {
    /**
     * The cast runs on every use, so a view that isn't a LifecycleView throws ClassCastException
     * as soon as a request is sent.
     */
    private val lifecycle get() = view as LifecycleView

    fun likeVideo(id: String?) = send(ApiClient.getService().likeVideo(id), lifecycle.activity) { view.onLikeResult() }

    fun followActor(actorId: String?, position: Int) =
        send(ApiClient.getService().followActor(actorId), lifecycle.activity) { view.onFollowActorResult(position) }

    /** The icon is disabled while asking; a refusal enables it again, a success leaves that to onCacheUrl. */
    fun requestCacheUrl(activity: Activity, cacheIcon: ImageView, id: String?) {
        cacheIcon.isEnabled = false
        send(ApiClient.getService().getCacheUrl(id), activity, { cacheIcon.isEnabled = true }) { view.onCacheUrl(it) }
    }

    /** The chain of the fragment's follow request. */
    private fun <T> send(request: Observable<BaseEntity<T>>, activity: Activity, onFailure: () -> Unit = {}, onSuccess: (T?) -> Unit) =
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycle.bindToLifecycle()).subscribe(ResultObserver(activity, onFailure, onSuccess))
}
