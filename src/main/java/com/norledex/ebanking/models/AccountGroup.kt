/*
 * Serializable model of one group of accounts: its type, balance, member accounts, flags for
 * foreign-currency totals and collapse state, and conversion rates. Fields marked @JvmField are
 * exposed to Java as plain fields rather than through getters and setters.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep

import com.norledex.ebanking.types.AccountGroupType

import java.io.Serializable
import java.math.BigDecimal

import kotlin.jvm.JvmField

class AccountGroup : Serializable {

    @JvmField
    var type: AccountGroupType? = null
    @JvmField
    var balance: Funds? = null
    @JvmField
    var accounts: ArrayList<Account> = ArrayList()
    @JvmField
    var isForeignDollarsInTotal: Boolean = false
    var isForeignDollarExcludedFromTotal: Boolean = false
    var isCollapseStateYClosed: Boolean = false
    var conversionRate: BigDecimal? = null
    var conversionRates: HashMap<String, BigDecimal>? = null

    @Keep
    companion object {
        private const val serialVersionUID = 1L
    }
}
