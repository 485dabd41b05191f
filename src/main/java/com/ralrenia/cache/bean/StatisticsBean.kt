/*
 * Builds report payloads. toJson gives an object with event and id, so likeVideo("9") yields
 * {"event":"like_video","id":"9"}.
 */
package com.ralrenia.cache.bean

import org.json.JSONObject

class StatisticsBean(val event: String, val id: String) {
    fun toJson() = JSONObject().put("event", event).put("id", id).toString()

    companion object {
        fun likeVideo(id: String) = StatisticsBean("like_video", id)
        fun downloadVideo(id: String) = StatisticsBean("download_video", id)
        fun favoriteVideo(id: String) = StatisticsBean("favorite_video", id)
    }
}
