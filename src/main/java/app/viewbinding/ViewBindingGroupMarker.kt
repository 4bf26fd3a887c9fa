/*
 * An empty class with no members, restricted to use within its library group.
 */
package app.viewbinding

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ViewBindingGroupMarker
