/*
 * One detail entry whose featuresDisabled list defaults to empty when absent.
 */
package com.norledex.aem.dtos.featureflags

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoFeatureFlagsDetails(
    @SerializedName("featuresDisabled") val featuresDisabled: ArrayList<String> = arrayListOf()
): DtoBase
