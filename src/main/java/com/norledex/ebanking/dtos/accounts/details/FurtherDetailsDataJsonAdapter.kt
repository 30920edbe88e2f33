/*
 * Converts FurtherDetailsData to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per value type from the given Moshi instance, and both directions reuse those
 * delegates. fromJson matches each incoming key against a fixed name table by position, passes the
 * value to the matching delegate, and builds the object only after the whole JSON object has been
 * read. toJson writes all sixteen names back in the same fixed order. No key is required: a key
 * missing from the input becomes a null property.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FurtherDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<FurtherDetailsData>() {

    /**
     * selectName returns a key's position in this list, and each when branch below is keyed by
     * that position. Reordering or inserting a name here changes which variable each branch fills.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "nextPaymentDueDate", 
        "paymentToBePosted", 
        "minPaymentDueAmount", 
        "lastPaymentAmount", 
        "lastPaymentDate", 
        "statementDate", 
        "balanceOwing", 
        "statementBalance", 
        "availableCredit", 
        "creditLimit", 
        "activationDate", 
        "interestRate", 
        "productNameKey", 
        "points", 
        "amountDue", 
        "insuranceCoverages"
    )

    /**
     * Each delegate is shared by every property of its type. The last argument names one property,
     * and Moshi uses that name only in error reporting.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextPaymentDueDate")
    val detailsFundsAdapter: JsonAdapter<DetailsFunds> = moshi.adapter(DetailsFunds::class.java, emptySet(), "paymentToBePosted")
    /**
     * Using the boxed Float type keeps a JSON null legal here, so interestRate may stay null.
     */
    val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType, emptySet(), "interestRate")
    val nullableDetailsPointsAdapter: JsonAdapter<DetailsPoints> = moshi.adapter(DetailsPoints::class.java, emptySet(), "points")
    /**
     * Built from a parameterized List type, so each element is read by the adapter for
     * DetailsInsuranceCoverage.
     */
    val nullableListOfDetailsInsuranceCoverageAdapter: JsonAdapter<List<DetailsInsuranceCoverage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DetailsInsuranceCoverage::class.java),
        emptySet(),
        "insuranceCoverages"
    )

    override fun fromJson(reader: JsonReader): FurtherDetailsData {
        reader.beginObject()

        // Every variable starts as null, so any key absent from the input reaches the constructor
        // as null without raising an error.
        var nextPaymentDueDate: String? = null
        var paymentToBePosted: DetailsFunds? = null
        var minPaymentDueAmount: DetailsFunds? = null
        var lastPaymentAmount: DetailsFunds? = null
        var lastPaymentDate: String? = null
        var statementDate: String? = null
        var balanceOwing: DetailsFunds? = null
        var statementBalance: DetailsFunds? = null
        var availableCredit: DetailsFunds? = null
        var creditLimit: DetailsFunds? = null
        var activationDate: String? = null
        var interestRate: Float? = null
        var productNameKey: String? = null
        var points: DetailsPoints? = null
        var amountDue: DetailsFunds? = null
        var insuranceCoverages: List<DetailsInsuranceCoverage>? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextPaymentDueDate = stringAdapter.fromJson(reader)
                1 -> paymentToBePosted = detailsFundsAdapter.fromJson(reader)
                2 -> minPaymentDueAmount = detailsFundsAdapter.fromJson(reader)
                3 -> lastPaymentAmount = detailsFundsAdapter.fromJson(reader)
                4 -> lastPaymentDate = stringAdapter.fromJson(reader)
                5 -> statementDate = stringAdapter.fromJson(reader)
                6 -> balanceOwing = detailsFundsAdapter.fromJson(reader)
                7 -> statementBalance = detailsFundsAdapter.fromJson(reader)
                8 -> availableCredit = detailsFundsAdapter.fromJson(reader)
                9 -> creditLimit = detailsFundsAdapter.fromJson(reader)
                10 -> activationDate = stringAdapter.fromJson(reader)
                11 -> interestRate = floatAdapter.fromJson(reader)
                12 -> productNameKey = stringAdapter.fromJson(reader)
                13 -> points = nullableDetailsPointsAdapter.fromJson(reader)
                14 -> amountDue = detailsFundsAdapter.fromJson(reader)
                15 -> insuranceCoverages = nullableListOfDetailsInsuranceCoverageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each property is passed through as read, including nulls. For example, an empty object
        // {} yields an instance whose sixteen properties are all null.
        return FurtherDetailsData(
            nextPaymentDueDate = nextPaymentDueDate,
            paymentToBePosted = paymentToBePosted,
            minPaymentDueAmount = minPaymentDueAmount,
            lastPaymentAmount = lastPaymentAmount,
            lastPaymentDate = lastPaymentDate,
            statementDate = statementDate,
            balanceOwing = balanceOwing,
            statementBalance = statementBalance,
            availableCredit = availableCredit,
            creditLimit = creditLimit,
            activationDate = activationDate,
            interestRate = interestRate,
            productNameKey = productNameKey,
            points = points,
            amountDue = amountDue,
            insuranceCoverages = insuranceCoverages,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FurtherDetailsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in option order. A null property still has its name written, and
        // whether it then appears as null or is dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("nextPaymentDueDate")
        stringAdapter.toJson(writer, value_.nextPaymentDueDate)
        writer.name("paymentToBePosted")
        detailsFundsAdapter.toJson(writer, value_.paymentToBePosted)
        writer.name("minPaymentDueAmount")
        detailsFundsAdapter.toJson(writer, value_.minPaymentDueAmount)
        writer.name("lastPaymentAmount")
        detailsFundsAdapter.toJson(writer, value_.lastPaymentAmount)
        writer.name("lastPaymentDate")
        stringAdapter.toJson(writer, value_.lastPaymentDate)
        writer.name("statementDate")
        stringAdapter.toJson(writer, value_.statementDate)
        writer.name("balanceOwing")
        detailsFundsAdapter.toJson(writer, value_.balanceOwing)
        writer.name("statementBalance")
        detailsFundsAdapter.toJson(writer, value_.statementBalance)
        writer.name("availableCredit")
        detailsFundsAdapter.toJson(writer, value_.availableCredit)
        writer.name("creditLimit")
        detailsFundsAdapter.toJson(writer, value_.creditLimit)
        writer.name("activationDate")
        stringAdapter.toJson(writer, value_.activationDate)
        writer.name("interestRate")
        floatAdapter.toJson(writer, value_.interestRate)
        writer.name("productNameKey")
        stringAdapter.toJson(writer, value_.productNameKey)
        writer.name("points")
        nullableDetailsPointsAdapter.toJson(writer, value_.points)
        writer.name("amountDue")
        detailsFundsAdapter.toJson(writer, value_.amountDue)
        writer.name("insuranceCoverages")
        nullableListOfDetailsInsuranceCoverageAdapter.toJson(writer, value_.insuranceCoverages)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FurtherDetailsData").append(')')
    }
}
