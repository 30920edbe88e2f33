/*
 * Maps address type codes to enum constants that each carry a string resource for their display
 * label, with find resolving a raw code.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import androidx.annotation.StringRes
import com.norledex.ebanking.R

enum class AddressType(
    val code: String,
    @StringRes val nameResourceId: Int
) {
    POSTAL_ADDRESS("ADDR", R.string.rallaren_remittance_info_invoicer_type_addr),
    PO_BOX("PBOX", R.string.rallaren_remittance_info_invoicer_type_pbox),
    RESIDENTIAL_ADDRESS("HOME", R.string.rallaren_remittance_info_invoicer_type_home),
    BUSINESS_ADDRESS("BIZZ", R.string.rallaren_remittance_info_invoicer_type_bizz),
    MAILING_ADDRESS("MLTO", R.string.rallaren_remittance_info_invoicer_type_mlto),
    DELIVERY_ADDRESS("DLVY", R.string.rallaren_remittance_info_invoicer_type_dlvy),
    DEFAULT("", R.string.empty_string);

    companion object {
        /**
         * Matches the code exactly and case-sensitively, so find("PBOX") gives PO_BOX, while
         * find("pbox") or an unknown code gives DEFAULT; it never returns null.
         */
        fun find(code: String): AddressType {
            return AddressType.values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
