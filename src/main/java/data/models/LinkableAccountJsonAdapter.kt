/*
 * Converts LinkableAccount to and from a JSON object with six keys, where id and linked are
 * required and accountId, slotNumber, slotGroup and linkableAccounts may be null or absent. The
 * three optional strings share one String adapter. linkableAccounts is a list of the same type, so
 * nested entries are parsed through a LinkableAccount adapter obtained from Moshi, which allows
 * any depth of nesting. toJson always writes all six keys in option order.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkableAccountJsonAdapter(moshi: Moshi) : JsonAdapter<LinkableAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "accountId", "slotNumber", "slotGroup", "linked", "linkableAccounts"
    )
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This adapter is typed as nullable, which lets it also decode and encode slotNumber and
     * slotGroup.
     */
    private val accountIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountId")
    private val linkedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "linked")
    private val linkableAccountsAdapter: JsonAdapter<List<LinkableAccount>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LinkableAccount::class.java),
            emptySet(),
            "linkableAccounts"
        )

    override fun fromJson(reader: JsonReader): LinkableAccount {
        var id: String? = null
        var accountId: String? = null
        var slotNumber: String? = null
        var slotGroup: String? = null
        var linked: Boolean? = null
        var linkableAccounts: List<LinkableAccount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are positions in options; for example, the key slotGroup selects
            // branch 3.
            when (reader.selectName(options)) {
                // A JSON null for id fails immediately, but a missing id fails only after the
                // whole object has been read.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountId = accountIdAdapter.fromJson(reader)
                2 -> slotNumber = accountIdAdapter.fromJson(reader)
                3 -> slotGroup = accountIdAdapter.fromJson(reader)
                // Handled like id: a null value or an absent key both throw, so a default of false
                // is never assumed.
                4 -> linked = linkedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "linked", "linked", reader
                    )
                5 -> linkableAccounts = linkableAccountsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the value leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, so the order of keys in the input does not
        // matter.
        return LinkableAccount(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountId = accountId,
            slotNumber = slotNumber,
            slotGroup = slotGroup,
            linked = linked ?: throw Util.missingProperty(
                "linked",
                "linked",
                reader
            ),
            linkableAccounts = linkableAccounts
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkableAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value_.accountId)
        writer.name("slotNumber")
        accountIdAdapter.toJson(writer, value_.slotNumber)
        writer.name("slotGroup")
        accountIdAdapter.toJson(writer, value_.slotGroup)
        writer.name("linked")
        linkedAdapter.toJson(writer, value_.linked)
        writer.name("linkableAccounts")
        linkableAccountsAdapter.toJson(writer, value_.linkableAccounts)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("LinkableAccount").append(')')
        }
    }
}
