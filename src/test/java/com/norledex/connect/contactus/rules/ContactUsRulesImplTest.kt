/*
 * Checks the two tracking codes ContactUsRulesImpl gives a signed-out client, once in the default
 * locale and once in Canadian French. The French test sets both the Robolectric resource
 * qualifiers and the JVM default Locale, so the result holds whichever of the two the rules read.
 */
package com.norledex.connect.contactus.rules

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** Contact us: the tracking codes of an appointment booking or review for a signed-out client, in the app's language. */
@RunWith(RobolectricTestRunner::class)
class ContactUsRulesImplTest {

    /**
     * Captured when the instance is built, before any test changes it, and put back in stop.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(defaultLocale)
        stopKoin()
    }

    @Test
    fun signedOutClientBooksAndReviewsWithThePublicCodes() {
        val rules = ContactUsRulesImpl()
        assertEquals("U1:22", rules.bookingItrcForContactUs)
        assertEquals("U1:29", rules.reviewItrcForContactUs)
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    fun frenchAppUsesTheFrenchCodes() {
        // The JVM default is set as well as the qualifiers, because the qualifiers alone change
        // only the resource configuration.
        Locale.setDefault(Locale.CANADA_FRENCH)
        val rules = ContactUsRulesImpl()
        assertEquals("U2:22", rules.bookingItrcForContactUs)
        assertEquals("U2:29", rules.reviewItrcForContactUs)
    }
}
