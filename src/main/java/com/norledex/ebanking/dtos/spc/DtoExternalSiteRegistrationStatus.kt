/*
 * Records whether the user is registered with an external site, and which terms version applies,
 * as read by Gson.
 */
package com.norledex.ebanking.dtos.spc

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoExternalSiteRegistrationStatus : DtoBase, Serializable {

    @SerializedName(value = "id")
    var id: String? = null

    @SerializedName(value = "siteId")
    var siteId: String? = null

    /**
     * JSON key "tcVersion" maps to this longer property name.
     */
    @SerializedName(value = "tcVersion")
    var termsAndConditionsVersion: String? = null

    /**
     * Keeps false when the key is absent, since the initializer runs in the no-argument
     * constructor.
     */
    @SerializedName(value = "registered")
    var isRegistered: Boolean = false

}
