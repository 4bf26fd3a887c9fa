/*
 * Wraps a ViewModelStore, exposing it through the store property.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore

class ViewModelStoreHolder(val store: ViewModelStore)
