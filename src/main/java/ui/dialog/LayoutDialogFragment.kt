/*
 * A DialogFragment whose view is always inflated from the layoutRes that subclasses pass in,
 * without attaching it to container.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

open class LayoutDialogFragment(
    @LayoutRes val layoutRes: Int = 0,
) : DialogFragment() {

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(layoutRes, container, false)
}
