/*
 * Checks UnifiedConsentBusinessLogicImpl.mergePreferences. It takes the device's
 * ConsentPreferences and the server's and returns one result, and the tests read its marketing,
 * performance and functional consents. Items are built from a category name, an accepted flag and
 * an ISO-8601 timestamp, a null timestamp or text that is not a date.
 */
package com.norledex.unifiedconsent.domain.businesslogic

import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Syncing consent between device and server: per category, the newer update wins and one-sided categories are kept. */
class UnifiedConsentBusinessLogicImplTest {

    private val logic = UnifiedConsentBusinessLogicImpl()

    private fun item(name: String, accepted: Boolean, at: String?) = PreferenceItem(name = name, accepted = accepted, lastUpdated = at)

    @Test
    fun theNewerUpdateOfACategoryWins() {
        val device = ConsentPreferences(listOf(
            item("marketing", true, "2024-05-01T10:00:00Z"),
            item("performance", true, "2024-05-03T10:00:00Z")))
        val server = ConsentPreferences(listOf(
            item("marketing", false, "2024-05-02T10:00:00Z"),
            item("performance", false, "2024-05-02T10:00:00Z"),
            item("functional", true, "2024-05-02T10:00:00Z")))

        // Marketing: the server's item is newer (May 2 against May 1), so false. Performance: the
        // device's is newer (May 3 against May 2), so true. Functional exists only on the server
        // and is kept as true.
        val merged = logic.mergePreferences(device, server)

        assertEquals(false, merged.marketingConsent)
        assertEquals(true, merged.performanceConsent)
        assertEquals(true, merged.functionalConsent)
    }

    @Test
    fun tiesAndUndatedServerItemsKeepTheDevicesChoice() {
        val device = ConsentPreferences(listOf(item("marketing", true, "2024-05-01T10:00:00Z"), item("functional", true, null)))
        // Marketing has equal timestamps; functional pairs an undated device item with an
        // unparsable server timestamp. Both cases keep the device's true.
        val server = ConsentPreferences(listOf(item("marketing", false, "2024-05-01T10:00:00Z"), item("functional", false, "not a date")))
        val merged = logic.mergePreferences(device, server)
        assertEquals(true, merged.marketingConsent)
        assertEquals(true, merged.functionalConsent)
        // An undated device item gives way to a dated one from the server.
        val dated = ConsentPreferences(listOf(item("functional", false, "2024-01-01T00:00:00Z")))
        assertEquals(false, logic.mergePreferences(device, dated).functionalConsent)
    }
}
