/*
 * Finds a binding class's static bind(View) method once and calls it by reflection to build a
 * binding for an existing view.
 */
package app.viewbinding

import android.view.View
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class ViewBindingBinder<VB : ViewBinding>(viewBindingClass: Class<VB>) {
  val bindMethod: Method = viewBindingClass.getMethod("bind", View::class.java)

  fun bind(view: View) = bindMethod(null, view) as VB
}
