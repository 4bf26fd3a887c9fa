/*
 * A labelled input field built on LFEditText, with an optional end icon, error text and password
 * or e-mail checks. Init reads the styleable attributes into the inflated binding. For password
 * input types, setInputType installs a mask and a watcher that runs validatePassword on every
 * edit. togglePasswordVisibility and hidePasswordAfterDelay flip the shared PasswordManager flag
 * to show or mask the text. setOnAfterTextChanged gives callers the edited text, or null when the
 * current password or e-mail rule fails. Validation results reach the base class through isSuccess
 * and isWarning, and the message is written into tvError.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.zenverex.hklungfung.databinding.LayoutLfEditTextBinding
import focus.FocusChangeListener
import hk.lungfung.crm.R
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.lifecycle.StyleableIds
import app.support.PasswordMaskTransformation
import app.util2.getStringRes
import app.util2.setSafeClickListener
import kotlinx.coroutines.Job as FetchJob

class LFEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LFEditText(context, attrs, defStyleAttr) {

    val binding: LayoutLfEditTextBinding =
        LayoutLfEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last type passed to setInputType. The toggle and the after-change handler decide
     * between the password and e-mail branches from this value, not from the EditText.
     */
    internal var inputType = InputType.TYPE_CLASS_TEXT

    var isRequired = false

    /**
     * Shared state: the visibility flag is read and flipped by togglePasswordVisibility and
     * hidePasswordAfterDelay, and the bypass flag short-circuits validatePassword.
     */
    internal val passwordManager = PasswordManager(context)

    internal var fetchJob: FetchJob? = null

    init {

        with(binding) {
            // Each index is applied only when hasValue is true, so attributes left out of the
            // layout keep the EditText's own defaults.
            val typed = context
                .theme
                .obtainStyledAttributes(attrs, StyleableIds.LFEditTextView, 0, 0)

            try {
                if (typed.hasValue(4)) {
                    edit.imeOptions =
                        typed.getInt(4, EditorInfo.IME_NULL)
                }

                if (typed.hasValue(0)) {
                    edit.gravity = typed.getInt(
                        0,
                        Gravity.TOP
                    )
                }

                if (typed.hasValue(2)) {
                    edit.minLines =
                        typed.getInt(2, 0)
                }

                if (typed.hasValue(1)) {
                    edit.maxLines =
                        typed.getInt(1, 0)
                }

                // Called during construction, so for password types the mask and validation
                // watcher are in place before any text is entered.
                if (typed.hasValue(3)) {
                    setInputType(
                        typed.getInt(
                            3,
                            InputType.TYPE_CLASS_TEXT
                        )
                    )
                }

                // The label view is hidden entirely when index 11 is absent; a present but null
                // string becomes "".
                if (typed.hasValue(11)) {
                    tvLabel.text =
                        typed.getString(11) ?: ""
                } else {
                    tvLabel.isVisible = false
                }

                if (typed.hasValue(9)) {
                    edit.hint =
                        typed.getString(9)
                }

                if (typed.hasValue(7)) {
                    tvError.text =
                        typed.getString(7)
                }

                // The click listener on imEnd is installed only inside setEndIcon, so a layout
                // without index 5 gets no end-icon click handling from here.
                if (typed.hasValue(5)) {
                    this@LFEditTextView.setEndIcon(
                        typed.getDrawable(5)
                    )
                }

                if (typed.hasValue(6)) {
                    tvError.isVisible =
                        typed.getBoolean(6, false)
                }

                if (typed.hasValue(8)) {
                    passwordManager.forceIgnoreCheckPass =
                        typed.getBoolean(8, false)
                }

                if (typed.hasValue(10)) {
                    isRequired =
                        typed.getBoolean(10, false)
                }

                // Disabling also switches the text colour from grey_1 to light_1, and enabling
                // switches it back. Without index 12 the colour is left untouched.
                if (typed.hasValue(12)) {
                    val enabled =
                        typed.getBoolean(12, true)
                    edit.isEnabled = enabled
                    edit.setTextColor(
                        if (enabled) ContextCompat.getColor(
                            context,
                            R.color.grey_1
                        ) else ContextCompat.getColor(
                            context,
                            R.color.light_1
                        )
                    )
                }

                // This runs after setEndIcon, so it overrides that visibility: an icon given at
                // index 5 with index 13 set to false ends up hidden.
                if (typed.hasValue(13)) {
                    val isShowEye =
                        typed.getBoolean(13, false)
                    imEnd.isVisible = isShowEye
                }

            } finally {
                typed.recycle()
            }
        }
    }

    private fun setEndIcon(endIcon: Drawable?) {

        if (endIcon != null) {
            binding.imEnd.setImageDrawable(endIcon)
            binding.imEnd.isVisible = true
        } else {
            binding.imEnd.isVisible = false
        }

        binding.imEnd.setSafeClickListener(onSafeClick = EndIconClickListener(this))
    }

    private fun setInputType(type: Int) {
        inputType = type
        with(binding) {

            edit.inputType = type

            // The mask drops flag bits before comparing. For example, TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS reduces to the plain
            // text-password value and matches, and the visible-password variation is treated as a
            // password here too.
            if (isPasswordType(type) || (type and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {

                edit.apply {
                    // The text starts masked, which matches passwordManager.isVisible starting as
                    // false.
                    transformationMethod = PasswordMaskTransformation.FACTORY[Unit]
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) = Unit

                        override fun afterTextChanged(s: Editable?) {
                            // Every edit re-runs validation, so the error text and the success or
                            // warning state follow the text as it is typed.
                            validatePassword(this@LFEditTextView)
                        }
                    })
                }

                return
            }
        }
    }

    /**
     * Does nothing for non-password types. Otherwise it flips the shared flag, then sets the eye
     * icon and the transformation to match the new state.
     */
    fun togglePasswordVisibility() {
        if (!isPasswordType(inputType) && (inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            return
        }

        val isVisible = passwordManager.isVisible
        passwordManager.isVisible = !isVisible

        // The icon follows the new state: if the text was hidden (isVisible false), it becomes
        // visible and gets ic_password_visible.
        val eyeDrawable = if (!isVisible) {
            ContextCompat.getDrawable(passwordManager.context, R.drawable.ic_password_visible)
        } else {
            ContextCompat.getDrawable(passwordManager.context, R.drawable.ic_password_invisible)
        }

        eyeDrawable?.run { binding.imEnd.setImageDrawable(this) }

        binding.edit.transformationMethod = if (passwordManager.isVisible) {
            null
        } else {
            PasswordMaskTransformation.FACTORY[Unit]
        }

        (binding.edit.text?.length ?: 0).also { binding.edit.setSelection(it) }
    }

    fun getText(): String? = binding.edit.text.toStringOrEmpty()

    fun setText(text: String) {
        binding.edit.setText(text)
    }

    override fun getEditTextView(): AppCompatEditText = binding.edit

    override fun getErrorMessageView(): TextView? = binding.tvError

    override fun getLabelView(): TextView = binding.tvLabel

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The focus listener is attached only after inflation finishes and receives both the
        // binding and this view.
        binding.edit.onFocusChangeListener = FocusChangeListener(binding, this)
    }

    /**
     * A null Editable skips the callback entirely. For password and e-mail types, action receives
     * null whenever the current text fails its rule, so callers can treat null as "no valid
     * value".
     */
    fun setOnAfterTextChanged(action: (Editable?) -> Unit) {
        with(binding.edit) {
            doAfterTextChanged {
                if (it == null) return@doAfterTextChanged

                if (isPasswordType(this@LFEditTextView.inputType) || (this@LFEditTextView.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    if (validatePassword(this@LFEditTextView)) {
                        action(it)
                    } else {
                        action(null)
                    }

                    return@doAfterTextChanged
                }

                // Text class with the e-mail address variation
                if ((this@LFEditTextView.inputType and (InputType.TYPE_MASK_VARIATION or InputType.TYPE_CLASS_TEXT)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                    // An empty field fails the pattern and gets the warning state, as does a null
                    // getText result.
                    val success = this@LFEditTextView.getText()?.let {
                        if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                            isWarning()
                            false
                        } else {
                            isSuccess()
                            true
                        }
                    } ?: run {
                        isWarning()
                        false
                    }

                    if (success) action(it) else action(null)
                    return@doAfterTextChanged
                }

                // Other input types pass every non-null edit through unchanged.
                action(it)
            }
        }
    }

    companion object {

        // Text password, web password and numeric password input types
        fun isPasswordType(mType: Int): Boolean = run {
            (mType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)).let {
                it == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                        it == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                        it == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            }
        }

        /**
         * With forceIgnoreCheckPass set, it returns true at once and leaves the error text and
         * success or warning state unchanged.
         */
        fun validatePassword(edtPwd: LFEditTextView): Boolean {
            if (edtPwd.passwordManager.forceIgnoreCheckPass) {
                return true
            }

            with(edtPwd) {

                val success: Pair<Boolean, Int>

                getText().let {

                    // 8 to 16 characters with at least one upper case letter, one lower case letter and one digit
                    val validateRegex = Regex("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,16}$")
                    val characterRegex = Regex("^.{8,16}$")
                    val upperCaseRegex = Regex(".*[A-Z].*")
                    val lowerCaseRegex = Regex(".*[a-z].*")
                    val digitRegex = Regex(".*[0-9].*")

                    // The first failing rule picks the message. For example, "abc" reports the
                    // length error even though it also lacks an upper case letter and a digit, and
                    // "abcdefgh1" reports the upper case error. A null text makes every
                    // it?.matches comparison false, so it falls to else with first set to false.
                    success = when {
                        it?.matches(characterRegex) == false -> {
                            Pair(first = false, second = R.string.registration_password_characters_error)
                        }
                        it?.matches(upperCaseRegex) == false -> {
                            Pair(first = false, second = R.string.registration_password_upper_case_error)
                        }
                        it?.matches(lowerCaseRegex) == false -> {
                            Pair(first = false, second = R.string.registration_password_lower_case_error)
                        }
                        it?.matches(digitRegex) == false -> {
                            Pair(first = false, second = R.string.registration_password_digits_error)
                        }
                        else -> {
                            // Once the four single checks pass, the combined pattern confirms the
                            // whole rule and the message id is app_empty.
                            Pair(first = it?.matches(validateRegex) ?: false, second = R.string.app_empty)
                        }
                    }
                }

                // A zero id would clear the error text. Any other id, including app_empty, is
                // resolved through getStringRes.
                binding.tvError.text = if (success.second != 0) getStringRes(success.second) else ""

                // isSuccess and isWarning come from LFEditText and set the field's visual state to
                // match the result.
                return if (success.first) {
                    isSuccess()
                    true
                } else {
                    isWarning()
                    false
                }
            }
        }
    }

    /**
     * Replaces the transformation without touching passwordManager.isVisible, so the flag and the
     * eye icon can disagree with what is actually shown.
     */
    fun setTransformationMethod(instance: PasswordMaskTransformation) {
        binding.edit.transformationMethod = instance
    }

    /**
     * The context is used by togglePasswordVisibility to load the eye drawables. isVisible starts
     * false, matching the mask applied in setInputType.
     */
    data class PasswordManager(
        val context: Context,
        var isVisible: Boolean = false,
        var forceIgnoreCheckPass: Boolean = false,
    )
}
