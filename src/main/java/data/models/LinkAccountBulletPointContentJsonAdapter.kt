/*
 * Converts LinkAccountBulletPointContent to and from a JSON object with optional imageUrl and text
 * keys. Each value goes to a field adapter fetched once from the Moshi instance in the
 * constructor, and reading accepts the keys in any order and ignores other keys.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkAccountBulletPointContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkAccountBulletPointContent>() {
    /**
     * Position in this list is the index that selectName returns, so 0 means imageUrl and 1 means
     * text in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "text")

    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "imageUrl"
    )

    private val textAdapter: JsonAdapter<LinkAccountLocaleContent?> = moshi.adapter(
        LinkAccountLocaleContent::class.java,
        emptySet(), "text"
    )

    override fun fromJson(reader: JsonReader): LinkAccountBulletPointContent {
        var imageUrl: String? = null
        var text: LinkAccountLocaleContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = imageUrlAdapter.fromJson(reader)
                1 -> text = textAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name and then its
                    // value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkAccountBulletPointContent(
            imageUrl,
            text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountBulletPointContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length: 21 characters of prefix, 29 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LinkAccountBulletPointContent").append(')')
    }
}
