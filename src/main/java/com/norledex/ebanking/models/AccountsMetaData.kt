/*
 * Holds account metadata for serialization: a list of categories, each with an optional balance
 * total and a list of excluded ids, and foreign exchange rates as BigDecimal values keyed by
 * string.
 */
package com.norledex.ebanking.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.HashMap

class AccountsMetaData(
    @JvmField
    val categories: List<Category> = emptyList(),
    @JvmField
    val forexRates: HashMap<String, BigDecimal> = HashMap()
) :
    Serializable {

    class Category(
        @JvmField val id: String? = null,
        @JvmField val balanceTotal: Funds? = null,
        @JvmField val excludedFromTotal: List<String>? = null
    ) : Serializable

}
