/*
 * Converts AccessToDepositedFundsPopUp to and from a JSON object with Moshi. fromJson reads keys
 * in any order into local nullable slots and builds the model only after the object closes, while
 * toJson writes all four keys in a fixed order. One nested DynamicContentV2 adapter serves every
 * field, and the key order in options ties each selectName index to a field.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessToDepositedFundsPopUpJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccessToDepositedFundsPopUp>() {
    /**
     * selectName returns a key's position in this list, so 0 is heading and 3 is okButtonTitle;
     * reordering it without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading", "message", "holdPolicyButtonTitle", "okButtonTitle"
    )
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "heading")

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsPopUp {
        reader.beginObject()
        var heading: DynamicContentV2? = null
        var message: DynamicContentV2? = null
        var holdPolicyButtonTitle: DynamicContentV2? = null
        var okButtonTitle: DynamicContentV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, and a repeated key
                // simply overwrites the earlier value.
                0 -> heading = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("heading", "heading", reader)
                1 -> message = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> holdPolicyButtonTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "holdPolicyButtonTitle", "holdPolicyButtonTitle", reader
                    )

                3 -> okButtonTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("okButtonTitle", "okButtonTitle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // start on the stray value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null, so construction throws missingProperty;
        // for example, an object with only heading and message fails on holdPolicyButtonTitle.
        return AccessToDepositedFundsPopUp(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            holdPolicyButtonTitle = holdPolicyButtonTitle
                ?: throw Util.missingProperty(
                    "holdPolicyButtonTitle", "holdPolicyButtonTitle", reader
                ),
            okButtonTitle = okButtonTitle
                ?: throw Util.missingProperty("okButtonTitle", "okButtonTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsPopUp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        dynamicContentAdapter.toJson(writer, value_.heading)
        writer.name("message")
        dynamicContentAdapter.toJson(writer, value_.message)
        writer.name("holdPolicyButtonTitle")
        dynamicContentAdapter.toJson(writer, value_.holdPolicyButtonTitle)
        writer.name("okButtonTitle")
        dynamicContentAdapter.toJson(writer, value_.okButtonTitle)
        writer.endObject()
    }

    /**
     * The capacity 49 is the label's exact length: 21 characters of prefix, 27 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AccessToDepositedFundsPopUp").append(')')
    }
}
