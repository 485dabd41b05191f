package router

import android.content.Intent
import android.net.Uri
import com.ralrenia.cache.PlayerApplication
import com.ralrenia.cache.ui.page.main.ProductDetailListActivity
import java.io.Serializable

object Router {
    /** The producer page is this app's; other paths are pages outside this code, asked for as "player://app" + path. */
    @JvmStatic fun navigate(path: String, vararg keyValuePairs: Any?) {
        val app = PlayerApplication.instance
        val intent = if (path == "/producer/producerDetail") Intent(app, ProductDetailListActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("player://app$path"))
        // The arguments alternate a String key and a Serializable value; an odd count throws at
        // the missing value.
        for (i in keyValuePairs.indices step 2) intent.putExtra(keyValuePairs[i] as String, keyValuePairs[i + 1] as Serializable?)
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
