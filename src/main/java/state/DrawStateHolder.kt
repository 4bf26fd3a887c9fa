package state

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import model.DrawState

/**
 * The lucky draw's state (initial, or a fresh one when null), the channel it is sent on after each
 * change, and the local path of the draw animation (empty until downloaded).
 */
class DrawStateHolder(initial: DrawState?) {
    val state: DrawState = initial ?: DrawState(0)

    // Keeps only the latest state, so a send never waits for the screen to collect.
    val channel = Channel<DrawState>(Channel.CONFLATED)
    val path = MutableStateFlow("")
}
