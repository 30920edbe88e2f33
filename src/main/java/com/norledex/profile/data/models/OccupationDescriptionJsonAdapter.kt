/*
 * Converts OccupationDescription to and from JSON for Moshi, using the same pattern as the
 * category adapter. Reading gathers the three keys into nullable locals in any order and builds
 * the object only after endObject, failing on any absent key. Writing emits occupationDescCode,
 * occupationDesc and occupationDetailedDescs in that order. Each nested detailed description goes
 * through the adapter Moshi resolves for OccupationDetailedDescription.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OccupationDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OccupationDescription>() {
    /**
     * Positions here are the indices matched by the when below: 0 is the code, 1 the text and 2
     * the detailed list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "occupationDescCode",
            "occupationDesc",
            "occupationDetailedDescs"
        )
    /**
     * One nullable String adapter serves both text keys. Non-null is enforced by the checks in
     * fromJson, not by the adapter.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "occupationDescriptionCode"
    )
    private val occupationDetailedDescriptionsAdapter = moshi.adapter<List<OccupationDetailedDescription>>(
        Types.newParameterizedType(List::class.java, OccupationDetailedDescription::class.java), emptySet(),
        "occupationDetailedDescriptions"
    )

    override fun fromJson(reader: JsonReader): OccupationDescription {
        reader.beginObject()

        var occupationDescriptionCode: String? = null
        var occupationDescription: String? = null
        var occupationDetailedDescriptions: List<OccupationDetailedDescription>? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    occupationDescriptionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupationDescriptionCode", "occupationDescCode", reader)
                }
                1 -> {
                    occupationDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupationDescription", "occupationDesc", reader)
                }
                2 -> {
                    // An empty array passes and yields an empty list; only a null value or a
                    // missing key fails.
                    occupationDetailedDescriptions = occupationDetailedDescriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupationDetailedDescriptions", "occupationDetailedDescs", reader)
                }
                else -> {
                    // Unmatched keys, with index -1, are dropped together with their whole value,
                    // whether that value is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run after endObject so the key order in the input does not matter. The
        // first absent key in constructor order is the one reported.
        return OccupationDescription(
            occupationDescriptionCode = occupationDescriptionCode ?: throw Util.missingProperty("occupationDescriptionCode", "occupationDescCode", reader),
            occupationDescription = occupationDescription ?: throw Util.missingProperty("occupationDescription", "occupationDesc", reader),
            occupationDetailedDescriptions = occupationDetailedDescriptions ?: throw Util.missingProperty("occupationDetailedDescriptions", "occupationDetailedDescs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OccupationDescription?) {
        // The parameter is nullable only to match JsonAdapter. A null value is rejected instead of
        // being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occupationDescCode")
        stringAdapter.toJson(writer, value_.occupationDescriptionCode)
        writer.name("occupationDesc")
        stringAdapter.toJson(writer, value_.occupationDescription)
        writer.name("occupationDetailedDescs")
        occupationDetailedDescriptionsAdapter.toJson(writer, value_.occupationDetailedDescriptions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OccupationDescription)"
    }
}
