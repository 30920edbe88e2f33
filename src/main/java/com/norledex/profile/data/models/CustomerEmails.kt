package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** Contains the customer's main home email address and its message format preference. */
@JsonClass(generateAdapter = true)
data class CustomerEmails(
    @Json(name = "mainHomeEmail") val mainHomeEmail: CustomerEmailAddress?,
) : Serializable
