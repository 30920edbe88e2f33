/*
 * Serializable holder of an id plus ABM and POS limits, all kept as nullable strings.
 */
package com.norledex.ebanking.models

import java.io.Serializable

class AccountDepositWithdrawPurchaseLimits : Serializable {

    var id: String? = null

    var abmLimit: String? = null

    var posLimit: String? = null
}
