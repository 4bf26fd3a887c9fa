/*
 * Builds a ProductDetailViewModel from two sources: a Bundle that the caller must pass in the Koin
 * injection parameters, and a ProductRepository2 resolved from the scope.
 */
package app.di2

import android.os.Bundle
import app.data.sources.ProductRepository2
import com.zenverex.hklungfung.ui.product.detail.ProductDetailViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class ProductDetailViewModelFactory() :
    Function2<Scope, InjectionParameters, ProductDetailViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): ProductDetailViewModel {
        return ProductDetailViewModel(
            holder.get<Bundle>(),
            scope.get<ProductRepository2>()
        )
    }
}
