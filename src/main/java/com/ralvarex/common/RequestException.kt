package com.ralvarex.common

import java.io.IOException

/**
 * A reply whose code is not 200; [code] is the code that came back. An IOException, so that
 * OkHttp hands it on from the interceptor to the caller as it is.
 */
open class RequestException(message: String, val code: Int = 0) : IOException(message)
