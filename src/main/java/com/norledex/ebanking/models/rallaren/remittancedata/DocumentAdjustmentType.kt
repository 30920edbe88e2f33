/*
 * Maps a document adjustment code to a credit or debit constant with a display string resource.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import androidx.annotation.StringRes
import com.norledex.ebanking.R

enum class DocumentAdjustmentType(
    val code: String,
    @StringRes val nameResourceId: Int
) {
    CREDIT("CRDT", R.string.rallaren_remittance_info_document_adjustment_type_credit),
    DEBIT("DBIT", R.string.rallaren_remittance_info_document_adjustment_type_debit),
    DEFAULT("", R.string.empty_string);

    companion object {
        /**
         * Uses an exact-match lookup: find("CRDT") returns CREDIT, and any unmatched code returns
         * DEFAULT instead of null.
         */
        fun find(code: String): DocumentAdjustmentType {
            return DocumentAdjustmentType.values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
