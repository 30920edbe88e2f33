/*
 * Wrapper for a response whose single JSON key, GiftCertificateDetailsList, holds the certificate
 * array.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCertificateDetailsList(
    @Json(name = "GiftCertificateDetailsList")
    val giftCertificateDetailsList: List<GiftCertificateDetails>,
)
