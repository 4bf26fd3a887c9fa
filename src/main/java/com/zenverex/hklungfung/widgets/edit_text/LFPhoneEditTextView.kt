/*
 * A phone number input that pairs a country-code field, filled from a popup list, with a number
 * field whose length limit and validity depend on that code. The code field's text is the shared
 * state. getMaxLength reads it, setMaxLength applies the limit and trims the number, and validate
 * checks both fields and updates the border and error view. onFinishInflate wires the listeners
 * and applies HK-only mode, which fixes the code to +852.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat.getColor
import app.util2.setSafeClickListener
import app.widgets.PhoneInputWatcher
import app.widgets.PhoneValidationWatcher
import com.zenverex.hklungfung.databinding.LayoutLfEditPhoneTextBinding
import hk.lungfung.crm.R

/**
 * This view contains the Phone input in an edit text with phone validation and selection of Phone Codes.
 * */

class LFPhoneEditTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LFEditText(context, attrs, defStyleAttr), AdapterView.OnItemClickListener {
    companion object {

        const val DEFAULT_VALUE = 0
    }

    // properties
    val binding = LayoutLfEditPhoneTextBinding.inflate(LayoutInflater.from(context), this, true)
    override fun getLabelView(): TextView = binding.tvLabel

    override fun getErrorMessageView(): TextView = binding.tvError

    override fun getEditTextView(): AppCompatEditText? = null

    // Reads the code field's displayed text, so it holds whatever setText or a popup pick last put
    // there, such as +852.
    val phoneCode: String
        get() = binding.spinnerV.text.toString()

    val phoneNo: String
        get() = binding.edtPhone.text.toString()

    // Set directly from the XML attribute; the setter below also applies the mode
    var hkOnly: Boolean = false

    // Turning the mode off re-enables the picker but leaves the current code, including a forced
    // +852, in place.
    fun setShowOnlyHK(showOnly: Boolean) {
        hkOnly = showOnly
        if (showOnly) {
            applyHkOnlyMode()
        } else {
            binding.spinnerV.isEnabled = true
            binding.imEnd.visibility = View.VISIBLE
        }
    }

    // Callbacks default to no-ops, so callers set only the ones they use. In this class,
    // mPhoneChangedListener fires only when setMaxLength truncates the number.
    var mPhoneCodeSelectedListener: (PhoneCodeOption?) -> Unit = {}
    var mPhoneNoChangedListener: (String) -> Unit = {}
    var mPhoneChangedListener: (Editable) -> Unit = {}
    val items = ArrayList<PhoneCodeOption>()

    var mPopupWindowView = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)

    init {
        with(binding) {
            val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.LFPhoneEditTextView, 0, 0)
            try {
                if (attrs.hasValue(R.styleable.LFPhoneEditTextView_phoneItems)) {
                    attrs.getTextArray(R.styleable.LFPhoneEditTextView_phoneItems).toList().let {
                        setListFromRes(it)
                    }
                }

                if (attrs.hasValue(R.styleable.LFPhoneEditTextView_phoneLabel)) {
                    tvLabel.text = attrs.getString(R.styleable.LFPhoneEditTextView_phoneLabel)
                }

                if (attrs.hasValue(R.styleable.LFPhoneEditTextView_phoneErrorText)) {
                    tvError.text = attrs.getString(R.styleable.LFPhoneEditTextView_phoneErrorText)
                }

                if (attrs.hasValue(R.styleable.LFPhoneEditTextView_isEnabled)) {
                    val isEnabled: Boolean = attrs.getBoolean(R.styleable.LFPhoneEditTextView_isEnabled, true)
                    with(binding) {
                        imEnd.isEnabled = isEnabled
                        spinnerV.isEnabled = isEnabled
                        edtPhone.isEnabled = isEnabled

                        spinnerV.setTextColor(
                            if (isEnabled) getColor(context, R.color.grey_1)
                            else getColor(context, R.color.light_1)
                        )

                        edtPhone.setTextColor(
                            if (isEnabled) getColor(context, R.color.grey_1)
                            else getColor(context, R.color.light_1)
                        )
                    }
                }

                // The flag is only stored here; the mode itself is applied in onFinishInflate,
                // after the listeners are set.
                if (attrs.hasValue(R.styleable.LFPhoneEditTextView_showOnlyHK)) {
                    hkOnly = attrs.getBoolean(R.styleable.LFPhoneEditTextView_showOnlyHK, false)
                }


            } finally {
                attrs.recycle()
            }
        }

    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            setMaxLength(getMaxLength())
            spinnerV.setSafeClickListener { mPopupWindowView.show() }
            imEnd.setSafeClickListener { spinnerV.performClick() }
            mPopupWindowView.setOnItemClickListener(this@LFPhoneEditTextView)
            edtPhone.run {
                addTextChangedListener(PhoneValidationWatcher(this@LFPhoneEditTextView))
                addTextChangedListener(PhoneInputWatcher(this@LFPhoneEditTextView))
            }

            // Applied last, so the forced +852 and its 8-digit limit override any code set
            // earlier.
            if (hkOnly) {
                applyHkOnlyMode()
            }
        }
    }

    private fun setListFromRes(names: List<CharSequence?>?) {
        // Null entries are dropped, so later codes shift down; id and idx are both positions in
        // the filtered list.
        val codeList = names?.mapNotNull { it?.toString() } ?: listOf()
        val items = codeList.mapIndexed { index, name ->
            PhoneCodeRes(index, index, name)
        }

        setupSelector(items)
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // An out-of-range position yields null, which blanks the code field and clears its focus.
        val item = getItemAt(position)
        binding.spinnerV.setText(item?.text ?: "")
        if (item == null) {
            binding.spinnerV.clearFocus()
        }
        mPhoneCodeSelectedListener(getItemAt(position))
        // The limit follows the new code: switching from +86 to +852 cuts an 11-digit number to 8
        // digits before validation.
        setMaxLength(getMaxLength())
        // An empty number is not validated, so picking a code shows no error before anything is
        // typed.
        if (phoneNo.isNotEmpty()) {
            validate()
        }
        mPopupWindowView.dismiss()
    }

    private fun setupSelector(
        options: List<PhoneCodeOption>
    ) {
        items.clear()
        items.addAll(options)
        val item = options.map { it.text }.toTypedArray()
        val adapter = ArrayAdapter(context, R.layout.layout_spinner_text, item)
        mPopupWindowView.setAdapter(adapter)
        mPopupWindowView.anchorView = binding.spinnerV
    }

    private fun setMaxLength(maxLength: Int) {
        with(binding) {
            edtPhone.run {
                filters = arrayOf(
                    InputFilter.LengthFilter(maxLength)
                )

                // Truncation is wrapped so that an exception from setText or the listener is
                // swallowed. With a limit of 8, 123456789 becomes 12345678, and the cursor goes to
                // the end because phoneNo is read again after setText.
                runCatching {
                    if (phoneNo.isNotEmpty() && phoneNo.length > maxLength) {
                        val editable = phoneNo.substring(0, maxLength)
                        setText(editable)
                        setSelection(phoneNo.length)
                        text?.let { mPhoneChangedListener(it) }
                    }
                }
            }
        }
    }

    data class PhoneCodeRes(val id: Int, val idx: Int, val name: String) : PhoneCodeOption {
        override val text: String
            get() = name
    }

    // Compares the exact text: 852 or +852 gives 8, and anything else, including an empty code or
    // +86, gives 11.
    private fun getMaxLength(): Int {
        return when (phoneCode) {
            "852", "+852" -> 8
            else -> 11
        }
    }

    // A number is valid only with codes +852, 852, +86 or 86. It must be 8 characters for the
    // first two or 11 for the others, hold a digit and match the platform phone pattern. With code
    // +852, 1234567 fails on length; with code +1, every number fails.
    fun validate(): Boolean = with(binding) {
        val code = phoneCode
        val phone = phoneNo
        val hk8DigitRegex = Regex("^(?=.*?[0-9]).{8}\$")
        val cn11DigitRegex = Regex("^(?=.*?[0-9]).{11}\$")

        if (phone != null) {
            if (code == "+852" && hk8DigitRegex.matches(phone) && android.util.Patterns.PHONE.matcher(phone).matches() ||
                code == "852" && hk8DigitRegex.matches(phone) && android.util.Patterns.PHONE.matcher(phone)
                    .matches() ||
                code == "+86" && cn11DigitRegex.matches(phone) && android.util.Patterns.PHONE.matcher(phone).matches() ||
                code == "86" && cn11DigitRegex.matches(phone) && android.util.Patterns.PHONE.matcher(phone).matches()
            ) {
                phoneContainer.setBackgroundResource(R.drawable.bg_rounded_corners_white_8dp)
                hideError()
                return true
            }
        }

        phoneContainer.setBackgroundResource(R.drawable.bg_rounded_corners_white_border_red_8dp)
        showError()
        return false
    }

    // Returns null instead of throwing for an empty list or a position such as -1 or items.size.
    fun getItemAt(position: Int): PhoneCodeOption? {
        return items.takeIf {
            it.isNotEmpty() && position in it.indices
        }?.run { items[position] }
    }

    fun applyHkOnlyMode() {
        binding.spinnerV.setText("+852")
        binding.spinnerV.isEnabled = false
        binding.imEnd.visibility = View.GONE
        setMaxLength(getMaxLength())
    }

    interface PhoneCodeOption {
        val text: String
    }

    // The code and limit are set before the number because the length filter applies to setText.
    // With old code +852 and new code +86, an 11-digit number set first would be cut to 8.
    fun setText(phoneCode: String, phone: String) {
        binding.spinnerV.setText(phoneCode)
        setMaxLength(getMaxLength())
        binding.edtPhone.setText(phone)
    }
}
