/*
 * Implements the ITC validation checks against ItcInfo.TaxResident codes: whether a required tax
 * number is blank, whether all three residency choices have moved off SELECT, and whether a
 * spinner's position equals the YES code.
 */
package com.norledex.app.modules.systemaccess.itc.tools;

import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.rules.ItcValidationRules;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.tools.basic.StringUtils;

public class ItcValidationRulesImpl implements ItcValidationRules {

    @Override
    public boolean isBlankTin(@Nullable final ItcInfo.TaxResident isItcTaxResident, final String taxNumber,
            @Nullable final ItcTaxCountries taxCountry, final String taxCountryNumber,
            @Nullable final ItcTaxCountries jurisdictions, final String jurisdictionsNumber) {
        // True if any required number is missing: a YES residency without taxNumber, a chosen tax
        // country without its number, or a chosen jurisdiction without its number; a null country
        // or jurisdiction skips its check.
        return (ItcInfo.TaxResident.YES.getCode().equals(isItcTaxResident.getCode()) && StringUtils.isEmpty(taxNumber))
                || (taxCountry != null && StringUtils.isEmpty(taxCountryNumber))
                || (jurisdictions != null && StringUtils.isEmpty(jurisdictionsNumber));
    }

    /**
     * @return True if the user has selected something (ie not the default choice);
     */
    public boolean isItcFieldSelected(@Nullable final ItcInfo.TaxResident isItcTaxResident, @Nullable final ItcInfo.TaxResident isItcTaxResidentTax,
            @Nullable final ItcInfo.TaxResident isItcTaxResidentJurisdictions) {
        // All three answers must be off SELECT; a single one still on SELECT makes the result
        // false.
        return !ItcInfo.TaxResident.SELECT.getCode().equals(isItcTaxResident.getCode())
                && !ItcInfo.TaxResident.SELECT.getCode().equals(isItcTaxResidentTax.getCode())
                && !ItcInfo.TaxResident.SELECT.getCode().equals(isItcTaxResidentJurisdictions.getCode());
    }

    @Override
    public boolean isTaxResident(final Spinner spinner) {
        // The spinner position is turned into a decimal string and compared to the YES code, so
        // the YES entry's index in the spinner must equal that code; for instance, a YES code of
        // "1" would match position 1.
        return ItcInfo.TaxResident.YES.getCode().equals(Integer.toString(spinner.getSelectedItemPosition()));
    }

}
