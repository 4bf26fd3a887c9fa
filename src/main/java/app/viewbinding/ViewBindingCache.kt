/*
 * Keeps one binder and one inflater per ViewBinding class, so each reflective method lookup runs
 * only on the first request for that class. getInflater tries the three-argument inflate first and
 * falls back to the two-argument form.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal object ViewBindingCache {
  val inflaterCache = mutableMapOf<Class<*>, ViewBindingInflaterBase<*>>()
  val bindCache = mutableMapOf<Class<*>, ViewBindingBinder<*>>()

  @Suppress("UNCHECKED_CAST")
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  fun <VB : ViewBinding> getBinder(viewBindingClass: Class<VB>): ViewBindingBinder<VB> {
    return bindCache.getOrPut(viewBindingClass) {
      ViewBindingBinder(viewBindingClass)
    } as ViewBindingBinder<VB>
  }

  @Suppress("UNCHECKED_CAST")
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  fun <VB : ViewBinding> getInflater(viewBindingClass: Class<VB>): ViewBindingInflaterBase<VB> {
    // If inflate(LayoutInflater, ViewGroup, Boolean) is absent, NoSuchMethodException leads to the
    // two-argument lookup. If that method is also missing, its exception propagates and nothing is
    // cached.
    return inflaterCache.getOrPut(viewBindingClass) {
      try {
        val inflateMethod = viewBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ) as Method
        ViewBindingInflater<VB>(inflateMethod)
      } catch (nsme: NoSuchMethodException) {
        val method = viewBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java
        ) as Method
        ViewBindingNoAttachInflater<VB>(method)
      }
    } as ViewBindingInflaterBase<VB>
  }
}
