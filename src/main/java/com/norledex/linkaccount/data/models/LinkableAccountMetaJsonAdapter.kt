/*
 * Converts LinkableAccountMeta to and from a JSON object whose two keys are both required and
 * non-null. fromJson collects slotGroups and cardNumber in locals while scanning keys and skips
 * any other key together with its value. It then builds the object and throws if either key was
 * absent. toJson rejects a null value and writes both keys in a fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber", "LongLine", "LongMethod", "SpreadOperator")
class LinkableAccountMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkableAccountMeta>() {
    /**
     * Index 0 is slotGroups and index 1 is cardNumber, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slotGroups", "cardNumber")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "slotGroups",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
            .append("LinkableAccountMeta")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LinkableAccountMeta {
        var slotGroups: List<String>? = null
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list or card number throws at once; an empty list [] is accepted.
                0 -> slotGroups = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotGroups", "slotGroups", reader)
                1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkableAccountMeta(
            slotGroups = slotGroups ?: throw Util.missingProperty("slotGroups", "slotGroups", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkableAccountMeta?) {
        // A nullable value has to be handled by a nullSafe wrapper around this adapter, not here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotGroups")
        listOfStringAdapter.toJson(writer, value.slotGroups)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }
}
