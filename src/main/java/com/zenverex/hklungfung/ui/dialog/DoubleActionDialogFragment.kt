/*
 * Callers fill a Data object, and may replace it, to give the popup its texts and button actions.
 * createContent inflates the view once, wires both buttons and binds the texts. Changes made to
 * data after that show only when bindData runs again.
 */
package com.zenverex.hklungfung.ui.dialog

import android.view.Gravity
import android.view.View
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.PopupDoubleActionBinding
import ui.dialog.BaseBottomDialogFragment

/**
 * Bottom popup asking the user to confirm: a title, a message, a positive and a negative button.
 * Its data is held in memory; data set after the popup is shown takes effect through bindData.
 */
class DoubleActionDialogFragment(var data: Data = Data()) : BaseBottomDialogFragment() {

    enum class Alignment(val gravity: Int) { START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL) }

    /**
     * Both actions default to dismissing the popup. A null or empty title hides the title row.
     */
    class Data(var title: String? = null) {
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var positiveAction: (DoubleActionDialogFragment) -> Unit = { it.dismiss() }
        var negativeAction: (DoubleActionDialogFragment) -> Unit = { it.dismiss() }
        var alignment: Alignment = Alignment.START
        var cancelable: Boolean = true
    }

    /**
     * The binding is kept as a Lazy so bindData can tell whether the view exists yet. Inflation
     * happens on the first read of value, in createContent.
     */
    @JvmField
    val bindingDelegate: Lazy<PopupDoubleActionBinding> = lazy {
        PopupDoubleActionBinding.inflate(layoutInflater, container, false)
    }

    override fun createContent(): View {
        val binding = bindingDelegate.value
        // The lambdas read data at click time, so an action set or swapped after the popup is
        // shown still takes effect.
        binding.btnPositive.setSafeClickListener { data.positiveAction(this) }
        binding.btnNegative.setSafeClickListener { data.negativeAction(this) }
        bindData()
        return binding.root
    }

    fun bindData() {
        isCancelable = data.cancelable
        // Before createContent runs, only cancelable is applied. The texts are bound when
        // createContent calls this method.
        if (!bindingDelegate.isInitialized()) return
        with(bindingDelegate.value) {
            tvTitle.text = data.title
            tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvContent.text = data.message
            tvContent.gravity = data.alignment.gravity
            btnPositive.text = data.positiveText
            btnNegative.text = data.negativeText
        }
    }

    companion object {
        const val TAG = "DoubleActionDialogFragment"
    }
}
