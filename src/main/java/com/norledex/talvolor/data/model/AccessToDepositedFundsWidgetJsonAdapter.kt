/*
 * Reads and writes AccessToDepositedFundsWidget as a JSON object whose eight keys each hold a
 * DynamicContentV2, and one shared delegate adapter parses and writes all of them. fromJson walks
 * the object key by key and matches names against a fixed option table. It stores each value in a
 * nullable local and skips unknown keys. Only after the object closes does it build the widget,
 * failing if any key never appeared. toJson writes the same eight keys in table order, and the
 * option indices and the when branches must stay in step.
 */
package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessToDepositedFundsWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToDepositedFundsWidget>() {

    /**
     * selectName returns the position of a matched key in this list, or -1, so an entry's index is
     * its branch number in fromJson; inserting a key shifts every later index and its branch.
     */
    private val options = JsonReader.Options.of(
        "heading", // 0
        "fundsLimitCaption", // 1
        "fundsLimitUpTo", // 2
        "remainingDepositDaysCaption", // 3
        "remainingDepositDays", // 4
        "limitDisclosure", // 5
        "limitDisclosureBoldText", // 6
        "learnMoreButtonTitle" // 7
    )

    /**
     * One delegate serves every field because all eight share the DynamicContentV2 type; it is
     * resolved once, when this adapter is built.
     */
    private val adapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "heading")

    override fun toString() = "GeneratedJsonAdapter(AccessToDepositedFundsWidget)"

    /**
     * A key that is present but whose value the delegate reads as null fails at once through
     * unexpectedNull. A key never seen leaves its local null and fails later through
     * missingProperty. A repeated key is read again and the last value wins.
     */
    override fun fromJson(reader: JsonReader): AccessToDepositedFundsWidget {
        var heading: DynamicContentV2? = null
        var fundsLimitCaption: DynamicContentV2? = null
        var fundsLimitUpTo: DynamicContentV2? = null
        var remainingDepositDaysCaption: DynamicContentV2? = null
        var remainingDepositDays: DynamicContentV2? = null
        var limitDisclosure: DynamicContentV2? = null
        var limitDisclosureBoldText: DynamicContentV2? = null
        var learnMoreButtonTitle: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("heading", "heading", reader)
                1 -> fundsLimitCaption = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fundsLimitCaption", "fundsLimitCaption", reader)
                2 -> fundsLimitUpTo = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fundsLimitUpTo", "fundsLimitUpTo", reader)
                3 -> remainingDepositDaysCaption = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingDepositDaysCaption", "remainingDepositDaysCaption", reader)
                4 -> remainingDepositDays = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingDepositDays", "remainingDepositDays", reader)
                5 -> limitDisclosure = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limitDisclosure", "limitDisclosure", reader)
                6 -> limitDisclosureBoldText = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limitDisclosureBoldText", "limitDisclosureBoldText", reader)
                7 -> learnMoreButtonTitle = adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("learnMoreButtonTitle", "learnMoreButtonTitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue steps over the whole value, nested objects included, so the next
                    // hasNext call starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means every key has been read before any missing one is
        // reported.
        reader.endObject()

        // Checks run in argument order, so input holding only heading and limitDisclosure reports
        // fundsLimitCaption as the missing property, not the later gaps.
        return AccessToDepositedFundsWidget(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            fundsLimitCaption = fundsLimitCaption
                ?: throw Util.missingProperty("fundsLimitCaption", "fundsLimitCaption", reader),
            fundsLimitUpTo = fundsLimitUpTo
                ?: throw Util.missingProperty("fundsLimitUpTo", "fundsLimitUpTo", reader),
            remainingDepositDaysCaption = remainingDepositDaysCaption
                ?: throw Util.missingProperty("remainingDepositDaysCaption", "remainingDepositDaysCaption", reader),
            remainingDepositDays = remainingDepositDays
                ?: throw Util.missingProperty("remainingDepositDays", "remainingDepositDays", reader),
            limitDisclosure = limitDisclosure
                ?: throw Util.missingProperty("limitDisclosure", "limitDisclosure", reader),
            limitDisclosureBoldText = limitDisclosureBoldText
                ?: throw Util.missingProperty("limitDisclosureBoldText", "limitDisclosureBoldText", reader),
            learnMoreButtonTitle = learnMoreButtonTitle
                ?: throw Util.missingProperty("learnMoreButtonTitle", "learnMoreButtonTitle", reader)
        )
    }

    /**
     * Keys go out in a fixed order, whatever order they were read in. A null widget is refused
     * rather than written as JSON null, which is left to a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("heading")
        adapter.toJson(writer, value_.heading)

        writer.name("fundsLimitCaption")
        adapter.toJson(writer, value_.fundsLimitCaption)

        writer.name("fundsLimitUpTo")
        adapter.toJson(writer, value_.fundsLimitUpTo)

        writer.name("remainingDepositDaysCaption")
        adapter.toJson(writer, value_.remainingDepositDaysCaption)

        writer.name("remainingDepositDays")
        adapter.toJson(writer, value_.remainingDepositDays)

        writer.name("limitDisclosure")
        adapter.toJson(writer, value_.limitDisclosure)

        writer.name("limitDisclosureBoldText")
        adapter.toJson(writer, value_.limitDisclosureBoldText)

        writer.name("learnMoreButtonTitle")
        adapter.toJson(writer, value_.learnMoreButtonTitle)

        writer.endObject()
    }
}
