/*
 * Robolectric tests of PhoneNumberTextWatcher, attached to the EditText it is given, under a plain
 * Application. Numbers set whole and digits appended one at a time are both checked for dashes
 * after the third and sixth digits.
 */
package com.norledex.tools.ui.textwatchers

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phone number fields format as the number is typed or pasted, in the English form ###-###-####. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberTextWatcherTest {

    private val field = EditText(ApplicationProvider.getApplicationContext()).apply {
        addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    @Test
    fun pastedNumberIsFormattedAndALeadingOneIsDropped() {
        field.setText("4165550199")
        assertEquals("416-555-0199", field.text.toString())
        // Eleven digits beginning with 1 lose the 1 and format the same as the ten-digit number.
        field.setText("14165550199")
        assertEquals("416-555-0199", field.text.toString())
    }

    @Test
    fun typedDigitsGainTheirDashes() {
        "4165550".forEach { field.text.append(it) }
        // After seven digits only the first dash is present.
        assertEquals("416-5550", field.text.toString())
        "199".forEach { field.text.append(it) }
        assertEquals("416-555-0199", field.text.toString())
    }
}
