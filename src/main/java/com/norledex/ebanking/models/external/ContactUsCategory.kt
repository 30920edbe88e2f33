/*
 * Gson-mapped, serializable model pairing a category's dynamic content title with its list of
 * contact detail items; the JSON keys match the property names.
 */
package com.norledex.ebanking.models.external

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactUsCategory(
        @SerializedName("category")
        val category: DynamicContent,

        @SerializedName("details")
        val details: ArrayList<ContactUsCategoryDetailsItem>) : Serializable
