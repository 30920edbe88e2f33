/*
 * Reads and writes PinDismissBannerResponse as a JSON object carrying one required string,
 * cardNumber. Names are matched through a prebuilt Options table; the value of a match is decoded
 * by a Moshi String adapter, and any other name is skipped together with its value. Writing emits
 * exactly one name and value pair.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinDismissBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinDismissBannerResponse>() {
    /**
     * Only one name is listed, so a match is always index 0 and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PinDismissBannerResponse").append(')') }

    override fun fromJson(reader: JsonReader): PinDismissBannerResponse {
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws here, while a later duplicate key overwrites an earlier
                // one.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next name, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without a cardNumber key throws instead of constructing
        // the response.
        return PinDismissBannerResponse(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PinDismissBannerResponse?) {
        // Only non-null values can be written; wrap with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
