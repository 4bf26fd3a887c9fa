/*
 * Inflates a binding through the three-argument inflate, passing a null parent and attachToParent
 * false, so the view comes back unattached.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Suppress("UNCHECKED_CAST")
internal class ViewBindingInflater<VB : ViewBinding>(
  val inflateMethod: Method
) : ViewBindingInflaterBase<VB>(inflateMethod) {

  override fun inflate(layoutInflater: LayoutInflater) =
    inflateMethod(null, layoutInflater, null, false) as VB
}
