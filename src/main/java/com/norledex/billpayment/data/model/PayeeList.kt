/*
 * Holds one payee response: the payees, a meta block, and a problems list that may be null.
 * PayeeListJsonAdapter reads and writes it.
 */
package com.norledex.billpayment.data.model

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PayeeList(
    @Json(name = "payees")
    val payees: List<Payee>,
    @Json(name = "meta")
    val meta: PayeeMeta,
    @Json(name = "problems")
    val problems: List<Problem>?,
) : Serializable
