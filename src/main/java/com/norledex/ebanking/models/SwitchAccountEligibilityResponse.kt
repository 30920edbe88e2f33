/*
 * Serializable Gson response whose flag is null when the JSON omits isEligibleToConvert.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SwitchAccountEligibilityResponse(
    @SerializedName("isEligibleToConvert")
    val isEligibleToConvert: Boolean?
) : Serializable
