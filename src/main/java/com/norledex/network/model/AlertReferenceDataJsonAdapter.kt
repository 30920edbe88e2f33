/*
 * Maps a JSON object holding alertCategories and alertThresholds arrays to AlertReferenceData and
 * back. Each array is passed to a list adapter that Moshi resolves for its element type, so
 * parsing one AlertReferenceData descends into the adapters for AlertReferenceCategories and
 * AlertReferenceThresholds. fromJson collects both lists while walking the keys in any order and
 * then builds the data class. toJson writes the same two keys in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AlertReferenceData].
 */
@Suppress("UNCHECKED_CAST")
class AlertReferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertReferenceData>() {
    /**
     * Positions here match the branches in fromJson: 0 is alertCategories and 1 is
     * alertThresholds.
     */
    val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "alertCategories",
        "alertThresholds",
    )

    /**
     * This adapter is resolved once for each adapter instance, so every read reuses the same
     * nested adapter.
     */
    val alertCategoriesAdapter: JsonAdapter<List<AlertReferenceCategories>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlertReferenceCategories::class.java),
        emptySet(),
        "alertCategories"
    )
    val alertThresholdsAdapter: JsonAdapter<List<AlertReferenceThresholds>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlertReferenceThresholds::class.java),
        emptySet(),
        "alertThresholds"
    )

    override fun fromJson(reader: JsonReader): AlertReferenceData {
        var alertCategories: List<AlertReferenceCategories>? = null
        var alertThresholds: List<AlertReferenceThresholds>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // An empty array is accepted and yields an empty list; only null is rejected.
                0 -> alertCategories = alertCategoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "alertCategories",
                        "alertCategories",
                        reader
                    )
                1 -> alertThresholds = alertThresholdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "alertThresholds",
                        "alertThresholds",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so a missing key is reported only after the whole
        // object has been read.
        reader.endObject()

        var result = AlertReferenceData(
            alertCategories = alertCategories ?: throw Util.missingProperty(
                "alertCategories",
                "alertCategories",
                reader
            ),
            alertThresholds = alertThresholds ?: throw Util.missingProperty(
                "alertThresholds",
                "alertThresholds",
                reader
            )
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AlertReferenceData?) {
        // A null value is refused rather than written as JSON null; callers that want null output
        // must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("alertCategories")
        alertCategoriesAdapter.toJson(writer, value_.alertCategories)

        writer.name("alertThresholds")
        alertThresholdsAdapter.toJson(writer, value_.alertThresholds)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AlertReferenceData").append(')')
    }
}
