/*
 * Converts between JSON objects and ResetPasswordFaqContent, reading the keys title, banner,
 * closeButton and steps by their index in an Options table. All four properties are nullable, so
 * an absent key or a JSON null just leaves that property null, and nothing throws. Unknown keys
 * are skipped.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResetPasswordFaqContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetPasswordFaqContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "banner", "closeButton", "steps")

    private val titleAdapter: JsonAdapter<FaqContent?> =
        moshi.adapter(FaqContent::class.java, emptySet(), "title")

    private val bannerAdapter: JsonAdapter<Banner?> =
        moshi.adapter(Banner::class.java, emptySet(), "banner")

    /**
     * Types.newParameterizedType builds the List<FaqSteps> type at run time, since a class literal
     * alone cannot carry the element type.
     */
    private val stepsAdapter: JsonAdapter<List<FaqSteps>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FaqSteps::class.java),
            emptySet(), "steps"
        )

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): ResetPasswordFaqContent {
        reader.beginObject()
        var title: FaqContent? = null
        var banner: Banner? = null
        var closeButton: FaqContent? = null
        var steps: List<FaqSteps>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> banner = bannerAdapter.fromJson(reader)
                // closeButton has the same FaqContent type as title, so it reuses titleAdapter
                // here and in toJson.
                2 -> closeButton = titleAdapter.fromJson(reader)
                3 -> steps = stepsAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both skips are needed to move
                    // past the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordFaqContent(
            title = title,
            banner = banner,
            closeButton = closeButton,
            steps = steps
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResetPasswordFaqContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written every time, and values that may be null go straight to their
        // adapters.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.name("closeButton")
        titleAdapter.toJson(writer, value_.closeButton)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for GeneratedJsonAdapter(, 23 for ResetPasswordFaqContent and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ResetPasswordFaqContent")
        append(')')
    }
}
