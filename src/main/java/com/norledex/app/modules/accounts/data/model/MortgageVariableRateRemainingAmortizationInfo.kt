/*
 * Holds the three optional dynamic-content pieces of a remaining-amortization popup dialog (title,
 * body and button text), each read from a snake_case JSON key.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an object with missing keys still builds, and the adapter
 * tracks which keys were absent.
 */
@JsonClass(generateAdapter = true)
data class MortgageVariableRateRemainingAmortizationInfo(
    @Json(name = "remaining_amortization_popup_dialog_title")
    val remainingAmortizationPopupDialogTitle: DynamicContentV2? = null,
    @Json(name = "remaining_amortization_popup_dialog_body")
    val remainingAmortizationPopupDialogBody: DynamicContentV2? = null,
    @Json(name = "remaining_amortization_popup_dialog_cta_button_text")
    val remainingAmortizationPopupDialogCtaButtonText: DynamicContentV2? = null
)
