package com.norledex.threeds.ui.utils

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The purchase amount on the 3-D Secure screen: minor units shown in dollars, CAD with its symbol, other currencies by code. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun canadianAmountIsShownInDollars() {
        val shown = formatTransactionAmount("12345", "CAD")
        assertTrue(shown, shown.contains("$") && shown.contains("123.45"))
        assertFalse(shown, shown.contains("CAD"))
    }

    @Test
    fun foreignAmountIsShownWithItsCode() {
        val shown = formatTransactionAmount("1001", "USD")
        assertTrue(shown, shown.contains("USD") && shown.contains("10.01"))
    }
}
