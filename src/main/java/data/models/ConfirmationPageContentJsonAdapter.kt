/*
 * Converts ConfirmationPageContent to and from JSON field by field, handing nested values to
 * adapters that Moshi supplies when the adapter is built. fromJson matches each key against a
 * fixed option table and fills local nullable variables, then builds the object after the closing
 * brace. toJson writes every property back in that same fixed key order, nulls included.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmationPageContentJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationPageContent>() {
    /**
     * The index of each key here must match its branch in fromJson, because selectName returns the
     * position of the matched key.
     */
    private val nameOptions = JsonReader.Options.of(
        "title", "titleImageUrl", "subHeader", "cardTitle", "toolTip", "disclaimer",
        "primaryButton", "secondaryButton", "badgeIndicator"
    )

    /**
     * One adapter serves all seven locale-content fields; the "title" argument only names the
     * field in Moshi's error messages.
     */
    private val localeContentAdapter: JsonAdapter<LinkAccountLocaleContent?> =
        moshi.adapter<LinkAccountLocaleContent?>(
            LinkAccountLocaleContent::class.java,
            emptySet(),
            "title"
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "titleImageUrl")
    private val toolTipContentAdapter: JsonAdapter<LinkAccountToolTipContent?> =
        moshi.adapter<LinkAccountToolTipContent?>(
            LinkAccountToolTipContent::class.java,
            emptySet(),
            "toolTip"
        )

    override fun fromJson(reader: JsonReader): ConfirmationPageContent {
        reader.beginObject()
        var title: LinkAccountLocaleContent? = null
        var titleImageUrl: String? = null
        var subHeader: LinkAccountLocaleContent? = null
        var cardTitle: LinkAccountLocaleContent? = null
        var toolTip: LinkAccountToolTipContent? = null
        var disclaimer: LinkAccountLocaleContent? = null
        var primaryButton: LinkAccountLocaleContent? = null
        var secondaryButton: LinkAccountLocaleContent? = null
        var badgeIndicator: LinkAccountLocaleContent? = null
        // Keys may arrive in any order: a repeated key overwrites the earlier value, and a missing
        // key leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> title = localeContentAdapter.fromJson(reader)

                1 -> titleImageUrl = stringAdapter.fromJson(reader)

                2 -> subHeader = localeContentAdapter.fromJson(reader)

                3 -> cardTitle = localeContentAdapter.fromJson(reader)

                4 -> toolTip = toolTipContentAdapter.fromJson(reader)

                5 -> disclaimer = localeContentAdapter.fromJson(reader)

                6 -> primaryButton = localeContentAdapter.fromJson(reader)

                7 -> secondaryButton = localeContentAdapter.fromJson(reader)

                8 -> badgeIndicator = localeContentAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key yields -1, and both its name and its value must be consumed,
                    // or the reader would stay positioned on them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} produces a ConfirmationPageContent with
        // every property null.
        return ConfirmationPageContent(
            title = title,
            titleImageUrl = titleImageUrl,
            subHeader = subHeader,
            cardTitle = cardTitle,
            toolTip = toolTip,
            disclaimer = disclaimer,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            badgeIndicator = badgeIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmationPageContent?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() writes a
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still written under their name; whether they come out as null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.name("title")
        localeContentAdapter.toJson(writer, value.title)

        writer.name("titleImageUrl")
        stringAdapter.toJson(writer, value.titleImageUrl)

        writer.name("subHeader")
        localeContentAdapter.toJson(writer, value.subHeader)

        writer.name("cardTitle")
        localeContentAdapter.toJson(writer, value.cardTitle)

        writer.name("toolTip")
        toolTipContentAdapter.toJson(writer, value.toolTip)

        writer.name("disclaimer")
        localeContentAdapter.toJson(writer, value.disclaimer)

        writer.name("primaryButton")
        localeContentAdapter.toJson(writer, value.primaryButton)

        writer.name("secondaryButton")
        localeContentAdapter.toJson(writer, value.secondaryButton)

        writer.name("badgeIndicator")
        localeContentAdapter.toJson(writer, value.badgeIndicator)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ConfirmationPageContent" + ")"
    }
}
