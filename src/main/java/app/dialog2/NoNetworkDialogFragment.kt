/*
 * A bottom dialog whose try-again button dismisses it and then runs the callback given to the
 * constructor.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.LayoutNoNetworkDialogBinding
import ui.dialog.BaseBottomDialogFragment

class NoNetworkDialogFragment(val tryAgainCallback: () -> Unit) : BaseBottomDialogFragment() {

    /**
     * No-argument form, which Android needs to re-create the fragment; in a re-created dialog the
     * button only dismisses.
     */
    constructor() : this({ })

    companion object {
        const val DEFAULT_MODE = 0
        const val TAG = "no_network_popup#tag"
    }

    /**
     * Built once on first access, so createContent returns this same view every time it is called.
     */
    val rootView: View by lazy { StaffScanArgsLambda(this, 0).invoke() as View }
    @JvmField
    val bindingDelegate: Lazy<LayoutNoNetworkDialogBinding> = lazy {
        LayoutNoNetworkDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun createContent(): View = rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingDelegate.value.btnTryAgain.setSafeClickListener {
            // Dismissal comes before the callback; CallbackActionLambda kind 0 repeats this same
            // order.
            dismiss()
            tryAgainCallback()
        }
    }
}
