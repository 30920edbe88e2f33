/*
 * Reads and writes VerificationPageContent as a flat JSON object with eight keys. Each value goes
 * to one of three nested adapters, which are fetched once from Moshi at construction. fromJson
 * gathers values into local variables in whatever order the keys arrive, and builds the data class
 * only after the object closes. toJson writes all eight keys in the order of the options list. The
 * options list, the numbered when branches and the constructor arguments must stay in the same
 * order, because a key is identified only by its index.
 */
package data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerificationPageContentJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationPageContent>() {
    /**
     * Index i in this list selects branch i in fromJson. For example, a key named toolTip yields 4
     * and is parsed with the tooltip adapter. Adding a key means appending it here and adding a
     * matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subHeader", "bulletText", "cardTitle", "toolTip",
            "primaryButton", "secondaryButton", "badgeIndicator")

    /**
     * This one instance serves all six locale-content fields, not only title. The title name
     * passed here does not limit it to that field.
     */
    private val nullableLinkAccountLocaleContentAdapter: JsonAdapter<LinkAccountLocaleContent?> = moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")

    private val nullableLinkAccountBulletTextContentAdapter: JsonAdapter<LinkAccountBulletTextContent?> = moshi.adapter(LinkAccountBulletTextContent::class.java, emptySet(), "bulletText")

    private val nullableLinkAccountToolTipContentAdapter: JsonAdapter<LinkAccountToolTipContent?> = moshi.adapter(LinkAccountToolTipContent::class.java, emptySet(), "toolTip")

    override fun fromJson(reader: JsonReader): VerificationPageContent {
        var title: LinkAccountLocaleContent? = null
        var subHeader: LinkAccountLocaleContent? = null
        var bulletText: LinkAccountBulletTextContent? = null
        var cardTitle: LinkAccountLocaleContent? = null
        var toolTip: LinkAccountToolTipContent? = null
        var primaryButton: LinkAccountLocaleContent? = null
        var secondaryButton: LinkAccountLocaleContent? = null
        var badgeIndicator: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its variable null, and a key seen twice keeps
            // the later value.
            when (reader.selectName(options)) {
                0 -> title = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                1 -> subHeader = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                2 -> bulletText = nullableLinkAccountBulletTextContentAdapter.fromJson(reader)
                3 -> cardTitle = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                4 -> toolTip = nullableLinkAccountToolTipContentAdapter.fromJson(reader)
                5 -> primaryButton = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                6 -> secondaryButton = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                7 -> badgeIndicator = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before returning so that the reader sits just past this object for
        // the caller.
        reader.endObject()
        return VerificationPageContent(
                title = title,
                subHeader = subHeader,
                bulletText = bulletText,
                cardTitle = cardTitle,
                toolTip = toolTip,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                badgeIndicator = badgeIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationPageContent?) {
        // Null is refused only for the whole object, even though every field may be null. Null
        // fields are passed to their field adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.title)
        writer.name("subHeader")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.subHeader)
        writer.name("bulletText")
        nullableLinkAccountBulletTextContentAdapter.toJson(writer, value_.bulletText)
        writer.name("cardTitle")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.cardTitle)
        writer.name("toolTip")
        nullableLinkAccountToolTipContentAdapter.toJson(writer, value_.toolTip)
        writer.name("primaryButton")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.primaryButton)
        writer.name("secondaryButton")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.secondaryButton)
        writer.name("badgeIndicator")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.badgeIndicator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationPageContent)"
}
