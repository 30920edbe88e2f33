/*
 * Holds seven nullable sign-on reply fields, each defaulting to null, which
 * SignOnResponseJsonAdapter reads and writes under the property names.
 */
package com.norledex.threeds.data.model.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Keeps shrinking from removing or renaming the class, which the adapter's reflective constructor
 * lookup depends on.
 */
@Keep
data class SignOnResponse(
    @Json(name = "postBackUrl")var postBackUrl: String?= null,
    @Json(name = "samlAssertion")var samlAssertion: String?= null,
    @Json(name = "authToken")var authToken: String?= null,
    @Json(name = "elapsedTime")var elapsedTime: Int?= null,
    @Json(name = "attributes")var attributes: String?= null,
    var headerAuthToken: String?= null,
    var headerUci: String?= null
)
