/*
 * Builds the custom text fields directly against a bare AppCompatActivity and checks their
 * validation. The phone field limited to Hong Kong must accept eight digits and reject a short
 * number. The password field must show the message for whichever rule the text breaks.
 * onFinishInflate is called by hand on the phone field because it is built in code, where layout
 * inflation would normally make that call.
 */
package com.zenverex.hklungfung.widgets

import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class EditTextViewsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun phoneFieldAcceptsAnEightDigitHongKongNumberAndRejectsAShortOne() {
        val phone = LFPhoneEditTextView(activity).apply { onFinishInflate() }
        // Limits the field to +852, which the checks below expect as the phone code along with an
        // eight-digit rule.
        phone.setShowOnlyHK(true)

        phone.binding.edtPhone.setText("1234")
        assertFalse(phone.validate())
        assertTrue(phone.binding.tvError.isVisible)

        phone.binding.edtPhone.setText("91234567")
        assertTrue(phone.validate())
        assertFalse(phone.binding.tvError.isVisible)
        // The code is reported with its plus sign and the number without it.
        assertEquals("+852", phone.phoneCode)
        assertEquals("91234567", phone.phoneNo)

        // The +852 limit is 8 digits, so a longer number is cut.
        phone.binding.edtPhone.setText("912345678")
        assertEquals("91234567", phone.phoneNo)
    }

    @Test
    fun passwordFieldShowsTheRuleThatTheTextBreaks() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.inputType, "textPassword")
            .build()
        val password = LFEditTextView(activity, attrs)
        // The inputType from the attribute set must reach the inner edit field as the text class
        // combined with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.binding.edit.inputType)

        password.setText("abc")
        assertTrue(password.binding.tvError.isVisible)
        // Three characters fail the length rule first. "abcdefgh" is long enough but has no
        // capital letter, so the message moves to the upper-case rule.
        assertEquals(activity.getString(R.string.registration_password_characters_error), password.binding.tvError.text.toString())

        password.setText("abcdefgh")
        assertEquals(activity.getString(R.string.registration_password_upper_case_error), password.binding.tvError.text.toString())

        // Eight characters with a capital letter and a digit clear the error.
        password.setText("Abcdefg1")
        assertFalse(password.binding.tvError.isVisible)
    }
}
