package api;

import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.CacheUrl;

import nd.d;

public interface ApiService {
    d<BaseEntity<Object>> followProduct(String productId);

    d<BaseEntity<Object>> likeVideo(String id);

    d<BaseEntity<Object>> followActor(String actorId);

    d<BaseEntity<CacheUrl>> getCacheUrl(String id);

    d<BaseEntity<Object>> favorVideo(String id);

    d<BaseEntity<Object>> buyVideo(String id);

    d<BaseEntity<Object>> report(String json);
}
