/*
 * Converts LinkAccountBulletTextContent to and from a JSON object. description is read through a
 * LinkAccountLocaleContent adapter, and bulletPoint through a list adapter that hands each element
 * to the bullet point type's adapter. Both field adapters are resolved once from the Moshi
 * instance in the constructor. Unlike description, bulletPoint is required, so reading fails if
 * that key is absent or holds null.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkAccountBulletTextContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkAccountBulletTextContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "bulletPoint"
    )

    private val descriptionAdapter: JsonAdapter<LinkAccountLocaleContent> = moshi.adapter(
        LinkAccountLocaleContent::class.java,
        emptySet(), "description"
    )

    /**
     * Types.newParameterizedType supplies the List<LinkAccountBulletPointContent> generic type,
     * which a plain Class cannot express.
     */
    private val bulletPointAdapter: JsonAdapter<List<LinkAccountBulletPointContent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LinkAccountBulletPointContent::class.java
            ),
            emptySet(), "bulletPoint"
        )

    override fun fromJson(reader: JsonReader): LinkAccountBulletTextContent {
        var description: LinkAccountLocaleContent? = null
        var bulletPoint: List<LinkAccountBulletPointContent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = descriptionAdapter.fromJson(reader)
                // An explicit null for bulletPoint fails here at once, with an error naming the
                // field.
                1 -> bulletPoint = bulletPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bulletPoint",
                    "bulletPoint",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkAccountBulletTextContent(
            description,
            bulletPoint ?: throw Util.missingProperty("bulletPoint", "bulletPoint", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountBulletTextContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("bulletPoint")
        bulletPointAdapter.toJson(writer, value_.bulletPoint)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 prefix characters, 28 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LinkAccountBulletTextContent").append(')')
    }
}
