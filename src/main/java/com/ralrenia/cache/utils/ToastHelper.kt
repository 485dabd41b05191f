/*
 * Shows text as a short toast; ResultObserver uses it for server messages.
 */
package com.ralrenia.cache.utils

import android.content.Context
import android.widget.Toast

object ToastHelper {
    @JvmStatic fun show(context: Context, text: String?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
