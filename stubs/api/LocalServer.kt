// Stands in for the app's server: answers each ApiService call from memory, at once.
package api

import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.CacheUrl
import io.reactivex.Observable

class LocalServer : ApiService {
    @JvmField val reports = ArrayList<String>()
    private val followedProducts = HashSet<String?>()
    private val followedActors = HashSet<String?>()
    private val liked = HashSet<String?>()
    private val favored = HashSet<String?>()
    private val balance = HashSet<String?>()

    /** Only for tests: gives the user the balance to buy the video [id] once. */
    fun giveBalance(id: String) {
        balance += id
    }

    override fun followProduct(productId: String?) = toggle(followedProducts, productId)

    override fun likeVideo(id: String?) = toggle(liked, id)

    override fun followActor(actorId: String?) = toggle(followedActors, actorId)

    override fun favorVideo(id: String?) = toggle(favored, id)

    /** Served from the address in the system property "player.server". */
    override fun getCacheUrl(id: String?) =
        answer(200, "", CacheUrl(System.getProperty("player.server", "http://localhost:8080") + "/video/$id.mp4"))

    override fun buyVideo(id: String?): Observable<BaseEntity<Any>> =
        if (balance.remove(id)) answer(200, "", null) else answer(402, "余额不足，请先充值", null)

    override fun report(json: String): Observable<BaseEntity<Any>> {
        reports += json
        return answer(200, "", null)
    }

    /** Each call flips the id in or out of the set; the answer holds the new state, 1 or 0. */
    private fun toggle(set: MutableSet<String?>, id: String?) = answer<Any>(200, "", if (set.add(id)) 1 else 0.also { set.remove(id) })

    private fun <T> answer(code: Int, msg: String, data: T?) = Observable.just(BaseEntity(code, msg, data))

    companion object {
        @JvmField val instance = LocalServer()
    }
}
