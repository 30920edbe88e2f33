package com.norledex.android.mobi.banking.integration.rules;

import android.widget.Spinner;

import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;

/**
 * This interface is defined for client specific 'Validations for Itc'
 * that needs to be implemented in client applications.
 */
public interface ItcValidationRules {
    /**
     * Returns whether the tax identification number entries count as blank for the given
     * residency; implementations decide how the two number and country pairs and the reason are
     * combined.
     */
    boolean isBlankTin(ItcInfo.TaxResident TaxResident,
                       String tin1, ItcTaxCountries country1,
                       String tin2, ItcTaxCountries country2,
                       String reason);
    /**
     * Reads the residency answer from the attestation spinner, so it depends on the spinner's
     * current selection.
     */
    boolean isTaxResident(Spinner attestationSpinner);
}
