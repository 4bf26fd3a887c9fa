/*
 * Koin definition for ProductScanHistoryViewModel. Its only constructor argument is resolved from
 * the scope by its declared type, and it reads no injection parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductScanHistoryViewModelFactory : Function2<Scope, ParametersHolder, ProductScanHistoryViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductScanHistoryViewModel {
        return ProductScanHistoryViewModel(p1.get())
    }
}
