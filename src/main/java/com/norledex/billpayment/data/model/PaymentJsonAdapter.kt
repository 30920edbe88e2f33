/*
 * Converts Payment to and from JSON objects for Moshi. fromJson walks the object's keys once. It
 * stores each known value in a local and records in a bit mask which defaulted properties it saw.
 * Afterwards it either calls the Payment constructor directly or, when some defaulted key was
 * absent, calls a reflective constructor that lets Kotlin fill in those defaults. toJson writes
 * all fifteen properties in declaration order, and the three delegate adapters come from the Moshi
 * instance given at construction.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payment>() {
  /**
   * selectName returns a position in this list, so the order here must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fromAccountId",
      "payeeId", "amount", "frequency", "startDate", "stopCondition", "transfersCount", "endDate",
      "referenceNumber", "errorIdentifier", "numOfPayments", "totalAmount", "accountBalanceAmount",
      "timeStamp")

  /**
   * One nullable adapter serves all eleven optional string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Serves the three required string properties, whose null values fromJson rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "transfersCount")

  /**
   * Looked up on the first parse that needs defaults and reused after that.
   */
  @Volatile
  private var constructorCache: Constructor<Payment>? = null

  override fun fromJson(reader: JsonReader): Payment {
    var id: String? = null
    var fromAccountId: String? = null
    var payeeId: String? = null
    var amount: String? = null
    var frequency: String? = null
    var startDate: String? = null
    var stopCondition: String? = null
    var transfersCount: Int? = null
    var endDate: String? = null
    var referenceNumber: String? = null
    var errorIdentifier: String? = null
    var numOfPayments: String? = null
    var totalAmount: String? = null
    var accountBalanceAmount: String? = null
    var timeStamp: String? = null
    // Starts with every bit set. Each optional key that is read clears the bit for its parameter
    // position; for example, id clears bit 0 and stopCondition clears bit 6. An explicit JSON null
    // still counts as present and clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromAccountId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          payeeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // Required properties clear no bit. A JSON null here throws at once, while a missing key
        // is only caught after the loop.
        3 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)

        4 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)

        5 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)

        6 -> {
          stopCondition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // Read as a primitive Int; a JSON null is rejected the same way as for the required
        // strings.
        7 -> transfersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transfersCount", "transfersCount", reader)
        8 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          referenceNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          errorIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          numOfPayments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          totalAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          accountBalanceAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          timeStamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their value, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all eleven optional bits were cleared. Bits 3, 4, 5 and 7 belong to
    // the required properties, and bits 15 and up are never touched, giving 0xffff80b8. A body
    // lacking only id leaves 0xffff80b9 and takes the else branch.
    if (mask0 == 0xffff80b8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Payment(
        id = id,
        fromAccountId = fromAccountId,
        payeeId = payeeId,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        stopCondition = stopCondition,
        transfersCount = transfersCount ?: throw Util.missingProperty("transfersCount",
            "transfersCount", reader),
        endDate = endDate,
        referenceNumber = referenceNumber,
        errorIdentifier = errorIdentifier,
        numOfPayments = numOfPayments,
        totalAmount = totalAmount,
        accountBalanceAmount = accountBalanceAmount,
        timeStamp = timeStamp
      )
    } else {
      // The signature is the fifteen properties, then an Int mask and Moshi's default-constructor
      // marker. It matches the synthetic constructor Kotlin generates for a class with default
      // arguments.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Payment> =
          this.constructorCache ?:
          Payment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Set bits in mask0 tell that constructor to use the declared default for those parameters.
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          fromAccountId,
          payeeId,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          stopCondition,
          transfersCount ?: throw Util.missingProperty("transfersCount", "transfersCount",
              reader),
          endDate,
          referenceNumber,
          errorIdentifier,
          numOfPayments,
          totalAmount,
          accountBalanceAmount,
          timeStamp,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all fifteen names in the same order as the options list. Null values go to the nullable
   * adapter rather than having their names skipped here.
   */
  override fun toJson(writer: JsonWriter, value: Payment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("fromAccountId")
    nullableStringAdapter.toJson(writer, value.fromAccountId)
    writer.name("payeeId")
    nullableStringAdapter.toJson(writer, value.payeeId)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("frequency")
    stringAdapter.toJson(writer, value.frequency)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("stopCondition")
    nullableStringAdapter.toJson(writer, value.stopCondition)
    writer.name("transfersCount")
    intAdapter.toJson(writer, value.transfersCount)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("referenceNumber")
    nullableStringAdapter.toJson(writer, value.referenceNumber)
    writer.name("errorIdentifier")
    nullableStringAdapter.toJson(writer, value.errorIdentifier)
    writer.name("numOfPayments")
    nullableStringAdapter.toJson(writer, value.numOfPayments)
    writer.name("totalAmount")
    nullableStringAdapter.toJson(writer, value.totalAmount)
    writer.name("accountBalanceAmount")
    nullableStringAdapter.toJson(writer, value.accountBalanceAmount)
    writer.name("timeStamp")
    nullableStringAdapter.toJson(writer, value.timeStamp)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }
}
