package com.norledex.ebanking.models.external

import com.norledex.ebanking.dtos.DtoBase

class ExternalSession : DtoBase {

    /**
     * Fields start empty rather than null, so unset values read as blank strings.
     */
    var id = ""

    // The site to be routed to
    var siteId = ""

    // The handshake token that authenticates the user
    var handshakeToken = ""
}
