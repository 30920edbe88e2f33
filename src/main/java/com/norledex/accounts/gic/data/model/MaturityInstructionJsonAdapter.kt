/*
 * Converts MaturityInstruction to and from JSON by handing each property to an adapter for its
 * type. Dispositions use a list adapter, the two nested object types use their own adapters, and
 * one shared string adapter covers the five text properties. fromJson fills locals as matching
 * keys appear and builds the model once the object closes. toJson writes all eight keys in
 * nameOptions order. All adapters are resolved once from the given Moshi at construction.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaturityInstructionJsonAdapter(moshi: Moshi) : JsonAdapter<MaturityInstruction>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
            "dispositions",
            "interestPaymentFrequency",
            "productName",
            "rate",
            "rateType",
            "interestRate",
            "term",
            "text")
    /**
     * Types.newParameterizedType describes List<Disposition>, so Moshi returns a list adapter that
     * reads each element with Disposition's adapter rather than treating the list as a raw List.
     */
    private val dispositionsAdapter: JsonAdapter<List<Disposition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Disposition::class.java), emptySet(), "dispositions")
    private val interestPaymentFrequencyAdapter: JsonAdapter<InterestPaymentFrequency> =
            moshi.adapter(InterestPaymentFrequency::class.java, emptySet(), "interestPaymentFrequency")
    /**
     * Shared by productName, rate, rateType, interestRate and text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productName")
    private val termAdapter: JsonAdapter<Term> = moshi.adapter(Term::class.java, emptySet(), "term")
    override fun fromJson(reader: JsonReader): MaturityInstruction {
        var dispositions: List<Disposition>? = null
        var interestPaymentFrequency: InterestPaymentFrequency? = null
        var productName: String? = null
        var rate: String? = null
        var rateType: String? = null
        var interestRate: String? = null
        var term: Term? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows nameOptions. For example, "term" gives 6 and is read by
            // termAdapter, while an unknown key gives -1.
            when (reader.selectName(nameOptions)) {
                0 -> dispositions = dispositionsAdapter.fromJson(reader)
                1 -> interestPaymentFrequency = interestPaymentFrequencyAdapter.fromJson(reader)
                2 -> productName = stringAdapter.fromJson(reader)
                3 -> rate = stringAdapter.fromJson(reader)
                4 -> rateType = stringAdapter.fromJson(reader)
                5 -> interestRate = stringAdapter.fromJson(reader)
                6 -> term = termAdapter.fromJson(reader)
                7 -> text = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value, including a nested object or array, are
                    // skipped, so extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required. An empty object {} yields an instance with every property null.
        return MaturityInstruction(
                dispositions = dispositions,
                interestPaymentFrequency = interestPaymentFrequency,
                productName = productName,
                rate = rate,
                rateType = rateType,
                interestRate = interestRate,
                term = term,
                text = text)
    }

    override fun toJson(writer: JsonWriter, value_: MaturityInstruction?) {
        // A null MaturityInstruction cannot be written directly and raises NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispositions")
        // The list and the nested objects go through their own adapters, so they are written as
        // nested JSON rather than as strings.
        dispositionsAdapter.toJson(writer, value_.dispositions)
        writer.name("interestPaymentFrequency")
        interestPaymentFrequencyAdapter.toJson(writer, value_.interestPaymentFrequency)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("rateType")
        stringAdapter.toJson(writer, value_.rateType)
        writer.name("interestRate")
        stringAdapter.toJson(writer, value_.interestRate)
        writer.name("term")
        termAdapter.toJson(writer, value_.term)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MaturityInstruction)"
    }
}
