/*
 * Dialog fragment that shows an update prompt built from a parcelable Arguments stored under
 * CONTENT, with an optional custom layout id. onCreate reads the layout id and onCreateView
 * inflates it, or the bundled layout. onStart makes the dialog cancelable only for OPTIONAL
 * versions and sizes its window. onViewCreated fills the text, wires the three buttons to listener
 * classes and hides two of them for non-optional versions. onDismiss clears the update manager's
 * isDialogShowing flag only if a caller set state beforehand.
 */
package com.zenverex.v2.updater.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import hk.lungfung.crm.R.dimen as Dimens
import hk.lungfung.crm.R.layout as Layouts
import app.updater.ui.UpdateCancelClickListener
import app.updater.ui.UpdateLaterClickListener
import app.updater.ui.UpdateLinkClickListener
import app.util.UpdateDialogListener
import app.util.UpdateManager

import com.google.android.material.color.DynamicColors
import com.zenverex.updater.databinding.DialogForceUpdateViewBinding
import com.zenverex.v2.updater.datas.Version
import com.zenverex.v2.updater.datas.enums.UpdateType

open class ForceUpdateDialogFragment : DialogFragment() {

    /**
     * Null until onCreate; becomes 0 when the arguments lack the key, since Bundle.getInt defaults
     * to 0.
     */
    var layoutId : Int ?= null

    /**
     * Its updateManager is cast to UpdateManager on dismiss, so the cast throws if it holds
     * another type.
     */
    @JvmField var state: UpdateDialogListener? = null

    /**
     * Dimension resource id turned into the root's corner radius in onViewCreated.
     */
    @JvmField var theme = Dimens.zero

    /**
     * Read once, on first access; null when there are no arguments or no entry under CONTENT.
     */
    val argumentsLazy = lazy { arguments?.getParcelable<Arguments>(CONTENT) }
    val parsedArguments get() = argumentsLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, layoutId stays null and onCreateView falls back.
        arguments?.run {
            layoutId = getInt(LAYOUT_ID_ARGS)
        }

        // runCatching swallows any failure here, such as requireActivity throwing when the
        // fragment is not attached.
        runCatching {
            DynamicColors.applyToActivityIfAvailable(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A missing or zero layout id falls back to the bundled layout
        val layoutId =  if (this.layoutId == 0 || this.layoutId == null) Layouts.dialog_force_update_view else this.layoutId
        // layoutId is never null here, but its nullable type needs let.
        return layoutId?.let { inflater.inflate(it,container,false) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without state the flag is left untouched.
        state?.let {
            (it.updateManager as UpdateManager).isDialogShowing.set(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // FORCE, or missing arguments where null never equals OPTIONAL, gives a dialog the user
        // cannot dismiss by back press or outside touch.
        setCancelable(parsedArguments?.version?.type == UpdateType.OPTIONAL)

        // The window only exists once the dialog has been created, so each step is skipped when it
        // is null.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)

            attributes.apply {
                width = resources.getDimensionPixelSize(Dimens._310sdp)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Window.setAttributes pushes the edited params back to the window so the new
                // width and height take effect.
                setAttributes(this)
            }

            // A transparent window background leaves only the inflated layout visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind throws if the inflated layout, custom or bundled, lacks any view the binding
        // requires.
        val binding = DialogForceUpdateViewBinding.bind(view)
        val btnCancel = binding.btnSkipDialog
        val btnLater = binding.btnUpdateLaterDialog
        val contentTv = binding.tvContentDialog

        // Example: with the default Dimens.zero, the radius is that resource's pixel offset
        // converted to Float.
        binding.root.radius = resources.getDimensionPixelOffset(theme).toFloat()
        // Missing arguments leave the text null, so the view shows nothing.
        contentTv.text = parsedArguments?.version?.content

        binding.btnOkDialog.setOnClickListener(UpdateLinkClickListener(binding,this))
        btnLater.setOnClickListener(UpdateLaterClickListener(this))
        btnCancel.setOnClickListener(UpdateCancelClickListener(this))

        // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout; without a
        // version their visibility stays as inflated.
        parsedArguments?.version?.let { version ->
            (if(version.type == UpdateType.OPTIONAL) View.VISIBLE else View.INVISIBLE)
                .also {
                    btnLater.visibility = it
                    btnCancel.visibility  = it
                }
        }
    }

    /**
     * Payload stored under CONTENT; its parcel holds a long, a string, then Version's four fields
     * written inline.
     */
    data class Arguments(
        val notificationSkipTime: Long = UpdateManager.defaultSkipTime(),
        val packageName: String = "",
        val version: Version = Version(),
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(notificationSkipTime)
                writeString(packageName)
                // Version writes straight into this parcel rather than as a nested parcelable, so
                // reading must call Version.CREATOR on the same parcel at the same position.
                version.writeToParcel(this,flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            /**
             * Reads in write order: the skip time, the package name with !!, then Version consumes
             * the rest.
             */
            override fun createFromParcel(parcel: Parcel): Arguments {
                return Arguments(
                    parcel.readLong(),
                    parcel.readString()!!,
                    Version.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Bundle keys: this one for the layout id, CONTENT for the parcelable Arguments.
         */
        const val LAYOUT_ID_ARGS = "layoutIdArgs"

        const val CONTENT = "force_update#content"
    }
}
