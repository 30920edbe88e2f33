/*
 * Maps an external session from JSON into an identifier, a site identifier and nested handshake
 * parameters.
 */
package com.norledex.ebanking.dtos.external

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoExternalSession : DtoBase {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("siteId")
    var siteId: String? = null

    @SerializedName("handshakeParameters")
    var handshakeParameters: DtoHandshakeParameters? = null
}
