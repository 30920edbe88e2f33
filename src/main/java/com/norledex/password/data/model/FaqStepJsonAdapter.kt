/*
 * Converts FaqStep to and from a JSON object with the keys imageUrl, imageDescription and
 * imageDescriptionAccessibility, passing each value through one shared FaqContent adapter taken
 * from the Moshi instance. fromJson fills three locals while it scans keys and then builds the
 * step. toJson writes all three keys in a fixed order.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class FaqStepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqStep>() {
    /**
     * Positions here are the indices that selectName returns, so they must stay in step with the
     * when branches in fromJson: 0 is imageUrl, 1 is imageDescription and 2 is
     * imageDescriptionAccessibility.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl",
        "imageDescription", "imageDescriptionAccessibility")

    /**
     * One adapter serves all three properties because they share the FaqContent type; imageURL is
     * just the name passed to the lookup.
     */
    private val faqContentAdapter: JsonAdapter<FaqContent?> =
        moshi.adapter(FaqContent::class.java, emptySet(), "imageURL")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FaqStep {
        // Keys absent from the input leave these null, and a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var imageURL: FaqContent? = null
        var imageDescription: FaqContent? = null
        var imageDescriptionAccessibility: FaqContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageURL = faqContentAdapter.fromJson(reader)
                1 -> imageDescription = faqContentAdapter.fromJson(reader)
                2 -> imageDescriptionAccessibility = faqContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name was skipped just above, and its value must also be consumed
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaqStep(
            imageURL = imageURL,
            imageDescription = imageDescription,
            imageDescriptionAccessibility = imageDescriptionAccessibility
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FaqStep?) {
        // A null value throws instead of writing JSON null, so callers that want null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        faqContentAdapter.toJson(writer, value_.imageURL)
        writer.name("imageDescription")
        faqContentAdapter.toJson(writer, value_.imageDescription)
        writer.name("imageDescriptionAccessibility")
        faqContentAdapter.toJson(writer, value_.imageDescriptionAccessibility)
        writer.endObject()
    }

    /**
     * Capacity 29 equals the 21 + 7 + 1 characters appended, so the builder never has to grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FaqStep").append(')')
    }
}
