/*
 * Converts BillPaymentTransactionsRequest to and from a JSON object with Moshi. fromJson accepts
 * keys in any order, hands each value to the string, boolean or nullable-string adapter, and
 * tracks in a bit mask whether hasNext appeared; once the object closes it checks the required
 * fields and picks a constructor. toJson writes all seven keys in one fixed order. The reflective
 * constructor used when hasNext is absent is looked up on first need and cached.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillPaymentTransactionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentTransactionsRequest>() {
  /**
   * The index of each name here is the selectName result handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "transactionType",
      "hasNext", "payeeId", "noOfMonth", "offset", "accountId")

  /**
   * One non-null string adapter serves limit, transactionType, payeeId, offset and accountId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "limit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNext")

  /**
   * Only noOfMonth goes through this adapter, so it is the one field whose JSON null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "numberOfMonth")

  /**
   * Cached after the first lookup; two threads racing on that lookup just each fetch an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BillPaymentTransactionsRequest>? = null

  override fun fromJson(reader: JsonReader): BillPaymentTransactionsRequest {
    reader.beginObject()
    // All bits start set, so every defaulted parameter counts as absent until its key is read.
    var mask0 = -1
    var limit: String? = null
    var transactionType: String? = null
    // This false is never used as the value: when hasNext is absent the mask makes the constructor
    // apply its own default.
    var hasNext: Boolean? = false
    var payeeId: String? = null
    var numberMonth: String? = null
    var offset: String? = null
    var accountId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required string throws here, while a missing key is
          // reported later by missingProperty.
          limit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        1 -> {
          transactionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactionType", "transactionType", reader)
        }
        2 -> {
          hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext",
              "hasNext", reader)
          // Clearing bit 2 marks the defaulted hasNext parameter as supplied.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          payeeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payeeId",
              "payeeId", reader)
        }
        4 -> {
          // Both a JSON null and an absent key leave numberOfMonth null.
          numberMonth = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
              "offset", reader)
        }
        6 -> {
          accountId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountId", "accountId", reader)
        }
        -1 -> {
          // Names outside the options table are skipped along with their whole value, so extra
          // fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means only bit 2 was cleared, that is, hasNext was present, so the primary
    // constructor can take every value directly.
    if (mask0 == 0x00000004.inv()) {
      @Suppress("UNCHECKED_CAST")
      return BillPaymentTransactionsRequest(
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          transactionType = transactionType ?: throw Util.missingProperty("transactionType",
              "transactionType", reader),
          hasNext = hasNext as Boolean,
          payeeId = payeeId ?: throw Util.missingProperty("payeeId", "payeeId", reader),
          numberOfMonth = numberMonth,
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader)
      )
    } else {
      // This is the Kotlin defaults constructor: the seven fields, then an int mask and a marker,
      // looked up once per adapter.
      val localConstructor: Constructor<BillPaymentTransactionsRequest> =
          this.constructorRef ?: BillPaymentTransactionsRequest::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passing mask0 with bit 2 still set makes the constructor substitute hasNext's default for
      // the placeholder false.
      return localConstructor.newInstance(
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          transactionType ?: throw Util.missingProperty("transactionType", "transactionType",
              reader), hasNext, payeeId ?: throw Util.missingProperty("payeeId", "payeeId", reader),
          numberMonth, offset ?: throw Util.missingProperty("offset", "offset", reader),
          accountId ?: throw Util.missingProperty("accountId", "accountId", reader), mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillPaymentTransactionsRequest?) {
    // Non-null by contract; nullable values need the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    stringAdapter.toJson(writer, value_.limit)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("hasNext")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.name("payeeId")
    stringAdapter.toJson(writer, value_.payeeId)
    // The key is noOfMonth even though the property is numberOfMonth, matching the name fromJson
    // reads.
    writer.name("noOfMonth")
    nullableStringAdapter.toJson(writer, value_.numberOfMonth)
    writer.name("offset")
    stringAdapter.toJson(writer, value_.offset)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BillPaymentTransactionsRequest")
      append(')')
    }
}
