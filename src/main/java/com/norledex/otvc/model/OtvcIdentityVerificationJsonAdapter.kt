/*
 * Converts OtvcIdentityVerification to and from a JSON object with the keys title, subtitle and
 * warningIcon. Both text fields share one OtvcTextBlock adapter, and the icon uses an
 * OtvcWarningIcon adapter; each is obtained from Moshi once, at construction. fromJson fills three
 * nullable locals in whatever key order the input uses and skips unknown keys. It checks for
 * absent keys only after the object closes. toJson always emits the three keys in a fixed order.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OtvcIdentityVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvcIdentityVerification>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "warningIcon"
            )

    /**
     * Shared by title and subtitle because both have the same type.
     */
    private val textBlockAdapter: JsonAdapter<OtvcTextBlock> = moshi.adapter<OtvcTextBlock>(OtvcTextBlock::class.java,
            emptySet(), "title")

    private val warningIconAdapter: JsonAdapter<OtvcWarningIcon> =
            moshi.adapter<OtvcWarningIcon>(OtvcWarningIcon::class.java, emptySet(), "warningIcon")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OtvcIdentityVerification {
        var title: OtvcTextBlock? = null
        var subtitle: OtvcTextBlock? = null
        var warningIcon: OtvcWarningIcon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = textBlockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    subtitle = textBlockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
                            reader)
                }
                2 -> {
                    warningIcon =
                            warningIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warningIcon",
                            "warningIcon", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value leaves the reader on the next name, so
                    // unknown keys of any shape, including nested objects, are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in declaration order, so input holding only warningIcon reports
        // title as missing.
        return OtvcIdentityVerification(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                warningIcon = warningIcon ?: throw Util.missingProperty("warningIcon", "warningIcon", reader)
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OtvcIdentityVerification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        textBlockAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        textBlockAdapter.toJson(writer, value_.subtitle)
        writer.name("warningIcon")
        warningIconAdapter.toJson(writer, value_.warningIcon)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OtvcIdentityVerification").append(')')
    }
}
