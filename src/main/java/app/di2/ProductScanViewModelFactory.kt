/*
 * Builds ProductScanViewModel from AccountRepository and ProductRepository2 resolved in the
 * calling scope. No parameters are read, and a new view model is created on each call.
 */
package app.di2

import app.data.sources.ProductRepository2
import com.zenverex.hklungfung.ui.product.scan.ProductScanViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductScanViewModelFactory : Function2<Scope, ParametersHolder,
    ProductScanViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      ProductScanViewModel {
    return ProductScanViewModel(mIAccountRepository = scope.get(AccountRepository::class,
        null), productRepository = scope.get(ProductRepository2::class, null))
  }
}
