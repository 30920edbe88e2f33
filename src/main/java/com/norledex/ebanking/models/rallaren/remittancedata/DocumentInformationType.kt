/*
 * Maps four-letter document type codes to enum constants, and each constant carries a string
 * resource for its display name. Callers turn a raw code into a constant through find, which falls
 * back to DEFAULT. Because of that fallback, unknown input never yields null and still has a
 * resource to show.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import androidx.annotation.StringRes
import com.norledex.ebanking.R

enum class DocumentInformationType (val code: String, nameResourceId: Int) {

    METERED_SERVICE_INVOICE("MSIN", R.string.rallaren_remittance_info_document_information_type_msin),
    CREDIT_NOTE_FOR_ADJUSTMENT("CNFA", R.string.rallaren_remittance_info_document_information_type_cfna),
    DEBIT_NOTE_FOR_ADJUSTMENT("DNFA", R.string.rallaren_remittance_info_document_information_type_dfna),
    COMMERCIAL_INVOICE("CINV", R.string.rallaren_remittance_info_document_information_type_cinv),
    CREDIT_NOTE("CREN", R.string.rallaren_remittance_info_document_information_type_cren),
    DEBIT_NOTE("DEBN", R.string.rallaren_remittance_info_document_information_type_debn),
    HIRED_OR_RENTAL_INVOICE("HIRI", R.string.rallaren_remittance_info_document_information_type_hiri),
    SELF_BILLED_INVOICE("SBIN", R.string.rallaren_remittance_info_document_information_type_sbin),
    COMMERCIAL_CONTRACT("CMCN", R.string.rallaren_remittance_info_document_information_type_cmcn),
    STATEMENT_OF_ACCOUNT("SOAC", R.string.rallaren_remittance_info_document_information_type_soac),
    DISPATCH_ADVICE("DISP", R.string.rallaren_remittance_info_document_information_type_disp),
    BILL_OF_LADING("BOLD", R.string.rallaren_remittance_info_document_information_type_bold),
    VOUCHER("VCHR", R.string.rallaren_remittance_info_document_information_type_vchr),
    ACCOUNT_RECEIVABLE_OPEN_ITEM("AROI", R.string.rallaren_remittance_info_document_information_type_aroi),
    TRADE_SERVICES_UTILITY_TRANSACTION("TSUT", R.string.rallaren_remittance_info_document_information_type_tsut),
    PURCHASE_ORDER("PUOR", R.string.rallaren_remittance_info_document_information_type_puor),
    /**
     * Fallback for unmatched codes; its empty code also means find("") resolves here by a direct
     * match.
     */
    DEFAULT("", R.string.empty_string);

    @StringRes
    val nameResourceId = nameResourceId

    companion object {
        /**
         * Linear scan over all constants that compares codes exactly and case-sensitively. For
         * example, "cinv" and "XXXX" both return DEFAULT, while "CINV" returns COMMERCIAL_INVOICE.
         */
        fun find(code: String) = values().find { it.code == code } ?: DEFAULT
    }
}
