/*
 * Converts AccordianLinkCardStatus to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a prebuilt options table and hands nested values to child
 * adapters taken from the Moshi instance at construction. The object is built only after the whole
 * JSON object has been read. toJson writes the four keys in a fixed order through the same child
 * adapters.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi adapter for AccordianLinkCardStatus; unknown names are skipped.
class AccordianLinkCardStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AccordianLinkCardStatus>() {
    /**
     * The order of these names sets the indexes that selectName returns and that the when branches
     * below depend on, for example 0 is title and 3 is cardsLinked.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "title_collapsed", "title_expanded", "cardsLinked")
    /**
     * One adapter serves all three title keys because they share the LinkAccountLocaleContent
     * type.
     */
    private val titleAdapter = moshi.adapter<LinkAccountLocaleContent>(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val cardsLinkedAdapter: JsonAdapter<CardsLinked> = moshi.adapter(CardsLinked::class.java, emptySet(), "cardsLinked")

    override fun fromJson(reader: JsonReader): AccordianLinkCardStatus {
        var title: LinkAccountLocaleContent? = null
        var titleCollapsed: LinkAccountLocaleContent? = null
        var titleExpanded: LinkAccountLocaleContent? = null
        var cardsLinked: CardsLinked? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws at once instead of leaving the local
                // unset.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> titleCollapsed = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleCollapsed", "title_collapsed", reader)
                2 -> titleExpanded = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleExpanded", "title_expanded", reader)
                3 -> cardsLinked = cardsLinkedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardsLinked", "cardsLinked", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value
                    // must both be skipped, or the next loop pass would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A key repeated in the input keeps its last value, and a key never seen throws
        // missingProperty naming both the Kotlin property and the JSON key.
        return AccordianLinkCardStatus(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleCollapsed = titleCollapsed ?: throw Util.missingProperty("titleCollapsed", "title_collapsed", reader),
            titleExpanded = titleExpanded ?: throw Util.missingProperty("titleExpanded", "title_expanded", reader),
            cardsLinked = cardsLinked ?: throw Util.missingProperty("cardsLinked", "cardsLinked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccordianLinkCardStatus?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("title_collapsed")
        titleAdapter.toJson(writer, value_.titleCollapsed)
        writer.name("title_expanded")
        titleAdapter.toJson(writer, value_.titleExpanded)
        writer.name("cardsLinked")
        cardsLinkedAdapter.toJson(writer, value_.cardsLinked)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is exact: 21 characters for the prefix and parenthesis, plus 23 for the
        // class name, plus 1 for the closing parenthesis, makes 45.
        return buildString(45) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AccordianLinkCardStatus")
            append(')')
        }
    }
}
