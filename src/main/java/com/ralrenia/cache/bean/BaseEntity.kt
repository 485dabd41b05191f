package com.ralrenia.cache.bean

/** A server answer: code 200 is success, otherwise msg says why not. */
class BaseEntity<T>(val code: Int, val msg: String?, val data: T?)
