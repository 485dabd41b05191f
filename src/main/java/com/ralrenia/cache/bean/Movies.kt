package com.ralrenia.cache.bean

import java.io.Serializable

/** A video of a list. */
class Movies : Serializable
