/*
 * Receives the presenter's results on the main thread, and only for successful answers; failures
 * are toasted instead.
 */
package contract;

import com.ralrenia.cache.bean.CacheUrl;
import com.ralrenia.cache.bean.Movies;

import java.util.List;

public interface MoviesView {
    void onFollowActorResult(int position);

    void onLikeResult();

    void onFollowProductResult();

    void onMovies(List<? extends Movies> movies);

    void onCacheUrl(CacheUrl cacheUrl);
}
