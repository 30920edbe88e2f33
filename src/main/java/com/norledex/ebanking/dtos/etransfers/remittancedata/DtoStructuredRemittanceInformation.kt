/*
 * Holds structured remittance details for a transfer, mapped from JSON by Gson: referred documents
 * and their amount, creditor reference, invoicer, invoicee and free-text lines.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a JSON key missing from the payload leaves it
 * null.
 */
data class DtoStructuredRemittanceInformation(
	@SerializedName("referredDocInfo")
	var referredDocInfo: ArrayList<DtoReferredDocInfoType>?,

	@SerializedName("referredDocAmount")
	var referredDocAmount: DtoReferredDocAmount?,

	@SerializedName("creditorRefInfo")
	var creditorRefInfo: DtoCreditorRefInfo?,

	@SerializedName("invoicer")
	var invoicer: DtoInvoicer?,

	@SerializedName("invoicee")
	var invoicee: DtoInvoicee?,

	@SerializedName("additionalRemittanceInformation")
	var additionalRemittanceInformation: List<String>?
) : DtoBase
