/*
 * A producer sent with a video's detail. It is Serializable because MoviesDetail, which holds it,
 * travels as an intent extra.
 */
package com.ralrenia.cache.bean

import java.io.Serializable

class ProductData(
    var id: String? = null,
    var title: String? = null,
    var icon: String? = null,
    var image: String? = null,
    var plays: String? = null,
    var videos: String? = null,
    var nation: String? = null,
    var subscribs: Int = 0,
    @get:JvmName("getIs_subscrib") @set:JvmName("setIs_subscrib") var is_subscrib: Int = 0,
) : Serializable
