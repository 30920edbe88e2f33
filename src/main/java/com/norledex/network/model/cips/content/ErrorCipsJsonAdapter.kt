/*
 * Reads and writes ErrorCips as a JSON object whose four keys match the property names exactly,
 * handing each value to one DynamicContentV2 adapter from Moshi. fromJson collects each key into a
 * nullable local and skips anything it does not recognise. After endObject it checks that all four
 * keys were seen before building the result. toJson writes the keys in the same order as the
 * options list. A failure inside a nested DynamicContentV2 read, such as a missing en or fr, is
 * not caught here.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ErrorCipsJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCips>() {
    /**
     * The position of a key in this list is the index selectName returns, and the when in fromJson
     * depends on this exact order, so keep both in step.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "errorHeader",
        "errorCode",
        "alertIconAccessibillity",
        "home"
    )
    /**
     * One adapter serves all four keys because every property has the same type.
     */
    val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "errorHeader")
    override fun toString(): String =
        buildString(capacity = 31) {
            append("GeneratedJsonAdapter")
            append('(')
            append("ErrorCips")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ErrorCips {
        var errorHeader: DynamicContentV2? = null
        var errorCode: DynamicContentV2? = null
        var alertIconAccessibillity: DynamicContentV2? = null
        var home: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key fails immediately with unexpectedNull, while a
            // missing key fails later with missingProperty. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> errorHeader = dynamicContentAdapter.fromJson(reader) ?:
                    throw unexpectedNull("errorHeader", "errorHeader", reader)
                1 -> errorCode = dynamicContentAdapter.fromJson(reader) ?:
                    throw unexpectedNull("errorCode", "errorCode", reader)
                2 -> alertIconAccessibillity = dynamicContentAdapter
                    .fromJson(reader) ?: throw unexpectedNull(
                    "alertIconAccessibillity", "alertIconAccessibillity", reader
                )
                3 -> home = dynamicContentAdapter.fromJson(reader) ?:
                    throw unexpectedNull("home", "home", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ErrorCips(
            errorHeader = errorHeader ?: throw missingProperty("errorHeader", "errorHeader", reader),
            errorCode = errorCode  ?: throw missingProperty("errorCode", "errorCode", reader),
            alertIconAccessibillity = alertIconAccessibillity  ?: throw missingProperty("alertIconAccessibillity", "alertIconAccessibillity", reader),
            home = home  ?: throw missingProperty("home", "home", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorCips?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorHeader")
        dynamicContentAdapter.toJson(writer, value_.errorHeader)
        writer.name("errorCode")
        dynamicContentAdapter.toJson(writer, value_.errorCode)
        writer.name("alertIconAccessibillity")
        dynamicContentAdapter.toJson(writer, value_.alertIconAccessibillity)
        writer.name("home")
        dynamicContentAdapter.toJson(writer, value_.home)
        writer.endObject()
    }
}
