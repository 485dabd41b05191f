/*
 * Carries a producer id together with an isSubs value and a source string.
 */
package com.ralrenia.cache.bean

class ProductFollowEvent(val id: String, val isSubs: Int, val source: String)
