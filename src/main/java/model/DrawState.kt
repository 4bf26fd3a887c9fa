package model

/**
 * The lucky draw screen's state: the draw button works once the terms are accepted, and not
 * while a draw runs. count is the number the state starts with.
 */
class DrawState(var count: Int) {
    var isAccepted: Boolean = false
    var isDrawing: Boolean = false
}
