package args

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * An activity's launch extras as the parameters its view model is built with.
 */
object ActivityArgs {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParametersHolder = parametersOf(bundle)
}
