/*
 * Converts SlotGroup to and from a JSON object with the keys id and text. Each value is handed to
 * an adapter that is fetched once from the supplied Moshi instance. Reading matches names by their
 * position in options, so the order of that list must stay in step with the numbered when
 * branches. Writing always emits both keys, in a fixed order.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlotGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SlotGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLinkAccountLocaleContentAdapter: JsonAdapter<LinkAccountLocaleContent?> = moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): SlotGroup {
        var id: String? = null
        var text: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 if the name is
            // not there. A repeated key overwrites the earlier value, and an absent key leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlotGroup(
                id = id,
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: SlotGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SlotGroup)"
}
