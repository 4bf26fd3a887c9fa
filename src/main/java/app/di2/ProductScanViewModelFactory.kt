package app.di2

import app.data.sources.ProductRepository2
import com.zenverex.hklungfung.ui.product.scan.ProductScanViewModel
import domain.repository.AccountRepository
import org.koin.core.scope.Scope

class ProductScanViewModelFactory : Function2<Scope, l8.a_2,
    ProductScanViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      ProductScanViewModel {
    return ProductScanViewModel(accountRepository = scope.b(AccountRepository::class,
        null), appRepository = scope.b(ProductRepository2::class, null))
  }
}
