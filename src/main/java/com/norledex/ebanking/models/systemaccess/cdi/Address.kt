package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The model for the address of a customer.
 *
 * @property city The city of the address of the customer.
 * @property countryCode The code for the country the address is in.
 * @property effectiveDate The date the address is effective from.
 * @property lengthOfResidence The length of residence object.
 * @property postalCode The postal code for the address.
 * @property postalRural The postal rural value of the address.
 * @property province The province the address is within.
 * @property residentialStatus The residential status of the customer at the address.
 * @property staleContact The stale contact information. If true, address provided is stale.
 * @property street The street of the customer's address.
 * @property temporaryAddress If true, address provided is a temporary address.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Address(
    @Json(name = "city")
    val city: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "effectiveDate")
    var effectiveDate: String?,
    @Json(name = "lengthOfResidence")
    val lengthOfResidence: LengthOfResidence?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "postalRural")
    val postalRural: String?,
    @Json(name = "province")
    val province: String?,
    @Json(name = "residentialStatus")
    val residentialStatus: String?,
    @Json(name = "staleContact")
    val staleContact: Boolean?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "temporaryAddress")
    val temporaryAddress: Boolean?
)
