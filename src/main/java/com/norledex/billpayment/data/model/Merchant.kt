/*
 * Holds one merchant record that maps to JSON keys of the same names and can pass through Java
 * serialization.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each field is a non-null String, so JSON missing any key cannot become a Merchant.
 */
@JsonClass(generateAdapter = true)
data class Merchant(
    @Json(name = "id")
    public val id: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "imgUri")
    public val imgUri: String,
    @Json(name = "accountFormat")
    public val accountFormat: String,
    @Json(name = "additionalInfo")
    public val additionalInfo: String,
) : Serializable
