/*
 * Converts PayeeMeta to and from a JSON object that holds an integer max and a string code.
 * fromJson reads the keys in any order and ignores unknown ones. It rejects an absent key for
 * either field, and it rejects a null that the field's adapter returns. toJson writes max and then
 * code on every call.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayeeMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PayeeMeta?>() {
    /**
     * The position of each name here gives the index that the when branches in fromJson switch on:
     * max is 0 and code is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "max",
        "code",
    )

    /**
     * Int::class.java is the primitive int class, so Moshi returns its adapter for plain int
     * values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "max")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): PayeeMeta {
        var max: Int? = null
        var code: String? = null

        // A key that appears twice keeps its last value, because each branch simply overwrites the
        // local.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> max = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)

                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    // An unknown key and its whole value, including any nested object, are
                    // consumed so that the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys surface here; max is checked before code, so when both are missing the error
        // names max.
        return PayeeMeta(
            max ?: throw Util.missingProperty("max", "max", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayeeMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, max before code, with no null handling, since neither
        // property can be null.
        writer.beginObject()
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 31 is the length of "GeneratedJsonAdapter(PayeeMeta)", that is, 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PayeeMeta").append(')')
    }
}
