/*
 * Converts FaqContent to and from a JSON object with keys en and fr. en is required and fr is
 * optional. fromJson collects both values, skipping unknown keys, and checks en only after the
 * object is closed. toJson writes both keys.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FaqContentJsonAdapter(moshi: Moshi) : JsonAdapter<FaqContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "en",
        "fr"
    )

    private val enAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "en")

    private val frAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fr")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FaqContent {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"en":null} fails here with unexpectedNull.
                0 -> en =
                    enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)

                // A null or missing fr is accepted as is.
                1 -> fr = frAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"fr":"x"} leaves en null, so missingProperty throws here.
        return FaqContent(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FaqContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        enAdapter.toJson(writer, value_.en)
        writer.name("fr")
        frAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqContent)"
}
