/*
 * Gson model listing the features to show, each with an ID and an actionable flag. Private setters
 * leave parsing and code inside the class as the only writers.
 */
package com.norledex.ebanking.dtos.config

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoRolloutServices : DtoBase {
    @SerializedName("featuresToShow")
    var featuresToShow: List<DtoRolloutServicesFeature>? = null
        private set

    inner class DtoRolloutServicesFeature : DtoBase {
        @SerializedName("featureId")
        var featureId: String? = null
            private set

        @SerializedName("actionable")
        var actionable: Boolean? = null
            private set
    }
}
