/*
 * Converts LinkAccountContent to and from a JSON object with verificationPage, confirmationPage
 * and slotGroups keys, each handled by an adapter fetched once from Moshi. Reading accepts the
 * keys in any order, skips unknown keys and does not fail on a missing field. Writing passes the
 * fields in the fixed order verificationPage, confirmationPage, slotGroups.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkAccountContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkAccountContent>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("verificationPage", "confirmationPage", "slotGroups")

    private val verificationPageAdapter: JsonAdapter<VerificationPageContent?> =
        moshi.adapter(
            VerificationPageContent::class.java,
            emptySet(), "verificationPage"
        )

    private val confirmationPageAdapter: JsonAdapter<ConfirmationPageContent?> =
        moshi.adapter(
            ConfirmationPageContent::class.java,
            emptySet(), "confirmationPage"
        )

    /**
     * The generic list type is built with Types.newParameterizedType so that the adapter reads
     * each element as a SlotGroup.
     */
    private val slotGroupsAdapter: JsonAdapter<List<SlotGroup>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SlotGroup::class.java
        ),
        emptySet(), "slotGroups"
    )

    override fun fromJson(reader: JsonReader): LinkAccountContent {
        var verificationPage: VerificationPageContent? = null
        var confirmationPage: ConfirmationPageContent? = null
        // Each field starts null and keeps that value when its key is absent, so {} yields
        // LinkAccountContent(null, null, null), and a repeated key keeps its last value.
        var slotGroups: List<SlotGroup>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verificationPage = verificationPageAdapter.fromJson(reader)
                1 -> confirmationPage = confirmationPageAdapter.fromJson(reader)
                2 -> slotGroups = slotGroupsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkAccountContent(
            verificationPage,
            confirmationPage,
            slotGroups,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationPage")
        verificationPageAdapter.toJson(writer, value_.verificationPage)
        writer.name("confirmationPage")
        confirmationPageAdapter.toJson(writer, value_.confirmationPage)
        writer.name("slotGroups")
        slotGroupsAdapter.toJson(writer, value_.slotGroups)
        writer.endObject()
    }

    /**
     * Capacity 40 is 21 prefix characters, 18 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LinkAccountContent").append(')')
    }
}
