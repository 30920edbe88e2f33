package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

/**
 * Where an account sits in the bank's product tree: category, sub-category and the finer
 * attributes. Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
data class Categorization(
    val category: String? = null,
    val subCategory: String? = null,
    val extraSubCategory: String? = null,
    val instance: String? = null,
    val holding: String? = null,
    val taxPlan: String? = null,
    val domicile: String? = null
)
