/*
 * Maps the JSON creditCardDetailsScreen object to feature keys with visibility flags, defaulting
 * to an empty map, plus optional metadata.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

data class DtoExpediaFeatureVisibilityMap(
    @SerializedName("creditCardDetailsScreen")
    var expediaFeatureVisibilityMap: Map<String, Boolean> = emptyMap(),
    @SerializedName("metadata")
    var metadata: DtoMetadata? = null
) : DtoBase
