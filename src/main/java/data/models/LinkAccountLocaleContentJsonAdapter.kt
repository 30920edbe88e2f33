/*
 * Converts between LinkAccountLocaleContent and a JSON object with "en" and "fr" keys. fromJson
 * collects each field by its index in options and skips unknown keys. It requires a non-null "en"
 * and allows "fr" to be missing or null. toJson writes both keys in a fixed order.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkAccountLocaleContentJsonAdapter(moshi: Moshi) : JsonAdapter<LinkAccountLocaleContent>() {
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LinkAccountLocaleContent").append(')')
    }
    /**
     * The order here sets the selectName indices used in fromJson: 0 is "en" and 1 is "fr", so
     * reordering these strings means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val enAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "en")
    private val frAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fr")

    override fun fromJson(reader: JsonReader): LinkAccountLocaleContent {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "en" fails here with unexpectedNull instead of leaving
                // en unset.
                0 -> en = enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = frAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the key is not in options, so both the name and its value are
                    // consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "en" never appeared, missingProperty is thrown. For example, {"fr":"x"} fails, while
        // {"en":"a"} yields fr = null.
        return LinkAccountLocaleContent(
                en = en ?: throw Util.missingProperty("en", "en", reader),
                fr = fr
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountLocaleContent?) {
        // Null inputs are rejected here, so callers wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("en")
        enAdapter.toJson(writer, value_.en)
        writer.name("fr")
        frAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }
}
