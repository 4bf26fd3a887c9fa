package app.store2

import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The page's view model is built with the page's arguments, which name its district.
 */
class StoreOwnerProducer(private val fragment: StorePageFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.arguments ?: android.os.Bundle())
}
