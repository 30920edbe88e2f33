/*
 * Maps creditor reference type codes to enum constants, each paired with a string resource for its
 * label, and resolves raw codes through find.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import androidx.annotation.StringRes
import com.norledex.ebanking.R

enum class CreditorReferenceType(
    val code: String,
    @StringRes val nameResourceId: Int
) {
    REMITTANCE_ADVICE_MESSAGE("RADM", R.string.rallaren_remittance_info_creditor_reference_type_radm),
    RELATED_PAYMENT_INSTRUCTIONS("RPIN", R.string.rallaren_remittance_info_creditor_reference_type_rpin),
    FOREIGN_EXCHANGE_DEAL_REFERENCE("FXDR", R.string.rallaren_remittance_info_creditor_reference_type_fxdr),
    DISPATCH_ADVICE("DISP", R.string.rallaren_remittance_info_creditor_reference_type_disp),
    PURCHASE_ORDER("PUOR", R.string.rallaren_remittance_info_creditor_reference_type_puor),
    STRUCTURED_COMMUNICATION_REFERENCE("SCOR", R.string.rallaren_remittance_info_creditor_reference_type_scor),
    DEFAULT("", R.string.empty_string);

    companion object {
        /**
         * Scans values() in declaration order for an exact code match and falls back to DEFAULT,
         * so find("SCOR") yields STRUCTURED_COMMUNICATION_REFERENCE while find("scor") yields
         * DEFAULT.
         */
        fun find(code: String): CreditorReferenceType {
            return CreditorReferenceType.values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
