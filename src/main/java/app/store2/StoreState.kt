/*
 * Holds a store request that starts from 0, both as a plain value and as an observable flow.
 */
package app.store2

import app.request.StoreRequest
import kotlinx.coroutines.flow.MutableStateFlow

class StoreState {
    val state = StoreRequest(0)
    val stateFlow = MutableStateFlow(StoreRequest(0))
}
