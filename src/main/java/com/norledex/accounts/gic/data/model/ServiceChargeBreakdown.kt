/*
 * Holds five nullable fee amounts from a service-charge JSON object, decoded by a Moshi-generated
 * adapter.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceChargeBreakdown(
  @Json(name = "cappedMonthlyFee")
  val cappedMonthlyFee: Double?,
  @Json(name = "monthlyFee")
  val monthlyFee: Double?,
  @Json(name = "monthlyfee")
  val monthlyfee: Double?,
  @Json(name = "recordKeepingFee")
  val recordKeepingFee: Double?,
  @Json(name = "transactionsFee")
  val transactionsFee: Double?,
)
