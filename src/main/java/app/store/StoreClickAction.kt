/*
 * Forwards a row click to the adapter's registration callback with that row's store, and does
 * nothing when the store is null.
 */
package app.store

import android.view.View
import com.zenverex.hklungfung.datas.models.store.Store

class StoreClickAction(
    val store: Store?,
    val listener: StoreAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        store?.let { listener.callback.invoke(it) }
    }
}
