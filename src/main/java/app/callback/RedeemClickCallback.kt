package app.callback

/** Called with the id of the redemption tapped in a list. */
typealias RedeemClickCallback = (Long) -> Unit
