/*
 * Common inflater type held by ViewBindingCache. The constructor's Method is not stored here, only
 * by subclasses that keep it.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Suppress("UNUSED_PARAMETER")
internal abstract class ViewBindingInflaterBase<VB : ViewBinding>(inflateViewBinding: Method) {
  abstract fun inflate(layoutInflater: LayoutInflater): ViewBinding
}
