/*
 * Reads and writes CardLockUnlockSubmitInfo as a JSON object with three string keys. fromJson
 * fills locals by name, ignores unknown keys, then calls the constructor. toJson writes the three
 * keys in a fixed order through a String adapter taken from the given Moshi.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardLockUnlockSubmitInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardLockUnlockSubmitInfo>() {
    /**
     * The index of each name here is the branch number used in fromJson: cardNumber is 0, cardType
     * is 1 and status is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "cardType",
        "status"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CardLockUnlockSubmitInfo {
        var cardNumber: String? = null
        var cardType: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                1 -> cardType = stringAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardLockUnlockSubmitInfo(
            cardNumber = cardNumber,
            cardType =	cardType,
            status = status)
    }

    override fun toJson(writer: JsonWriter, value: CardLockUnlockSubmitInfo?) {
        // A null value throws. Callers needing JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length: 20 for "GeneratedJsonAdapter", 2 for the parentheses
     * and 24 for "CardLockUnlockSubmitInfo".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("CardLockUnlockSubmitInfo").append(')')
    }
}
