/*
 * A tag sent with a video; its id and name are what TagClickListener passes to Router.
 */
package com.ralrenia.cache.bean

import java.io.Serializable

class VideoTag(var id: String? = null, var name: String? = null) : Serializable
