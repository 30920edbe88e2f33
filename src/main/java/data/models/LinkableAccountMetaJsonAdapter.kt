/*
 * Converts LinkableAccountMeta to and from a JSON object whose two keys, slotGroups and
 * cardNumber, are both required. fromJson reads the keys in any order and skips unknown ones, then
 * checks for missing values only after the object is closed. An explicit null for either key
 * throws as soon as it is read. toJson writes slotGroups first, then cardNumber.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkableAccountMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkableAccountMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slotGroups", "cardNumber")
    /**
     * The adapter is built for List<String> through Types.newParameterizedType, because a plain
     * List class would lose the element type.
     */
    private val slotGroupsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "slotGroups"
        )
    private val cardNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): LinkableAccountMeta {
        var slotGroups: List<String>? = null
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null is rejected.
                0 -> slotGroups = slotGroupsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "slotGroups", "slotGroups", reader
                    )
                1 -> cardNumber = cardNumberAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardNumber", "cardNumber", reader
                    )
                -1 -> {
                    reader.skipName()
                    // This consumes the unknown value, including any nested objects or arrays, so
                    // parsing continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input that contains only cardNumber reaches this point with slotGroups
        // still null and throws a missing-property error for slotGroups.
        return LinkableAccountMeta(
            slotGroups = slotGroups ?: throw Util.missingProperty(
                "slotGroups", "slotGroups", reader
            ),
            cardNumber = cardNumber ?: throw Util.missingProperty(
                "cardNumber", "cardNumber", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkableAccountMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotGroups")
        slotGroupsAdapter.toJson(writer, value_.slotGroups)
        writer.name("cardNumber")
        cardNumberAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LinkableAccountMeta").append(')')
        }
    }
}
