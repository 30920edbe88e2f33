/*
 * Wraps one Boolean flag that Gson reads from the ccoIndicator key.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCardOnlyIndicator constructor(
    @SerializedName("ccoIndicator")
    val ccoIndicator: Boolean,
) : Serializable
