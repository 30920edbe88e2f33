/*
 * Checks the alert-detail helpers as one chain, then two cases on their own. orderSupportChannels
 * filters and orders the supported channels, and mergeDeliveryChannel lays the saved delivery
 * channels over them for display. convertMergedDeliveryChannelToIndividual turns the displayed
 * list back into the rows to save. getAlertSettings and the amount formatting per language flag
 * are covered separately.
 */
package com.norledex.alerts.utils

import com.norledex.network.model.AlertContactType
import com.norledex.network.model.DeliveryChannel
import com.norledex.network.model.SupportedChannels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An alert's details: its delivery channels shown and saved back, which channels count as on, and the threshold amount shown per language. */
class AlertsUtilsTest {

    @Test
    fun channelsAreShownInTheAppsOrderAndSavedBackWithTheirContactCodes() {
        // FAX_TYPE is dropped, and the rest come back as EMAIL, HOME, INBOX, whatever their input
        // order or flag.
        val supported = orderSupportChannels(listOf(
            SupportedChannels("INBOX_TYPE", false), SupportedChannels("HOME_TYPE", true),
            SupportedChannels("FAX_TYPE", true), SupportedChannels("EMAIL_TYPE", true)))
        assertEquals(listOf("EMAIL_TYPE", "HOME_TYPE", "INBOX_TYPE"), supported.map { it.name })

        val shown = mergeDeliveryChannel(supported, listOf(
            DeliveryChannel("c1", "me@example.org", "EMAIL_TYPE", true),
            DeliveryChannel("c2", "1#1#1", "IVR_CHANNEL_TYPE", true)))
        assertEquals(listOf(AlertContactType.EMAIL_TYPE, AlertContactType.HOME_TYPE, AlertContactType.INBOX_TYPE), shown.map { it.contactType })
        // HOME_TYPE shows as selected and is saved back below as the IVR channel with its contact
        // id, so the two are tied. INBOX, with a false supported flag and no saved channel, stays
        // off.
        assertEquals(listOf(true, true, false), shown.map { it.selected })

        val saved = convertMergedDeliveryChannelToIndividual(shown)
        // Only the first two saved rows have their contact ids checked; the third, the inbox, is
        // checked for its type and its forced selection.
        assertEquals(listOf("3#1#1", "1#1#1"), saved.take(2).map { it.contactId })
        assertEquals(listOf("EMAIL_TYPE", "IVR_CHANNEL_TYPE", "INBOX_TYPE"), saved.map { it.contactType })
        assertTrue("the inbox is always on", saved[2].selected)
    }

    @Test
    fun phoneAndInboxCountOnlyForSpecialAlerts() {
        val channels = listOf(DeliveryChannel(null, "x", "EMAIL_TYPE", true), DeliveryChannel(null, "y", "INBOX_TYPE", true),
            DeliveryChannel(null, "z", "PUSH_TYPE", false))
        val normal = getAlertSettings(channels)
        assertTrue(normal.email)
        assertFalse(normal.inbox)
        assertFalse(normal.push)
        assertTrue(getAlertSettings(channels, isSpecialAlert = true).inbox)
    }

    @Test
    fun amountIsShownInTheLanguagesCurrencyFormat() {
        // With the flag false, a leading dollar sign is used and a whole number gains two decimals
        // while "12.5" keeps its one. With the flag true, the comma decimal is used, followed by a
        // no-break space and the dollar sign.
        assertEquals("$12.00", getAmountFieldValueFormatted(false, "12"))
        assertEquals("$12.5", getAmountFieldValueFormatted(false, "12.5"))
        assertEquals("12,00\u00a0$", getAmountFieldValueFormatted(true, "12"))
        assertEquals("12,5\u00a0$", getAmountFieldValueFormatted(true, "12,5"))
    }
}
