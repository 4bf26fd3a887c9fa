package app.nav.keys

/**
 * A key that tells routes apart; two keys are the same route when they are equal.
 */
interface RouteKey
