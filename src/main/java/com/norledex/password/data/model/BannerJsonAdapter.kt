/*
 * Converts Banner to and from a JSON object with keys titleIcon, title and description. Adapters
 * for String and FaqContent are obtained once from the given Moshi instance and reused on every
 * call. fromJson walks the object's entries, matching each name against options by index, and
 * builds the Banner only after endObject. toJson writes all three names in a fixed order.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that fromJson's when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "titleIcon",
        "title",
        "description"
    )

    private val titleIconAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "titleIcon")

    /**
     * Serves both title and description, since both are FaqContent.
     */
    private val titleAdapter = moshi.adapter<FaqContent?>(FaqContent::class.java, emptySet(), "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Banner {
        // Every field is nullable, so a key that is absent or explicitly null leaves null in the
        // Banner.
        var titleIcon: String? = null
        var title: FaqContent? = null
        var description: FaqContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleIcon =
                    titleIconAdapter.fromJson(reader)

                1 -> title = titleAdapter.fromJson(reader)

                2 -> description = titleAdapter.fromJson(reader)

                -1 -> {
                    // Any name not in options is skipped with its value, so extra JSON keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Banner(
            titleIcon = titleIcon,
            title = title,
            description = description
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Banner?) {
        // A null Banner is rejected here; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleIcon")
        titleIconAdapter.toJson(writer, value_.titleIcon)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"
}
