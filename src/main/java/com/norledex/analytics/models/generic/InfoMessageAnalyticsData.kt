/*
 * Holds one nullable id, serialized by Gson under the key "id".
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InfoMessageAnalyticsData:Serializable {

    @SerializedName("id")
    var id:String? = null

}
