package com.norledex.googlepushpay.tools

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a card to the wallet: the card's network and token provider codes by its type name, and the payload encoding per network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePayCardTypeTest {

    @Test
    fun typeNameIsMatchedWithoutCaseAndWithSpaces() {
        assertEquals(GooglePayCardType.VISA_DEBIT, GooglePayCardType.find("visa debit"))
        assertEquals(7, GooglePayCardType.find("Interac Debit").tokenServiceProviderCode)
        assertEquals(-1, GooglePayCardType.find("other network").networkServiceProviderCode)
        assertEquals(GooglePayCardType.DEFAULT, GooglePayCardType.find(null))
    }

    @Test
    fun payloadIsBase64EncodedOnlyForTheNetworkThatNeedsIt() {
        val opc = byteArrayOf(1, 2, 3)
        assertEquals("AQID", String(GooglePayCardType.MASTERCARD.getEncodedOpc(opc)))
        assertArrayEquals(opc, GooglePayCardType.VISA.getEncodedOpc(opc))
    }
}
