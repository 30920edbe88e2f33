/*
 * Gson-mapped contact detail entry whose raw type string can be resolved through
 * ContactUsCategoryDetailsItemType.find; label, number and url stay null when the JSON omits them.
 */
package com.norledex.ebanking.models.external

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactUsCategoryDetailsItem(
        @SerializedName("type")
        val type: String,

        @SerializedName("label")
        val label: DynamicContent?,

        @SerializedName("number")
        val number: DynamicContent?,

        @SerializedName("url")
        val url: DynamicContent?,
) : Serializable
