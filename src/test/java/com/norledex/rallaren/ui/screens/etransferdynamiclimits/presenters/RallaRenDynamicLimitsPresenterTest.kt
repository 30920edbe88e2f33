/*
 * Builds the limits presenter with a content file of English and French labels and reads the rows
 * of its bottom sheet. Each test sets the JVM default locale first and restores it afterwards. The
 * presenter's own Locale argument is the same in both tests, so per the assertions the device
 * default decides the language of labels and amounts.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.utilities.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-Transfer limits sheet's table: each period's label in the user's language and its amounts in that language's money format. */
class RallaRenDynamicLimitsPresenterTest {

    /**
     * Captured when the test instance is built, before any test changes it, so restore() puts back
     * the JVM default.
     */
    private val deviceLocale = java.util.Locale.getDefault()
    private val content = ContentFile(mapOf(
        "emtLimit_actionSheet_24hrs" to LocalizedText("24 hours", "24 heures"),
        "emtLimit_actionSheet_30days" to LocalizedText("30 days", "30 jours")))

    @After
    fun restore() = java.util.Locale.setDefault(deviceLocale)

    /**
     * setDefault runs before the presenter is built, so the presenter sees the chosen device
     * locale.
     */
    private fun table(device: java.util.Locale) = java.util.Locale.setDefault(device).let {
        // Per the assertions, "3000" and "2500.5" fill the 24-hour row, the two nulls leave the
        // middle row's limit as a dash, and "20000" and "0" fill the 30-day row.
        RallaRenDynamicLimitsPresenter(Locale("CA"), content, "3000", "2500.5", null, null, "20000", "0")
            .rallarenDynamicLimitsBottomSheetContent.rows
    }

    @Test
    fun aFrenchDeviceGetsFrenchLabelsAndAmounts() {
        val day = table(java.util.Locale.CANADA_FRENCH).first()
        // French amounts use a space to group thousands, a comma for decimals and a trailing "$".
        // The value "2500.5" is padded to "2 500,50 $".
        assertEquals(listOf("24 heures", "3 000,00 \$", "2 500,50 \$"), listOf(day.period, day.limit, day.remaining))
    }

    @Test
    fun anEnglishDeviceGetsEnglishAmountsAndAMissingAmountShowsADash() {
        val (day, week, month) = table(java.util.Locale.CANADA)
        assertEquals(listOf("24 hours", "\$3,000.00", "\$2,500.50"), listOf(day.period, day.limit, day.remaining))
        assertEquals("\u2014", week.limit)
        assertEquals(listOf("30 days", "\$20,000.00", "\$0.00"), listOf(month.period, month.limit, month.remaining))
    }
}
