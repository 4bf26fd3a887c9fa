/*
 * A dropdown-style field built on LFEditText that lets the user pick one entry from a popup list.
 * Entries come from an XML text array or from setItems. Either source goes through setupSelector,
 * which stores the entries and gives the ListPopupWindow an adapter with a placeholder row on top.
 * Tapping the field or its end icon opens the popup. onItemClick maps the tapped row back to an
 * entry through getItem, writes its text into the field, notifies mSelectedListener and closes the
 * popup. The click wiring happens in onFinishInflate, and the popup only opens once setupSelector
 * has set its anchor.
 */
package com.zenverex.hklungfung.widgets.spiner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow
import com.zenverex.hklungfung.databinding.LayoutLfSpinnerViewBinding
import com.zenverex.hklungfung.widgets.edit_text.LFEditText
import hk.lungfung.crm.R
import app.lifecycle.StyleableIds
import app.spinner.SpinnerEntry
import app.spinner.SpinnerItem
import app.util2.getStringRes
import app.util2.setSafeClickListener

@SuppressLint("CustomViewStyleable")
class LFSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LFEditText(
        context,
        attrs,
        defStyleAttr
    ), AdapterView.OnItemClickListener {


    /**
     * Inflated with attach set to true, so the layout's views become children of this view;
     * tvLfSError and tvLabel are the views handed to the base class below.
     */
    internal  val binding: LayoutLfSpinnerViewBinding =
        LayoutLfSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs on every field tap, after the popup has had its chance to open.
     */
    var mOnClickListener: (View) -> Unit = {}
    /**
     * Receives null when the placeholder row is picked.
     */
    var mSelectedListener: (SpinnerEntry?) -> Unit = {}

    /**
     * Kept apart from the adapter: adapter row n holds items[n - 1].
     */
    private val items = ArrayList<SpinnerEntry>()
    override fun getErrorMessageView(): TextView? = binding.tvLfSError
    override fun getLabelView(): TextView? = binding.tvLabel
    /**
     * No editable view is handed to the base class.
     */
    override fun getEditTextView(): AppCompatEditText? = null
    var showBorder: Boolean = false


    /**
     * Created up front, but its anchor is only set by setupSelector.
     */
    var mPopupWindowView: ListPopupWindow =
        ListPopupWindow(context, null, R.attr.listPopupWindowStyle)

    companion object {
        const val DEFAULT_POSITION = 0
    }


    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.LFSpinnerView,
            0,
            0
        )

        try {
            // When the attribute at index 0 is present, its text array becomes the list.
            if (a.hasValue(0)) {
                val array = a.getTextArray(0)
                val list = array.toList()
                setListFromRes(list)
            }
            if (a.hasValue(5)) {
                binding.tvLabel.text = a.getString(5)
            }
            if (a.hasValue(4)) {
                binding.spinnerV.hint = a.getString(4)
            }
            if (a.hasValue(2)) {
                binding.tvLfSError.text = a.getString(2)
            }
            if (a.hasValue(1)) {
                binding.imEnd.setImageDrawable(a.getDrawable(1))
            }
            if (a.hasValue(3)) {
                // Defaults to false when the attribute is absent; it is only set here.
                showBorder = a.getBoolean(3, false)
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a getter throws.
            a.recycle()
        }

    }

    /**
     * Null entries are dropped before indexing, so an array of A, null, B gives B the index 1.
     */
    private fun setListFromRes(items: List<CharSequence?>?) {
        setupSelector(
            items?.mapNotNull {
                it?.toString()
            }?.mapIndexed { index, s ->
                SpinnerItem(
                    index,
                    index,
                    s
                )
            })

    }

    /**
     * Each call replaces the stored entries and rebuilds the adapter, so the popup shows only the
     * latest list; null is treated as an empty list.
     */
    private fun setupSelector(items: List<SpinnerEntry>?) {
        this.items.run {
            clear()
            addAll(
                items
                    ?: listOf()
            )
        }

        // The first row is the "please select" placeholder, so item positions are shifted by one
        val adapter: ArrayAdapter<String?> =
            ArrayAdapter(
                context,
                R.layout.layout_spinner_text,
                arrayListOf<String>().run {
                    add(getStringRes(R.string.common_please_select))
                    this.addAll(items?.map { it.text }?: emptyList())
                    this.toTypedArray()
                })
        mPopupWindowView.setAdapter(adapter)
        mPopupWindowView.anchorView = binding.spinnerV
    }

    /**
     * Popup row 0 (the placeholder) gives pos -1 and so null; row 3 gives items[2]; any row past
     * the end also gives null.
     */
    fun getItem(position: Int): SpinnerEntry? {
        val pos = position - 1
        return if (!items.isNullOrEmpty() && pos >= 0 && pos < items.size) {
            items[pos]
        } else null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            spinnerV.setSafeClickListener {
                // A field with no list (the date) has no popup to anchor, only its own click
                if (mPopupWindowView.anchorView != null) mPopupWindowView.show()
                mOnClickListener.invoke(it)
            }
            imEnd.setSafeClickListener {
                spinnerV.performClick()
            }
        }

        // Item clicks are routed to onItemClick below.
        mPopupWindowView.setOnItemClickListener(this)

    }


    fun setItems(items: List<SpinnerItem>) {
        setupSelector(items)

    }


    /**
     * For the placeholder, the field text becomes empty and focus is cleared before the listener
     * gets null.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        getItem(position).also { item ->
            binding.spinnerV.setText(item?.text ?: "")
            if (item == null) binding.spinnerV.clearFocus()
            mSelectedListener.invoke(item)
            mPopupWindowView.dismiss()
        }
    }

    /**
     * Changes only the shown text; the selection and mSelectedListener are untouched.
     */
    fun setText(text: String) {
        binding.spinnerV.setText(text)
    }
}
