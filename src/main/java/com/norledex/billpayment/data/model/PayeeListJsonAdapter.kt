/*
 * Reads and writes a PayeeList JSON object through Moshi and hands the payee array, the meta
 * object and the problems array to adapters fetched once from the Moshi instance. fromJson
 * collects each known key into a local and skips the others. It then requires payees and meta but
 * lets problems stay null, and toJson writes the three keys in the same order.
 */
package com.norledex.billpayment.data.model

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PayeeListJsonAdapter(moshi: Moshi) : JsonAdapter<PayeeList?>() {
    /**
     * This index order (payees 0, meta 1, problems 2) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payees",
        "meta",
        "problems",
    )

    /**
     * Moshi builds this list adapter and resolves the Payee adapter for each element.
     */
    private val payeesAdapter: JsonAdapter<List<Payee>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Payee::class.java),
        emptySet(),
        "payees",
    )
    private val metaAdapter: JsonAdapter<PayeeMeta> = moshi.adapter(PayeeMeta::class.java, emptySet(), "meta")
    private val problemsAdapter: JsonAdapter<List<Problem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Problem::class.java),
        emptySet(),
        "problems",
    )

    override fun fromJson(reader: JsonReader): PayeeList {
        var payees: List<Payee>? = null
        var meta: PayeeMeta? = null
        var problems: List<Problem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payees = payeesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payees", "payees", reader)

                1 -> meta = metaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)

                // problems accepts a JSON null and may also be absent; in either case it stays
                // null.
                2 -> problems = problemsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing payees or meta raises missingProperty here, and because payees is checked
        // first, the error names payees when both are absent.
        return PayeeList(
            payees ?: throw Util.missingProperty("payees", "payees", reader),
            meta ?: throw Util.missingProperty("meta", "meta", reader),
            problems,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayeeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payees")
        payeesAdapter.toJson(writer, value_.payees)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("problems")
        problemsAdapter.toJson(writer, value_.problems)
        writer.endObject()
    }

    /**
     * 31 is the length of "GeneratedJsonAdapter(PayeeList)", that is, 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PayeeList").append(')')
    }
}
