/*
 * Converts CardsInfoRequest to and from a JSON object holding a "cards" string array. Unlike the
 * product adapters, reading enforces the non-null property in two places. A JSON null value fails
 * as soon as it is read, and a missing key fails after the object closes.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardsInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardsInfoRequest>() {
    private val nameOptions = JsonReader.Options.of("cards")
    /**
     * The adapter is typed as nullable so that a JSON null comes back as null and can be reported
     * with a field-specific error.
     */
    private val cardsAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "cards"
    )

    override fun fromJson(reader: JsonReader): CardsInfoRequest {
        var cards: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    cards = cardsAdapter.fromJson(reader)
                    // For example, {"cards": null} fails here, and the error message names the
                    // property and the reader's path.
                    if (cards == null) throw Util.unexpectedNull("cards", "cards", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // cards is still null here only when the key never appeared, so "{}" fails with a
        // missing-property error.
        return CardsInfoRequest(
            cards = cards
                ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardsInfoRequest?) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardsInfoRequest)"
}
