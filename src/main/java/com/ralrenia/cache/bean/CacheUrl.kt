/*
 * The address that getCacheUrl answers with, handed on to MoviesView.onCacheUrl.
 */
package com.ralrenia.cache.bean

import java.io.Serializable

class CacheUrl(val url: String) : Serializable
