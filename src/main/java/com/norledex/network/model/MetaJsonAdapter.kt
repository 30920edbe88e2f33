/*
 * Reads and writes Meta as a JSON object with the keys qualifiers and thresholds, passing each
 * value to an adapter obtained from the given Moshi instance. Reading walks the object key by key,
 * matches names against a prebuilt options table, skips unknown keys and builds Meta once the
 * object closes. Both fields stay null when their keys are absent or hold null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * selectName returns a key's index in this table, so the branch numbers in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qualifiers", "thresholds")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "qualifiers"
        )

    private val nullableThresholdAdapter: JsonAdapter<Threshold?> = moshi.adapter(Threshold::class.java, emptySet(), "thresholds")

    override fun fromJson(reader: JsonReader): Meta {
        var qualifiers: List<String>? = null
        var thresholds: Threshold? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table gives -1, and the key and its whole value are skipped so that
            // extra fields don't fail the parse.
            when (reader.selectName(options)) {
                0 -> qualifiers = nullableListOfStringAdapter.fromJson(reader)
                1 -> thresholds = nullableThresholdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta(
            qualifiers = qualifiers,
            thresholds = thresholds
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing hands both fields, null or not, to their adapters in the same key order that
        // reading expects.
        writer.beginObject()
        writer.name("qualifiers")
        nullableListOfStringAdapter.toJson(writer, value_.qualifiers)
        writer.name("thresholds")
        nullableThresholdAdapter.toJson(writer, value_.thresholds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"
}
