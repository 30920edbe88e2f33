package com.norledex.ebanking.models.accounts

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

/**
 * Data object for mapping [TransactionGlossaryItem] objects from JSON responses.
 * Items are ordered by their localized term, ignoring case.
 */
class TransactionGlossaryItem(
    @SerializedName("term") val term: DynamicContent,
    @SerializedName("definition") val definition: DynamicContent
) : Comparable<TransactionGlossaryItem>, Serializable {

    /**
     * Case is folded with the root locale, so ordering never depends on the device language. Two
     * items whose terms differ only in case compare as equal.
     */
    override fun compareTo(other: TransactionGlossaryItem): Int {
        return this.term.localizedValue.lowercase(Locale.ROOT)
            .compareTo(other.term.localizedValue.lowercase(Locale.ROOT))
    }
}
