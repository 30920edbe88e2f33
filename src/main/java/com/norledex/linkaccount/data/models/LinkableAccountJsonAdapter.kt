/*
 * Converts LinkableAccount objects to and from JSON objects with six keys, one of them a nested
 * list of further accounts. Reading walks the object's keys once and matches each against a fixed
 * name table. Each value goes into a local variable, and the object is built only after the
 * closing brace, so an explicit null and an absent key for the required id and linked give
 * different errors. Writing emits every key in a fixed order through the same per-type adapters
 * held as fields.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber", "LongLine", "LongMethod", "SpreadOperator")
class LinkableAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkableAccount>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson match those indices, so changing one without the other assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "accountId",
        "slotNumber",
        "slotGroup",
        "linked",
        "linkableAccounts",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by accountId, slotNumber and slotGroup, any of which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "linked")

    /**
     * Elements of the nested list go through whatever adapter moshi supplies for LinkableAccount,
     * so accounts nest as deep as the JSON does.
     */
    private val nullableListOfLinkableAccountsAdapter: JsonAdapter<List<LinkableAccount>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LinkableAccount::class.java,
            ),
            emptySet(),
            "linkableAccounts",
        )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
            .append("LinkableAccount")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LinkableAccount {
        var id: String? = null
        var accountId: String? = null
        var slotNumber: String? = null
        var slotGroup: String? = null
        var linked: Boolean? = null
        var linkableAccounts: List<LinkableAccount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value; an explicit null id throws
                // here, while a missing id is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountId = nullableStringAdapter.fromJson(reader)
                2 -> slotNumber = nullableStringAdapter.fromJson(reader)
                3 -> slotGroup = nullableStringAdapter.fromJson(reader)
                4 -> linked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linked", "linked", reader)
                5 -> linkableAccounts = nullableListOfLinkableAccountsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","linked":true,"x":1} yields id a and linked true, skips x, and leaves
        // the four optional fields null.
        return LinkableAccount(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountId = accountId,
            slotNumber = slotNumber,
            slotGroup = slotGroup,
            linked = linked ?: throw Util.missingProperty("linked", "linked", reader),
            linkableAccounts = linkableAccounts,
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkableAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value.accountId)
        writer.name("slotNumber")
        nullableStringAdapter.toJson(writer, value.slotNumber)
        writer.name("slotGroup")
        nullableStringAdapter.toJson(writer, value.slotGroup)
        writer.name("linked")
        booleanAdapter.toJson(writer, value.linked)
        writer.name("linkableAccounts")
        nullableListOfLinkableAccountsAdapter.toJson(writer, value.linkableAccounts)
        writer.endObject()
    }
}
