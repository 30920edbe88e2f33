/*
 * Unit checks of ItcValidationRulesImpl, run under Robolectric with a plain Application only
 * because isTaxResident needs a real Spinner and context.
 */
package com.norledex.app.modules.systemaccess.itc.tools

import android.app.Application
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.models.itc.ItcInfo.TaxResident
import com.norledex.ebanking.types.ItcTaxCountries
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tax-residency form: when a tax number is missing, and what counts as answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItcValidationRulesImplTest {

    private val rules = ItcValidationRulesImpl()

    @Test
    fun taxNumberIsMissingWhenResidentOrACountryIsChosenWithoutOne() {
        // With a YES answer, an empty first number counts as missing, and filling it with
        // "123456789" clears that.
        assertTrue(rules.isBlankTin(TaxResident.YES, "", null, "", null, ""))
        assertFalse(rules.isBlankTin(TaxResident.YES, "123456789", null, "", null, ""))
        // Even with NO, a chosen country whose number is empty makes the number count as missing,
        // whether it is the first country or the second.
        assertTrue(rules.isBlankTin(TaxResident.NO, "", ItcTaxCountries.JAPAN, "", null, ""))
        assertTrue(rules.isBlankTin(TaxResident.NO, "", null, "", ItcTaxCountries.PUERTO_RICO, ""))
        // Both countries chosen, each with a number, means nothing is missing.
        assertFalse(rules.isBlankTin(TaxResident.NO, "", ItcTaxCountries.JAPAN, "J-1", ItcTaxCountries.PUERTO_RICO, "P-2"))
    }

    @Test
    fun everyQuestionMustBeAnsweredAndTheSpinnerPositionIsTheAnswerCode() {
        assertTrue(rules.isItcFieldSelected(TaxResident.NO, TaxResident.YES, TaxResident.DECLINE_TO_ANSWER))
        // A SELECT in any slot means the form is not fully answered.
        assertFalse(rules.isItcFieldSelected(TaxResident.NO, TaxResident.SELECT, TaxResident.NO))
        val spinner = Spinner(ApplicationProvider.getApplicationContext())
        // Three entries in this order make position 1 mean Yes and position 2 mean No, so only
        // position 1 counts as resident.
        spinner.adapter = ArrayAdapter(ApplicationProvider.getApplicationContext(), android.R.layout.simple_list_item_1, listOf("Select", "Yes", "No"))
        spinner.setSelection(1)
        assertTrue(rules.isTaxResident(spinner))
        spinner.setSelection(2)
        assertFalse(rules.isTaxResident(spinner))
    }
}
