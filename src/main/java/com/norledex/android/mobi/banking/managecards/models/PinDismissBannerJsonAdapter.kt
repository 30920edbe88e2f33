/*
 * Converts PinDismissBanner to and from a JSON object with one required string field, cardNumber.
 * fromJson walks the object's names, hands each matched value to a String adapter obtained from
 * the supplied Moshi, and skips any other name with its value. toJson writes that single field
 * back out.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinDismissBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinDismissBanner>() {
    /**
     * selectName returns 0 for cardNumber and -1 for any other name, so the when below covers
     * every result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PinDismissBanner").append(')') }

    override fun fromJson(reader: JsonReader): PinDismissBanner {
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A cardNumber that is present but JSON null fails here at once; if the key
                // repeats, the last value wins.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no cardNumber key, such as {}, reaches here with null and throws instead
        // of building the model.
        return PinDismissBanner(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    /**
     * Null input is rejected, so callers that must write null wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PinDismissBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
