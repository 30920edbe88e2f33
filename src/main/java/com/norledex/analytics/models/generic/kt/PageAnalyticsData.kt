/*
 * Holds page-level analytics values that Gson maps to the JSON keys named in each SerializedName
 * and that can travel through Java serialization. Most fields are var, so callers can fill them in
 * after construction.
 */
package com.norledex.analytics.models.generic.kt

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageAnalyticsData(
    @SerializedName("accessibility") val isAccessibility: Boolean = false,
    @SerializedName("language") var language: String? = null,
    @SerializedName("previouspage") var previousPage: String? = null,
    @SerializedName("hierarchy") var hierarchy: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("advertising") var advertising: String? = null,
    @SerializedName("adobePageNameOverride") var adobePageNameOverride: String? = null,
    @SerializedName("adobeTechPageNameOverride") var adobeTechPageNameOverride: String? = null,
): Serializable {
    /**
     * Sets only hierarchy and name. The other fields keep their defaults, so isAccessibility is
     * false and the rest are null.
     */
    constructor(pageHierarchy: String?, pageName: String?) : this(hierarchy = pageHierarchy, name = pageName)
}
