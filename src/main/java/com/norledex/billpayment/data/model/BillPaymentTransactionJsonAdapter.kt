/*
 * Converts BillPaymentTransaction objects to and from JSON objects with Moshi, reading sixteen
 * known keys and skipping any others. fromJson stores each key's value in a local variable and
 * records in a bit mask whether the upcomingTransactionCount key was seen. It then checks the
 * required values and builds the object, either through the normal constructor or through a
 * defaults constructor that it finds by reflection and caches. toJson writes all sixteen keys back
 * in a fixed order, handing each value to one of three Moshi adapters created once per adapter
 * instance.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillPaymentTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentTransaction>() {
    /**
     * selectName returns a key's position in this list, so this order must match the indices in
     * fromJson's when branches. The key upcomingTransactionCount at index 13 fills the property
     * upcomingTransactionCountString.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("amount", "fromAccountNumber", "payeeAccountNumber", "fromAccountType", "timeStamp", "transactionType", "payeeName", "pastTransactionReferenceNumber", "fromAccountId", "pastTransactionSource", "id", "payeeId", "paymentDate", "upcomingTransactionCount", "status", "upcomingTransactionFrequency")
    private val fundsAdapter: JsonAdapter<TransactionFunds> = moshi.adapter(TransactionFunds::class.java, emptySet(), "amount")
    /**
     * fromJson may return null for a JSON null, so every required value read through this adapter
     * is followed by an unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fromAccountNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pastTransactionReferenceNumber")

    @Volatile
    private var constructorRef: Constructor<BillPaymentTransaction>? = null

    override fun fromJson(reader: JsonReader): BillPaymentTransaction = reader.run {
        // Mask for the defaults constructor. It starts as -1 (all bits set), and a bit is cleared
        // when its parameter's key is read. A bit still set at the end tells the constructor to
        // use that parameter's declared default.
        var mask0 = -1
        var amount: TransactionFunds? = null
        var fromAccountNumber: String? = null
        var payeeAccountNumber: String? = null
        var fromAccountType: String? = null
        var timeStamp: String? = null
        var transactionType: String? = null
        var payeeName: String? = null
        var pastTransactionReferenceNumber: String? = null
        var fromAccountId: String? = null
        var pastTransactionSource: String? = null
        var id: String? = null
        var payeeId: String? = null
        var paymentDate: String? = null
        var upcomingTransactionCountString: String? = null
        var status: String? = null
        var upcomingTransactionFrequency: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(nameOptions)) {
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull. An absent key
                    // is only reported after the object ends, through missingProperty. A repeated
                    // key overwrites the earlier value.
                    amount = fundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    fromAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromAccountNumber", "fromAccountNumber", reader)
                }
                2 -> {
                    payeeAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payeeAccountNumber", "payeeAccountNumber", reader)
                }
                3 -> {
                    fromAccountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromAccountType", "fromAccountType", reader)
                }
                4 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                }
                5 -> {
                    transactionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionType", "transactionType", reader)
                }
                6 -> {
                    payeeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payeeName", "payeeName", reader)
                }
                7 -> {
                    // Nullable keys accept JSON null and clear no mask bit, so an absent key and a
                    // null value both leave null.
                    pastTransactionReferenceNumber = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    fromAccountId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    pastTransactionSource = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                11 -> {
                    payeeId = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    paymentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
                }
                13 -> {
                    upcomingTransactionCountString = nullableStringAdapter.fromJson(reader)
                    // Clears bit 13 (0x2000) to show the key was present, even when its value was
                    // JSON null. -1 and 0xffffdfff gives 0xffffdfff, which is -8193, so an
                    // explicit null is kept instead of the default.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                15 -> {
                    upcomingTransactionFrequency = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }

            }
        }
        endObject()
        // The mask equals 0xffffdfff only when key 13 was read, so every parameter has a value and
        // the normal constructor runs. Otherwise bit 13 stays set, and the defaults constructor
        // supplies upcomingTransactionCountString.
        if (mask0 == 0xffffdfff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BillPaymentTransaction(
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    fromAccountNumber = fromAccountNumber ?: throw Util.missingProperty("fromAccountNumber", "fromAccountNumber", reader),
                    payeeAccountNumber = payeeAccountNumber ?: throw Util.missingProperty("payeeAccountNumber", "payeeAccountNumber", reader),
                    fromAccountType = fromAccountType ?: throw Util.missingProperty("fromAccountType", "fromAccountType", reader),
                    timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                    transactionType = transactionType ?: throw Util.missingProperty("transactionType", "transactionType", reader),
                    payeeName = payeeName ?: throw Util.missingProperty("payeeName", "payeeName", reader),
                    pastTransactionReferenceNumber = pastTransactionReferenceNumber,
                    fromAccountId = fromAccountId,
                    pastTransactionSource = pastTransactionSource,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    payeeId = payeeId,
                    paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
                    upcomingTransactionCountString = upcomingTransactionCountString,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    upcomingTransactionFrequency = upcomingTransactionFrequency
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: BillPaymentTransaction::class.java.getDeclaredConstructor(
                    TransactionFunds::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // These arguments must match the getDeclaredConstructor types above in count and
            // order: sixteen property values, then the mask for the Int, then null for the
            // DefaultConstructorMarker. Required values are still checked here, so a missing
            // required key fails before the reflective call.
            return localConstructor.newInstance(
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    fromAccountNumber ?: throw Util.missingProperty("fromAccountNumber", "fromAccountNumber", reader),
                    payeeAccountNumber ?: throw Util.missingProperty("payeeAccountNumber", "payeeAccountNumber", reader),
                    fromAccountType ?: throw Util.missingProperty("fromAccountType", "fromAccountType", reader),
                    timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                    transactionType ?: throw Util.missingProperty("transactionType", "transactionType", reader),
                    payeeName ?: throw Util.missingProperty("payeeName", "payeeName", reader),
                    pastTransactionReferenceNumber,
                    fromAccountId,
                    pastTransactionSource,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    payeeId,
                    paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
                    upcomingTransactionCountString,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    upcomingTransactionFrequency,
                    mask0,
                    /*DefaultConstructorMarker*/null
                )
        }
    }

    /**
     * Writes a non-null value as one JSON object with all sixteen keys in nameOptions order. A
     * null value throws instead, so nullable use needs this adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: BillPaymentTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("amount")
            fundsAdapter.toJson(writer, value.amount)
            name("fromAccountNumber")
            stringAdapter.toJson(writer, value.fromAccountNumber)
            name("payeeAccountNumber")
            stringAdapter.toJson(writer, value.payeeAccountNumber)
            name("fromAccountType")
            stringAdapter.toJson(writer, value.fromAccountType)
            name("timeStamp")
            stringAdapter.toJson(writer, value.timeStamp)
            name("transactionType")
            stringAdapter.toJson(writer, value.transactionType)
            name("payeeName")
            stringAdapter.toJson(writer, value.payeeName)
            name("pastTransactionReferenceNumber")
            nullableStringAdapter.toJson(writer, value.pastTransactionReferenceNumber)
            name("fromAccountId")
            nullableStringAdapter.toJson(writer, value.fromAccountId)
            name("pastTransactionSource")
            nullableStringAdapter.toJson(writer, value.pastTransactionSource)
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("payeeId")
            nullableStringAdapter.toJson(writer, value.payeeId)
            name("paymentDate")
            stringAdapter.toJson(writer, value.paymentDate)
            // upcomingTransactionCountString is written under the key upcomingTransactionCount,
            // the same key fromJson reads at index 13, so the output reads back into the same
            // property.
            name("upcomingTransactionCount")
            nullableStringAdapter.toJson(writer, value.upcomingTransactionCountString)
            name("status")
            stringAdapter.toJson(writer, value.status)
            name("upcomingTransactionFrequency")
            nullableStringAdapter.toJson(writer, value.upcomingTransactionFrequency)
            endObject()
        }
    }

    /**
     * The capacity 44 is the exact length of GeneratedJsonAdapter(BillPaymentTransaction): 21 + 22
     * + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BillPaymentTransaction").append(')')
    }
}
