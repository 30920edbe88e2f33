/*
 * Holds the five inline error messages for the customer-information form, each a
 * GooglePushPayErrorModel read from the JSON key named in its @Json annotation.
 */
package com.norledex.googlepushpay.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default value. All five keys must therefore be present and
 * non-null when Moshi builds this class.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GooglePushPayInlineErrors(
    @Json(name = "googlePay_customerInformation_missingBannerError")
    val googlePayCustomerInformationMissingBannerError: GooglePushPayErrorModel,
    @Json(name = "googlePay_customerInformation_missingPhoneNumberError")
    val googlePayCustomerInformationMissingPhoneNumberError: GooglePushPayErrorModel,
    @Json(name = "googlePay_customerInformation_missingPhoneNumberFormatError")
    val googlePayCustomerInformationMissingPhoneNumberFormatError: GooglePushPayErrorModel,
    @Json(name = "googlePay_customerInformation_missingEmailError")
    val googlePayCustomerInformationMissingEmailError: GooglePushPayErrorModel,
    @Json(name = "googlePay_customerInformation_missingEmailFormatError")
    val googlePayCustomerInformationMissingEmailFormatError: GooglePushPayErrorModel
)
