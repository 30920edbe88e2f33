/*
 * Request attributes with a single optional subSiteId, null by default.
 */
package com.norledex.threeds.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IdpAttributes(

    @Json(name = "subSiteId")
    var subSiteId: String? = null,
)
