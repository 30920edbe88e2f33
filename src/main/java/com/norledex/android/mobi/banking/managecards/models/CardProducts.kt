/*
 * Wraps the card product list read from the JSON key "products"; the list is null when the key is
 * absent.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardProducts(
    @Json(name = "products")
    val products: List<CardProduct>?
) : Serializable
