/*
 * Reads and writes Content as a JSON object with eight keys, each holding a nested en/fr text
 * object. selectName returns a key's position in the Options table, and the when branches in
 * fromJson depend on those positions, so the table and the branches must change together. Every
 * nested value goes through the one ContentStrings adapter that Moshi supplies at construction,
 * and toJson writes the same keys in the same order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    /**
     * Positions in this list are the indexes 0 to 7 matched in fromJson, so inserting a key in the
     * middle shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "rowTitle",
            "categoryRowHeader",
            "categoryRowTitle",
            "alertDetailsDescription",
            "glossaryTitle",
            "glossaryContent",
            "glossaryAccessibility",
            "inputHelp",
        )

    /**
     * One adapter serves all eight keys because they share the ContentStrings type; the name
     * passed is only the property label for Moshi's lookup.
     */
    private val contentStringsAdapter: JsonAdapter<ContentStrings> =
        moshi.adapter(
            ContentStrings::class.java,
            emptySet(),
            "rowTitle",
        )

    /**
     * A key that never appears leaves its variable null, and that null is passed to Content; if a
     * key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): Content {
        var rowTitle: ContentStrings? = null
        var categoryRowHeader: ContentStrings? = null
        var categoryRowTitle: ContentStrings? = null
        var alertDetailsDescription: ContentStrings? = null
        var glossaryTitle: ContentStrings? = null
        var glossaryContent: ContentStrings? = null
        var glossaryAccessibility: ContentStrings? = null
        var inputHelp: ContentStrings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rowTitle = contentStringsAdapter.fromJson(reader)
                1 -> categoryRowHeader = contentStringsAdapter.fromJson(reader)
                2 -> categoryRowTitle = contentStringsAdapter.fromJson(reader)
                3 -> alertDetailsDescription = contentStringsAdapter.fromJson(reader)
                4 -> glossaryTitle = contentStringsAdapter.fromJson(reader)
                5 -> glossaryContent = contentStringsAdapter.fromJson(reader)
                6 -> glossaryAccessibility = contentStringsAdapter.fromJson(reader)
                7 -> inputHelp = contentStringsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed, name and value both, so the reader moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match Content's constructor.
        return Content(
            rowTitle,
            categoryRowHeader,
            categoryRowTitle,
            alertDetailsDescription,
            glossaryTitle,
            glossaryContent,
            glossaryAccessibility,
            inputHelp,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Content?,
    ) {
        // Null is refused here rather than written; a caller that needs null output wraps the
        // adapter in nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All eight keys are written every time, whatever their values.
        writer.beginObject()
        writer.name("rowTitle")
        contentStringsAdapter.toJson(writer, value.rowTitle)
        writer.name("categoryRowHeader")
        contentStringsAdapter.toJson(writer, value.categoryRowHeader)
        writer.name("categoryRowTitle")
        contentStringsAdapter.toJson(writer, value.categoryRowTitle)
        writer.name("alertDetailsDescription")
        contentStringsAdapter.toJson(writer, value.alertDetailsDescription)
        writer.name("glossaryTitle")
        contentStringsAdapter.toJson(writer, value.glossaryTitle)
        writer.name("glossaryContent")
        contentStringsAdapter.toJson(writer, value.glossaryContent)
        writer.name("glossaryAccessibility")
        contentStringsAdapter.toJson(writer, value.glossaryAccessibility)
        writer.name("inputHelp")
        contentStringsAdapter.toJson(writer, value.inputHelp)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of GeneratedJsonAdapter(Content): 21 characters of
     * prefix, 7 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Content").append(')')
        }
}
