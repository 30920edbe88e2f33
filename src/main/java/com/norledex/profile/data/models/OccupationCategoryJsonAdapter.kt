/*
 * Converts OccupationCategory to and from JSON by hand for Moshi. fromJson walks the object's keys
 * once and matches each one by its position in options. It fills three nullable locals and builds
 * the category only after the object is closed, so a missing key is reported rather than
 * defaulted. toJson writes the same three keys in a fixed order. Both directions share one String
 * adapter for the two text fields and a List adapter that Moshi resolves for OccupationDescription
 * elements.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OccupationCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OccupationCategory>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches: 0 is categoryCode, 1 is categoryDesc and 2 is occupationDescs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryCode",
            "categoryDesc",
            "occupationDescs"
        )
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "categoryCode"
    )
    private val occupationDescriptionsAdapter = moshi.adapter<List<OccupationDescription>>(
        Types.newParameterizedType(List::class.java, OccupationDescription::class.java), emptySet(),
        "occupationDescriptions"
    )

    override fun fromJson(reader: JsonReader): OccupationCategory {
        reader.beginObject()

        var categoryCode: String? = null
        var categoryDescription: String? = null
        var occupationDescriptions: List<OccupationDescription>? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails at once instead of leaving
                    // the local null. A repeated key simply overwrites the earlier value.
                    categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode", "categoryCode", reader)
                }
                1 -> {
                    categoryDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryDescription", "categoryDesc", reader)
                }
                2 -> {
                    occupationDescriptions = occupationDescriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupationDescriptions", "occupationDescs", reader)
                }
                else -> {
                    // selectName gives -1 for keys not in options; both the name and its whole
                    // value are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key never seen leaves its local null, and that is reported here; for example,
        // {"categoryCode":"A","categoryDesc":"B"} fails on occupationDescs.
        return OccupationCategory(
            categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
            categoryDescription = categoryDescription ?: throw Util.missingProperty("categoryDescription", "categoryDesc", reader),
            occupationDescriptions = occupationDescriptions ?: throw Util.missingProperty("occupationDescriptions", "occupationDescs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OccupationCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("categoryDesc")
        stringAdapter.toJson(writer, value_.categoryDescription)
        writer.name("occupationDescs")
        occupationDescriptionsAdapter.toJson(writer, value_.occupationDescriptions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OccupationCategory)"
    }
}
