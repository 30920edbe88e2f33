/*
 * Maps four-letter party identifier type codes to enum constants, each with a string resource for
 * its display name. Codes resolve through find, with DEFAULT as the fallback.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import androidx.annotation.StringRes
import com.norledex.ebanking.R

enum class IdType (val code: String, nameResourceId: Int) {
    BANK_ID("BANK", R.string.rallaren_remittance_info_invoicer_id_type_bank),
    CENTRAL_BANK_ID("CBID", R.string.rallaren_remittance_info_invoicer_id_type_cbid),
    CLEARING_HOUSE_ID("CHID", R.string.rallaren_remittance_info_invoicer_id_type_chid),
    CORPORATION("CINC", R.string.rallaren_remittance_info_invoicer_id_type_cinc),
    COUNTRY_CODE("COID", R.string.rallaren_remittance_info_invoicer_id_type_coid),
    CUSTOMER_ID("CUST", R.string.rallaren_remittance_info_invoicer_id_type_cust),
    DUNS_NUMBER("DUNS", R.string.rallaren_remittance_info_invoicer_id_type_duns),
    EMPLOYER_ID("EMPL", R.string.rallaren_remittance_info_invoicer_id_type_empl),
    GLOBAL_LOCATION_NUMBER("GS1G", R.string.rallaren_remittance_info_invoicer_id_type_gs1g),
    SIREN_CODE("SREN", R.string.rallaren_remittance_info_invoicer_id_type_sren),
    SIRET_CODE("SRET", R.string.rallaren_remittance_info_invoicer_id_type_sret),
    TAX_ID("TXID", R.string.rallaren_remittance_info_invoicer_id_type_txid),
    /**
     * Fallback returned for any code not listed above; it pairs an empty code with an empty
     * display string.
     */
    DEFAULT("", R.string.empty_string);

    @StringRes
    val nameResourceId = nameResourceId

    companion object {
        /**
         * Exact, case-sensitive match over all constants, so "TXID" gives TAX_ID but "txid" gives
         * DEFAULT.
         */
        fun find(code: String) = values().find { it.code == code } ?: DEFAULT
    }
}
