/*
 * Converts InstallmentPrechecks to and from JSON with Moshi, using one object field named
 * installmentPaymentPrechecks. Its list elements go through a delegate adapter taken from Moshi at
 * construction. fromJson skips unknown names and fails if the field is null or absent. toJson
 * rejects a null value and writes only that field.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstallmentPrechecksJsonAdapter(moshi: Moshi): JsonAdapter<InstallmentPrechecks>() {

    /**
     * selectName gives 0 for this name and -1 for any other.
     */
    private val nameOptions = JsonReader.Options.of(
        "installmentPaymentPrechecks"
    )

    /**
     * Resolved once per adapter instance and reused for every read and write of the list.
     */
    private val listAdapter: JsonAdapter<List<InstallmentTransactionsPrechecks>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstallmentTransactionsPrechecks::class.java),
        emptySet(),
        "installmentPaymentPrechecks"
    )

    override fun fromJson(reader: JsonReader): InstallmentPrechecks {
        reader.beginObject()
        var installmentPaymentPrechecks: List<InstallmentTransactionsPrechecks>? = null

        while (reader.hasNext()) {
            when(reader.selectName(nameOptions)){
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here at once. If the key repeats, the later list replaces
                    // the earlier one.
                    installmentPaymentPrechecks = listAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "installmentPaymentPrechecks",
                                "installmentPaymentPrechecks",
                                reader
                            )
                }
            }
        }
        reader.endObject()

        // An object without the key, such as {}, reaches this point with null and throws a
        // missing-property error.
        return InstallmentPrechecks(
            installmentPaymentPrechecks = installmentPaymentPrechecks ?:
            throw Util.missingProperty(
                "installmentPaymentPrechecks",
                "installmentPaymentPrechecks",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstallmentPrechecks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("installmentPaymentPrechecks")
        listAdapter.toJson(writer, value_.installmentPaymentPrechecks)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("InstallmentPrechecks").append(')') }
}
