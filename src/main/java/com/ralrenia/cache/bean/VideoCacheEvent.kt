/*
 * An event that carries a single int type.
 */
package com.ralrenia.cache.bean

class VideoCacheEvent(val type: Int)
