/*
 * Loads network images into ImageViews using a new thread per call. The bitmap is set through
 * view.post, so it is applied on the main thread.
 */
package helper

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL

class ImageLoader {
    /** Fetches off the main thread and shows the image; an empty url or a failed fetch changes nothing. */
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Thread {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (bitmap != null) view.post { view.setImageBitmap(bitmap) }
        }.start()
    }

    companion object {
        @JvmField val instance = ImageLoader()
    }
}
