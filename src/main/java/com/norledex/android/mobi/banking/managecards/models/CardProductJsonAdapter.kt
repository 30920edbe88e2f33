/*
 * Reads and writes the CardProduct JSON object by hand with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each one against the six names in nameOptions. It
 * stores each matched value in a local, so any key that never appears stays null, and it skips
 * unknown keys. toJson writes all six keys in a fixed order even when a field is null, sending
 * every value through the one shared string adapter.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardProduct>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson; for example, "productName_fr" is index 3 and fills productNameFr.
     */
    private val nameOptions = JsonReader.Options.of(
        "cardType",
        "cardSubType",
        "productName_en",
        "productName_fr",
        "imagePath_en",
        "imagePath_fr"
    )
    /**
     * One adapter serves all six fields because each is a nullable String.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "cardType"
    )

    override fun fromJson(reader: JsonReader): CardProduct {
        var cardType: String? = null
        var cardSubType: String? = null
        var productNameEn: String? = null
        var productNameFr: String? = null
        var imagePathEn: String? = null
        var imagePathFr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in nameOptions gives -1 and is left unconsumed.
            when (reader.selectName(nameOptions)) {
                0 -> cardType = stringAdapter.fromJson(reader)
                1 -> cardSubType = stringAdapter.fromJson(reader)
                2 -> productNameEn = stringAdapter.fromJson(reader)
                3 -> productNameFr = stringAdapter.fromJson(reader)
                4 -> imagePathEn = stringAdapter.fromJson(reader)
                5 -> imagePathFr = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched key and skipValue its whole value, including
                    // nested objects or arrays; without both calls the reader would stay stuck on
                    // that entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing or JSON-null keys become null fields; a repeated key keeps the last value read.
        return CardProduct(
            cardType = cardType,
            cardSubType = cardSubType,
            productNameEn = productNameEn,
            productNameFr = productNameFr,
            imagePathEn = imagePathEn,
            imagePathFr = imagePathFr
        )
    }

    override fun toJson(writer: JsonWriter, value: CardProduct?) {
        // A null value throws instead of writing JSON null; callers that need null support must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("cardSubType")
        stringAdapter.toJson(writer, value.cardSubType)
        writer.name("productName_en")
        stringAdapter.toJson(writer, value.productNameEn)
        writer.name("productName_fr")
        stringAdapter.toJson(writer, value.productNameFr)
        writer.name("imagePath_en")
        stringAdapter.toJson(writer, value.imagePathEn)
        writer.name("imagePath_fr")
        stringAdapter.toJson(writer, value.imagePathFr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardProduct)"
}
