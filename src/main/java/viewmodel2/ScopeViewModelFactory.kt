/*
 * Lets ViewModelProvider get view models from a Koin scope. create ignores modelClass, asks the
 * scope for parameters.clazz with parameters.initializer as its parameters, and casts the result.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel.ViewModelInitializer

class ScopeViewModelFactory<T : ViewModel>(val scope: Scope, val parameters: ViewModelInitializer<T>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return scope.get(parameters.clazz, null, parameters.initializer) as VM
    }
}
