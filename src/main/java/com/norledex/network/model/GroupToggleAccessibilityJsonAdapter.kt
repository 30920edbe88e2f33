/*
 * Parses and writes a toggle's accessibility text as two ContentStrings objects under onState and
 * offState. Both keys go through one shared ContentStrings adapter, and unknown keys are skipped.
 * There are no default values, so the adapter needs no mask or reflective constructor: it builds
 * the result directly once the object closes.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupToggleAccessibilityJsonAdapter(moshi: Moshi) : JsonAdapter<GroupToggleAccessibility>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "onState",
        "offState",
    )

    /**
     * One adapter serves both fields because they share a type; the onState argument only labels
     * the lookup in error messages.
     */
    private val contentStringsAdapter: JsonAdapter<ContentStrings> = moshi.adapter(
        ContentStrings::class.java,
        emptySet(),
        "onState",
    )

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(GroupToggleAccessibility)") }

    override fun fromJson(reader: JsonReader): GroupToggleAccessibility {
        reader.beginObject()
        var onState: ContentStrings? = null
        var offState: ContentStrings? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields are required: a JSON null throws here while reading, and an absent
                // key throws in the constructor call after endObject.
                0 -> onState = contentStringsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("onState", "onState", reader)
                1 -> offState = contentStringsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offState", "offState", reader)
            }
        }
        reader.endObject()
        return GroupToggleAccessibility(
            onState = onState
                ?: throw Util.missingProperty("onState", "onState", reader),
            offState = offState
                ?: throw Util.missingProperty("offState", "offState", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupToggleAccessibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes onState before offState, matching the options order; no null-writing path is
        // needed because both properties are non-null.
        writer.beginObject()
        writer.name("onState")
        contentStringsAdapter.toJson(writer, value_.onState)
        writer.name("offState")
        contentStringsAdapter.toJson(writer, value_.offState)
        writer.endObject()
    }
}
