/*
 * Converts CardProducts to and from a JSON object with a single "products" array. Each element
 * goes through a list adapter that Moshi resolves for List<CardProduct>. Reading skips every other
 * key, and writing emits only "products".
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardProductsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardProducts>() {
    private val nameOptions = JsonReader.Options.of("products")
    /**
     * The parameterized type makes Moshi supply a List<CardProduct> adapter, which handles each
     * element with the CardProduct adapter.
     */
    private val productsAdapter = moshi.adapter<List<CardProduct>?>(
        Types.newParameterizedType(List::class.java, CardProduct::class.java),
        emptySet<Annotation>(),
        "products"
    )

    override fun fromJson(reader: JsonReader): CardProducts {
        var products: List<CardProduct>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // A missing key leaves products null rather than failing; a repeated key
                // overwrites the earlier value.
                0 -> products = productsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardProducts(
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value: CardProducts?) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardProducts)"
}
