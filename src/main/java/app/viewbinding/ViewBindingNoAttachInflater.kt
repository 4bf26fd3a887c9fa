/*
 * Represents binding classes that offer only the two-argument inflate. Its inflate always throws
 * IllegalArgumentException through require(false), so the error call after it is never reached.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class ViewBindingNoAttachInflater<VB : ViewBinding>(
  method: Method
) : ViewBindingInflaterBase<VB>(method) {

  override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
    require(false) { "${ViewBindingInflaterBase::class.java.simpleName} supports inflate only with attachToParent=true" }
    error("Impossible")
  }
}
