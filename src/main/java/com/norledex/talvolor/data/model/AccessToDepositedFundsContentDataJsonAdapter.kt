/*
 * Converts the content section's widget, popUp and confirmation objects to and from
 * AccessToDepositedFundsContentData. Each field has its own adapter, taken from the Moshi instance
 * once at construction. fromJson gathers the values into nullable locals while walking the keys,
 * then checks that all three are present before building the class. toJson writes them back
 * through the same adapters.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessToDepositedFundsContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToDepositedFundsContentData>() {
    /**
     * selectName returns a key's position in this list (0 for widget, 1 for popUp, 2 for
     * confirmation) or -1 for any other key, so the when branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widget", "popUp", "confirmation")

    private val widgetAdapter: JsonAdapter<AccessToDepositedFundsWidget> = moshi.adapter(AccessToDepositedFundsWidget::class.java, emptySet(), "widget")

    private val popUpAdapter: JsonAdapter<AccessToDepositedFundsPopUp> = moshi.adapter(AccessToDepositedFundsPopUp::class.java, emptySet(), "popUp")

    private val confirmationAdapter: JsonAdapter<AccessToDepositedFundsConfirmation> = moshi.adapter(AccessToDepositedFundsConfirmation::class.java,
            emptySet(), "confirmation")

    /**
     * 55 is the exact string length: 21 + 33 + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AccessToDepositedFundsContentData").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsContentData {
        var widget: AccessToDepositedFundsWidget? = null
        var popUp: AccessToDepositedFundsPopUp? = null
        var confirmation: AccessToDepositedFundsConfirmation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. A known key with a JSON null value throws, and a
                // repeated key overwrites the earlier value.
                0 -> widget = widgetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widget", "widget", reader)
                1 -> popUp = popUpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popUp", "popUp", reader)
                2 -> confirmation = confirmationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required. They are checked as widget, then popUp, then confirmation,
        // and the first one missing throws and stops the build.
        return AccessToDepositedFundsContentData(
                widget = widget ?: throw Util.missingProperty("widget", "widget", reader),
                popUp = popUp ?: throw Util.missingProperty("popUp", "popUp", reader),
                confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsContentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as widget, popUp, confirmation, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("widget")
        widgetAdapter.toJson(writer, value_.widget)
        writer.name("popUp")
        popUpAdapter.toJson(writer, value_.popUp)
        writer.name("confirmation")
        confirmationAdapter.toJson(writer, value_.confirmation)
        writer.endObject()
    }
}
