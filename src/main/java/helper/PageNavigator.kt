/*
 * Router starts the page from the application context, whatever context is passed in.
 */
package helper

import android.content.Context
import router.Router

object PageNavigator {
    /** Opens the VIP upgrade page. */
    @JvmStatic fun open(context: Context?) = Router.navigate("/vip/upgrade")
}
