/*
 * Holds a ViewModel class and an optional Koin parameter factory, while bundle and viewModelStore
 * are taken but not stored.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

class ViewModelInitializer<T : Any>(
    val clazz: KClass<T>,
    val initializer: (() -> ParametersHolder)?,
    bundle: Bundle?,
    viewModelStore: ViewModelStore
) {

}
