package app.profile.callbacks

import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity

/**
 * Writes a store's detail extras (kind 1, the only kind its caller passes).
 */
class StoreExtrasWriter(private val store: Store, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        // param must be a BundleWriter, or the cast throws.
        val it = param as BundleWriter
        // The store goes under the key StoreDetailActivity reads it back from.
        it.putParcelable(StoreDetailActivity.storeExtra, store)
        return Unit
    }
}
