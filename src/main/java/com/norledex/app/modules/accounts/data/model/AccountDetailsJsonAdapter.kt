/*
 * Converts AccountDetails to and from a JSON object with two optional nested fields in snake_case
 * keys, each handled by its own Moshi adapter. Unlike the required-field adapters, fromJson never
 * throws for a null or absent field; both simply become null in the model.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wire_transfer_details",
        "mortgage_variable_rate_remaining_amortization_info"
    )
    /**
     * Typed as nullable so that reading a JSON null and writing a null field both pass through
     * this adapter.
     */
    private val wireTransferDetailsAdapter: JsonAdapter<WireTransferDetails?> =
        moshi.adapter(WireTransferDetails::class.java, emptySet(), "wireTransferDetails")
    private val mortgageVariableRateRemainingAmortizationInfoAdapter: JsonAdapter<MortgageVariableRateRemainingAmortizationInfo?> =
        moshi.adapter(
            MortgageVariableRateRemainingAmortizationInfo::class.java,
            emptySet(),
            "mortgageVariableRateRemainingAmortizationInfo"
        )

    override fun fromJson(reader: JsonReader): AccountDetails {
        reader.beginObject()
        var wireTransferDetails: WireTransferDetails? = null
        var mortgageVariableRateRemainingAmortizationInfo: MortgageVariableRateRemainingAmortizationInfo? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, so an explicit null is kept, and a repeated key leaves
                // the last value read, null included.
                0 -> wireTransferDetails = wireTransferDetailsAdapter.fromJson(reader)
                1 -> mortgageVariableRateRemainingAmortizationInfo =
                    mortgageVariableRateRemainingAmortizationInfoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null; for example, {} yields AccountDetails with both
        // fields null.
        return AccountDetails(
            wireTransferDetails = wireTransferDetails,
            mortgageVariableRateRemainingAmortizationInfo = mortgageVariableRateRemainingAmortizationInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when a field is null, and the nested adapter then receives
        // that null.
        writer.name("wire_transfer_details")
        wireTransferDetailsAdapter.toJson(writer, value_.wireTransferDetails)
        writer.name("mortgage_variable_rate_remaining_amortization_info")
        mortgageVariableRateRemainingAmortizationInfoAdapter.toJson(
            writer,
            value_.mortgageVariableRateRemainingAmortizationInfo
        )
        writer.endObject()
    }

    /**
     * 36 matches the label's length: 21 prefix characters, 14 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AccountDetails").append(')')
    }
}
