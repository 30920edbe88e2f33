/*
 * Carries the handshake token nested in an external session.
 */
package com.norledex.ebanking.dtos.external

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoHandshakeParameters : DtoBase {
    @SerializedName("token")
    var token: String? = null
}
