/*
 * Converts AlertReferenceThresholds to and from a JSON object with alertPurposeCode,
 * thresholdDefault and thresholdMaximum. Only alertPurposeCode is required. The two thresholds
 * share one nullable Double adapter, so each may be absent or JSON null and then stays null.
 * fromJson keeps each field in a local while it walks the keys, and toJson passes all three fields
 * to their adapters. A null threshold goes to the shared nullable adapter, so whether its key
 * appears depends on the writer's serializeNulls setting.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AlertReferenceThresholds].
 */
class AlertReferenceThresholdsJsonAdapter(moshi: Moshi) : JsonAdapter<AlertReferenceThresholds>() {
    val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "alertPurposeCode",
        "thresholdDefault",
        "thresholdMaximum",
    )

    val alertPurposeCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "alertPurposeCode"
    )

    /**
     * This adapter is shared by both thresholds. javaObjectType asks Moshi for the boxed Double
     * adapter, which accepts JSON null, unlike a primitive one.
     */
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "thresholdDefault"
    )

    override fun fromJson(reader: JsonReader): AlertReferenceThresholds {
        var alertPurposeCode: String? = null
        // Unlike alertPurposeCode, these nulls are final values: an absent key and an explicit
        // null both give null.
        var thresholdDefault: Double? = null
        var thresholdMaximum: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> alertPurposeCode = alertPurposeCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "alertPurposeCode",
                        "alertPurposeCode",
                        reader
                    )
                // There is no null check here, so {"thresholdDefault":null} leaves
                // thresholdDefault null and parsing continues.
                1 -> thresholdDefault = nullableDoubleAdapter.fromJson(reader)
                2 -> thresholdMaximum = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"alertPurposeCode":"X"} yields null for both thresholds, while {} throws
        // missingProperty for alertPurposeCode.
        var result = AlertReferenceThresholds(
            alertPurposeCode = alertPurposeCode ?: throw Util.missingProperty(
                "alertPurposeCode",
                "alertPurposeCode",
                reader
            ),
            thresholdDefault = thresholdDefault,
            thresholdMaximum = thresholdMaximum
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AlertReferenceThresholds?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("alertPurposeCode")
        alertPurposeCodeAdapter.toJson(writer, value_.alertPurposeCode)

        writer.name("thresholdDefault")
        nullableDoubleAdapter.toJson(writer, value_.thresholdDefault)

        writer.name("thresholdMaximum")
        nullableDoubleAdapter.toJson(writer, value_.thresholdMaximum)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AlertReferenceThresholds").append(')')
    }
}
