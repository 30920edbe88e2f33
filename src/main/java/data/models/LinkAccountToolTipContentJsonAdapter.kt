/*
 * Converts between LinkAccountToolTipContent and a JSON object with five keys. fromJson matches
 * each key by its index in options, delegates the four locale fields to one shared locale-content
 * adapter, and skips unknown keys. No field is required, so any field that is missing or null
 * stays null. toJson writes all five names in a fixed order.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkAccountToolTipContentJsonAdapter(moshi: Moshi) : JsonAdapter<LinkAccountToolTipContent>() {
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LinkAccountToolTipContent").append(')')
    }
    /**
     * These indices, 0 to 4 in this order, are what the when branches in fromJson match against.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "descriptionAccessibility",
            "imageUrl", "body", "closeButton")

    /**
     * One nullable adapter serves description, descriptionAccessibility, body and closeButton,
     * because all four have the same type.
     */
    private val localeContentAdapter: JsonAdapter<LinkAccountLocaleContent?> =
        moshi.adapter<LinkAccountLocaleContent?>(LinkAccountLocaleContent::class.java, emptySet(), "description")
    private val imageUrlAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): LinkAccountToolTipContent {
        var description: LinkAccountLocaleContent? = null
        var descriptionAccessibility: LinkAccountLocaleContent? = null
        var imageUrl: String? = null
        var body: LinkAccountLocaleContent? = null
        var closeButton: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key leaves the field null, and no error is raised.
                0 -> description = localeContentAdapter.fromJson(reader)
                1 -> descriptionAccessibility = localeContentAdapter.fromJson(reader)
                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                3 -> body = localeContentAdapter.fromJson(reader)
                4 -> closeButton = localeContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"imageUrl":"u","extra":1} yields a tooltip where only imageUrl is set.
        return LinkAccountToolTipContent(
                description = description,
                descriptionAccessibility = descriptionAccessibility,
                imageUrl = imageUrl,
                body = body,
                closeButton = closeButton
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountToolTipContent?) {
        // Null values are refused unless the adapter is wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        localeContentAdapter.toJson(writer, value_.description)
        writer.name("descriptionAccessibility")
        localeContentAdapter.toJson(writer, value_.descriptionAccessibility)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("body")
        localeContentAdapter.toJson(writer, value_.body)
        writer.name("closeButton")
        localeContentAdapter.toJson(writer, value_.closeButton)
        writer.endObject()
    }
}
