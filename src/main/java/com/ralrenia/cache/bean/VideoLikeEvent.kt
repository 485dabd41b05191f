/*
 * An event that carries an upNum value and a type code.
 */
package com.ralrenia.cache.bean

class VideoLikeEvent(val upNum: Int, val type: Int)
