/*
 * A video's detail, carried as the "detail" Serializable extra. Every type it holds, such as
 * Actor, VideoTag and ProductData, must therefore stay Serializable.
 */
package com.ralrenia.cache.bean

import java.io.Serializable

/**
 * The flags are ints, and is_buy is set to 1 after a successful purchase. allow_download is a
 * string, and "0" makes Tracker disable the download button.
 */
class MoviesDetail(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var cover: String? = null,
    var detail: String? = null,
    var create_time: String? = null,
    var click_num_str: String? = null,
    var number: String? = null,
    var allow_download: String? = null,
    var price: String? = null,
    var type: Int? = null,
    @get:JvmName("getIs_buy") @set:JvmName("setIs_buy") var is_buy: Int = 0,
    @get:JvmName("getIs_folder") @set:JvmName("setIs_folder") var is_folder: Int = 0,
    @get:JvmName("getIs_like") @set:JvmName("setIs_like") var is_like: Int = 0,
    var up_down: Int = 0,
    var up_num: Int = 0,
    @get:JvmName("getIs_cache") @set:JvmName("setIs_cache") var is_cache: Int = 0,
    var stars: List<Actor>? = null,
    var tags: List<VideoTag>? = null,
    var product: ProductData? = null,
) : Serializable
