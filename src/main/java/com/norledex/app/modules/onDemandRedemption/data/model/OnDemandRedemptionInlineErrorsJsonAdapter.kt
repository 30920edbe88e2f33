/*
 * Parses and serializes OnDemandRedemptionInlineErrors with one DynamicContentV2 adapter shared by
 * all three fields. fromJson matches each key against a fixed option table and keeps the parsed
 * value in a nullable local. It skips unknown keys, and once the object closes it builds the
 * model, throwing if any field was null or missing. toJson writes the three keys in a fixed order.
 */
package com.norledex.app.modules.onDemandRedemption.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnDemandRedemptionInlineErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnDemandRedemptionInlineErrors>() {

    /**
     * Each name's position here is the number selectName returns, so the when branches 0, 1 and 2
     * depend on this order. Reordering the list without changing the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "onDemandRedemption_cashBack_redeemAmountError",
        "onDemandRedemption_cashBack_emailError",
        "onDemandRedemption_cashBack_redeemAmountMinimum",
    )

    /**
     * A single adapter serves all three fields because they share one type. The name passed here
     * is only the first field's.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(
            DynamicContentV2::class.java,
            emptySet(),
            "redeemAmountError",
        )

    override fun fromJson(reader: JsonReader): OnDemandRedemptionInlineErrors {
        var redeemAmountError: DynamicContentV2? = null
        var emailError: DynamicContentV2? = null
        var redeemAmountMinimumError: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field rejects an explicit JSON null with unexpectedNull, and a key seen
                // twice keeps the later value.
                0 -> redeemAmountError = dynamicContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redeemAmountError", "onDemandRedemption_cashBack_redeemAmountError", reader)
                1 -> emailError = dynamicContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emailError", "onDemandRedemption_cashBack_emailError", reader)
                2 -> redeemAmountMinimumError = dynamicContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redeemAmountMinimumError", "onDemandRedemption_cashBack_redeemAmountMinimum", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so an object lacking both the amount and the
        // email keys reports redeemAmountError first.
        return OnDemandRedemptionInlineErrors(
            redeemAmountError = redeemAmountError ?: throw Util.missingProperty("redeemAmountError", "onDemandRedemption_cashBack_redeemAmountError", reader),
            emailError = emailError ?: throw Util.missingProperty("emailError", "onDemandRedemption_cashBack_emailError", reader),
            redeemAmountMinimumError = redeemAmountMinimumError ?: throw Util.missingProperty("redeemAmountMinimumError", "onDemandRedemption_cashBack_redeemAmountMinimum", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OnDemandRedemptionInlineErrors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onDemandRedemption_cashBack_redeemAmountError")
        dynamicContentAdapter.toJson(writer, value.redeemAmountError)
        writer.name("onDemandRedemption_cashBack_emailError")
        dynamicContentAdapter.toJson(writer, value.emailError)
        writer.name("onDemandRedemption_cashBack_redeemAmountMinimum")
        dynamicContentAdapter.toJson(writer, value.redeemAmountMinimumError)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("OnDemandRedemptionInlineErrors")
            .plus(')')
}
