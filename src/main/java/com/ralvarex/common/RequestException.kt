package com.ralvarex.common

/** A reply whose code is not 200; [code] is the code that came back. */
open class RequestException(message: String, val code: Int = 0) : Exception(message)
