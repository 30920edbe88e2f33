/*
 * Gson shape for the feature-flags payload, holding a list of detail entries.
 */
package com.norledex.aem.dtos.featureflags

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoFeatureFlags(
    @SerializedName("details") val details: List<DtoFeatureFlagsDetails> = emptyList()
): DtoBase
