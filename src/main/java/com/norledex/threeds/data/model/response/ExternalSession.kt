/*
 * Holds one external session entry from the confirm response. Every field is nullable and defaults
 * to null, so Moshi leaves absent keys unset, and each JSON name matches its property name.
 */
package com.norledex.threeds.data.model.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExternalSession(
   @Json(name = "savedSessionId")
   var savedSessionId: String? = null,
   @Json(name = "siteFlow")
   var siteFlow: String? = null,
   @Json(name = "ssoUnavailable")
   var ssoUnavailable: Boolean? = null,
   @Json(name = "handshakeParameters")
   var handshakeParameters: String? = null,
   @Json(name = "ssoToken")
   var ssoToken: String? = null,
   @Json(name = "requestType")
   var requestType: String? = null,
   @Json(name = "additionalInfo")
   var additionalInfo: String? = null,
   @Json(name = "requestParameters")
   var requestParameters: String? = null,
   @Json(name = "id")
   var id: String? = null,
   @Json(name = "siteId")
   var siteId: String? = null,
   @Json(name = "action")
   var action: String? = null,
   @Json(name = "subSiteId")
   var subSiteId: String? = null,
   @Json(name = "externalUrl")
   var externalUrl: String? = null,
   @Json(name = "ssoIndicator")
   var ssoIndicator: String? = null,
   @Json(name = "keepAliveToken")
   var keepAliveToken: String? = null
)
