/*
 * Declares the server requests as RxJava Observables that each yield a BaseEntity. Callers choose
 * threads with subscribeOn and observeOn and read the answer through ResultObserver.
 */
package api;

import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.CacheUrl;

import io.reactivex.Observable;

public interface ApiService {
    Observable<BaseEntity<Object>> followProduct(String productId);

    Observable<BaseEntity<Object>> likeVideo(String id);

    Observable<BaseEntity<Object>> followActor(String actorId);

    Observable<BaseEntity<CacheUrl>> getCacheUrl(String id);

    Observable<BaseEntity<Object>> favorVideo(String id);

    Observable<BaseEntity<Object>> buyVideo(String id);

    Observable<BaseEntity<Object>> report(String json);
}
