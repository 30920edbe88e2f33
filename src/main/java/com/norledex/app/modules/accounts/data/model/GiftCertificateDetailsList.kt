/*
 * Wraps the certificate list, read from and written to the capitalized JSON key
 * GiftCertificateDetailsList.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCertificateDetailsList(
    @Json(name = "GiftCertificateDetailsList")
    val giftCertificateDetailsList: List<GiftCertificateDetails>
)
