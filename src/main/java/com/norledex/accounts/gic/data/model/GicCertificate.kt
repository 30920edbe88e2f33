/*
 * Holds one certificate record parsed from JSON, with its nested amounts, frequency, maturity,
 * renewal and term objects, and lets it be passed between Android components as a Parcelable.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GicCertificate(
	@Json(name = "aboutToMatureFlag") val aboutToMatureFlag: Boolean?,
	@Json(name = "accountNumber") val accountNumber: String?,
	@Json(name = "availableFunds") val availableFunds: String?,
	@Json(name = "backendAvailability") val backendAvailability: BackendAvailability?,
	@Json(name = "certificateNumber") val certificateNumber: String?,
	@Json(name = "certificateType") val certificateType: String?,
	@Json(name = "currentMarketValue") val currentMarketValue: String?,
	@Json(name = "escalating") val escalating: Boolean?,
	@Json(name = "interestAmounts") val interestAmounts: InterestAmounts?,
	@Json(name = "interestCalculationMethod") val interestCalculationMethod: String?,
	@Json(name = "interestPaymentFrequency") val interestPaymentFrequency: InterestPaymentFrequency?,
	@Json(name = "interestRate") val interestRate: String?,
	@Json(name = "interestRateType") val interestRateType: String?,
	@Json(name = "maturityDate") val maturityDate: String?,
	@Json(name = "maturityInstruction") val maturityInstruction: MaturityInstruction?,
	@Json(name = "maturityValue") val maturityValue: String?,
	@Json(name = "principalAmount") val principalAmount: String?,
	@Json(name = "productCode") val productCode: String?,
	@Json(name = "productName") var productName: String?,
	@Json(name = "purchaseDate") val purchaseDate: String?,
	@Json(name = "rates") val rates: List<String>?,
	@Json(name = "renewalOffer") val renewalOffer: RenewalOffer?,
	@Json(name = "status") val status: String?,
	@Json(name = "term") val term: Term?,
) : Parcelable
