/*
 * Converts a JSON object with logo1 and logo2 entries to and from Images, reusing one
 * DynamicContentV2 adapter for both. fromJson skips unknown names and rejects a null for either
 * logo. It builds Images only after the object closes and fails if a logo was absent. toJson
 * always writes logo1 then logo2.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {

    /**
     * Index 0 is logo1 and index 1 is logo2, the values the when below matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "logo1", "logo2",
    )

    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2>
            = moshi.adapter(DynamicContentV2::class.java, emptySet(), "logo1")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Images {
        var logo1: DynamicContentV2? = null
        var logo2: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key such as logo3 and its value are both consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> logo1 = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logo1", "logo1", reader)

                1 -> logo2 = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logo2", "logo2", reader)
            }
        }
        reader.endObject()

        // If logo2 never appeared, logo1 still resolves and the exception names logo2.
        return Images(
            logo1 ?: throw Util.missingProperty("logo1", "logo1", reader),
            logo2 ?: throw Util.missingProperty("logo2", "logo2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo1")
        dynamicContentAdapter.toJson(writer, value_.logo1)
        writer.name("logo2")
        dynamicContentAdapter.toJson(writer, value_.logo2)
        writer.endObject()
    }

    /**
     * Capacity 28 fits "GeneratedJsonAdapter(Images)" exactly, since Images is six characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Images").append(')')
    }
}
