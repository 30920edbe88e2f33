/*
 * Wraps a countryCodes list of Country entries; @JvmOverloads adds a no-argument constructor
 * giving an empty list.
 */
package com.norledex.ebanking.models.googlepay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryCodes @JvmOverloads constructor(
    @SerializedName("countryCodes")
    var countryCodes: List<Country> = ArrayList()
) : Serializable
