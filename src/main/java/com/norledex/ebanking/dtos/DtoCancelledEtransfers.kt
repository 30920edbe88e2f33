/*
 * Serializable wrapper for the cancelledETransfers JSON list, which stays null when the response
 * omits it.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class DtoCancelledEtransfers(
    @SerializedName("cancelledETransfers")
    var cancelledETransfers: ArrayList<DtoCancelledRallaren>? = null
) : Serializable
