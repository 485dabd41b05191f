/*
 * An actor as the server sends it; an is_subscrib of 0 shows the subscribe label.
 */
package com.ralrenia.cache.bean

import java.io.Serializable

class Actor(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    @get:JvmName("getIs_subscrib") @set:JvmName("setIs_subscrib") var is_subscrib: Int = 0,
) : Serializable
