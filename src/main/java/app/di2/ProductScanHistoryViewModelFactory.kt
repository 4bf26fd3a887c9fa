package app.di2

import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryViewModel
import org.koin.core.scope.Scope

class ProductScanHistoryViewModelFactory : Function2<Scope, l8.a_2, ProductScanHistoryViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): ProductScanHistoryViewModel {
        // One dependency from p1; throws if it has no definition there.
        return ProductScanHistoryViewModel(p1.get())
    }
}
