package redemptions

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The page's view model is built with the page's arguments (its redeem type). */
class LazyFactory(private val fragment: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.arguments ?: Bundle())
}
