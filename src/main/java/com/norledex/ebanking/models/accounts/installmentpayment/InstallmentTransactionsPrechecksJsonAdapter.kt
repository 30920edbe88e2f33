/*
 * Converts InstallmentTransactionsPrechecks to and from a JSON object with three string fields
 * using Moshi. fromJson walks the object's names, matches each against the options table by index,
 * and reads its value through one shared nullable string adapter. toJson writes the same three
 * names in a fixed order. Fields that are absent from the input stay null, and unknown names are
 * skipped.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("REDUNDANT_NULLABLE")
class InstallmentTransactionsPrechecksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentTransactionsPrechecks>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is fitId and 2 is
     * installmentPaymentPrecheckStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fitId",
            "installmentPaymentPrecheckStatus")

    /**
     * A single nullable String adapter is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: JsonReader): InstallmentTransactionsPrechecks {
        var id: String? = null
        var fitId: String? = null
        var installmentPaymentPrecheckStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options. If a name appears twice in
            // the input, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> fitId = stringAdapter.fromJson(reader)
                2 -> installmentPaymentPrecheckStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstallmentTransactionsPrechecks(
                id = id,
                fitId = fitId,
                installmentPaymentPrecheckStatus = installmentPaymentPrecheckStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallmentTransactionsPrechecks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fitId")
        stringAdapter.toJson(writer, value.fitId)
        writer.name("installmentPaymentPrecheckStatus")
        stringAdapter.toJson(writer, value.installmentPaymentPrecheckStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("InstallmentTransactionsPrechecks").append(')')
    }
}
