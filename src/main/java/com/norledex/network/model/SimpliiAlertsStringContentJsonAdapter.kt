/*
 * Converts SimpliiAlertsStringContent, a JSON object with one key, and hands the nested object to
 * the SimpliiAlertsContent adapter that Moshi supplies. The nested value is required. An explicit
 * null throws while reading, an absent key throws after the object closes, and any other keys are
 * skipped.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SimpliiAlertsStringContentJsonAdapter(moshi: Moshi
) : JsonAdapter<SimpliiAlertsStringContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("simpliiAlertsContent")

    /**
     * Fetching the adapter from Moshi at construction means the adapter registered for
     * SimpliiAlertsContent handles the nested object, including its defaults.
     */
    private val simpliiAlertsContentAdapter =
        moshi.adapter<SimpliiAlertsContent>(SimpliiAlertsContent::class.java, emptySet(),
            "simpliiAlertsContent")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SimpliiAlertsStringContent").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SimpliiAlertsStringContent {

        var simpliiAlertsContent: SimpliiAlertsContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // If the key repeats, the later object replaces the earlier one.
                    simpliiAlertsContent = simpliiAlertsContentAdapter.fromJson(reader)
                    if (simpliiAlertsContent == null) {
                        throw Util.unexpectedNull("simpliiAlertsContent", "simpliiAlertsContent",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires only when the key never appeared, because explicit nulls were
        // already rejected inside the loop.
        return SimpliiAlertsStringContent(
            simpliiAlertsContent = simpliiAlertsContent
                ?: throw Util.missingProperty("simpliiAlertsContent", "simpliiAlertsContent",
                    reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SimpliiAlertsStringContent?) {
        // Callers that need to write a null object must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("simpliiAlertsContent")
        simpliiAlertsContentAdapter.toJson(writer, value.simpliiAlertsContent)
        writer.endObject()
    }
}
