/*
 * Converts the confirmation section between JSON and AccessToDepositedFundsConfirmation, which
 * holds only manageAlerts. Reading walks the object's keys and passes the manageAlerts value to
 * the DynamicContentV2 adapter that Moshi supplies at construction. Writing emits that one key
 * through the same adapter.
 */
package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessToDepositedFundsConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToDepositedFundsConfirmation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("manageAlerts")

    private val manageAlertsAdapter: JsonAdapter<DynamicContentV2> = moshi.adapter(DynamicContentV2::class.java, emptySet(), "manageAlerts")

    /**
     * Capacity 56 is the exact result length: 21 prefix characters, a 34-character class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AccessToDepositedFundsConfirmation").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsConfirmation {
        var manageAlerts: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated key leaves only its last value.
                0 -> manageAlerts = manageAlertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manageAlerts", "manageAlerts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, for example {}, throws here instead of building the class.
        return AccessToDepositedFundsConfirmation(
                manageAlerts = manageAlerts ?: throw Util.missingProperty("manageAlerts", "manageAlerts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsConfirmation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manageAlerts")
        manageAlertsAdapter.toJson(writer, value_.manageAlerts)
        writer.endObject()
    }
}
