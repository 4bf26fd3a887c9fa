package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import app.factory.a_2
import kotlin.reflect.KClass

/**
 * Pairs a target class with an optional initializer, which may be null.
 */
class ViewModelInitializer<T : Any>(
    val clazz: KClass<T>,
    val initializer: (() -> a_2)?,
    bundle: Bundle?,
    viewModelStore: ViewModelStore
) {

}
