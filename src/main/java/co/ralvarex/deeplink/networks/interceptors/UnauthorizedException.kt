package co.ralvarex.deeplink.networks.interceptors

import com.ralvarex.common.RequestException

/** A reply with code 401: the member's session is missing or no longer valid. */
class UnauthorizedException(message: String) : RequestException(message, 401)
