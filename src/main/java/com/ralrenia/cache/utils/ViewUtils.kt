/*
 * Sets a view's text and does nothing when the view is null.
 */
package com.ralrenia.cache.utils

import android.widget.TextView

object ViewUtils {
    @JvmStatic fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text
    }
}
