/*
 * Serializable name pair read by Gson; either name may be null when the JSON omits it.
 */
package com.norledex.ebanking.models.external

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalInfo(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,
) : Serializable {
    /**
     * Null names print literally, e.g. PersonalInfo(firstName=A, lastName=null).
     */
    override fun toString(): String {
        return "PersonalInfo(firstName=$firstName, lastName=$lastName)"
    }
}
