package com.norledex.framework.views

import android.app.Activity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The app's amount field: typed digits are grouped under the currency symbol; a third decimal or an amount over the cap is refused. */
@RunWith(RobolectricTestRunner::class)
class CurrencyFormattedEditTextTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val field = CurrencyFormattedEditText(Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get())

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    private fun type(keys: String): String {
        keys.forEach { field.text!!.insert(field.selectionEnd.coerceAtLeast(0), it.toString()) }
        return field.text.toString()
    }

    @Test
    fun typedDigitsAreGroupedUnderTheSymbol() {
        assertEquals("$1,234,567", type("1234567"))
        assertEquals("$1,234,567.5", type(".5"))
    }

    @Test
    fun aThirdDecimalALeadingZeroAndAnAmountOverTheCapAreRefused() {
        assertEquals("$12.34", type("12.345"))
        field.setText("")
        assertEquals("$0", type("00"))
        field.setText("")
        assertEquals("$999,999,999", type("9999999999"))
    }

    @Test
    fun aFrenchAmountKeepsItsDigitsPastTheThousands() {
        val english = Locale.getDefault()
        Locale.setDefault(Locale.CANADA_FRENCH)
        try {
            assertEquals("12 345$", type("12345"))
        } finally {
            Locale.setDefault(english)
        }
    }

    @Test
    fun aWholeDollarFieldDropsTheDecimalPoint() {
        field.setAllowDecimal(false)
        assertEquals("$125", type("12.5"))
    }
}
