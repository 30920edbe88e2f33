/*
 * Reads and writes DtoAccount as JSON with Moshi. fromJson matches each key to a position in
 * options, decodes the value into a local with that property's adapter and skips unknown keys.
 * After the closing brace it builds DtoAccount, and it fails if id, number or capabilities never
 * appeared. toJson writes all fifteen properties in options order with the same adapters, which
 * are looked up once when the adapter is constructed.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DtoAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DtoAccount>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson. The JSON key "_type" fills the type property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "nickname",
      "balance", "availableFunds", "categorization", "capabilities", "displayAttributes",
      "transit", "status", "_type", "bankNumber", "details", "currency", "external")

  /**
   * The third argument is the property name Moshi puts in error messages. This adapter and
   * nullableStringAdapter are looked up with the same type and differ only in declared nullability
   * and in how fromJson treats a null result.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nickname")

  private val categorizationAdapter: JsonAdapter<DtoAccount.DtoCategorization?> =
      moshi.adapter(DtoAccount.DtoCategorization::class.java, emptySet(), "categorization")

  private val capabilitiesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "capabilities")

  private val displayAttributesAdapter: JsonAdapter<DtoAccount.DtoDisplayAttributes?> =
      moshi.adapter(DtoAccount.DtoDisplayAttributes::class.java, emptySet(), "displayAttributes")

  private val detailsAdapter: JsonAdapter<DtoAccount.DtoDetails?> =
      moshi.adapter(DtoAccount.DtoDetails::class.java, emptySet(), "details")

  /**
   * javaObjectType requests the boxed Boolean adapter, so external can hold null.
   */
  private val externalAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "external")

  override fun toString(): kotlin.String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DtoAccount").append(')')
  }

  override fun fromJson(reader: JsonReader): DtoAccount {
    // Each property starts as null, and a null after the loop means the key never appeared; that
    // matters only for the three required properties.
    var id: String? = null
    var number: String? = null
    var nickname: String? = null
    var balance: String? = null
    var availableFunds: String? = null
    var categorization: DtoAccount.DtoCategorization? = null
    var capabilities: List<String>? = null
    var displayAttributes: DtoAccount.DtoDisplayAttributes? = null
    var transit: String? = null
    var status: String? = null
    var type: String? = null
    var bankNumber: String? = null
    var details: DtoAccount.DtoDetails? = null
    var currency: String? = null
    var external: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for any other name. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws unexpectedNull at once, while an absent id is caught
        // later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> nickname = nullableStringAdapter.fromJson(reader)
        3 -> balance = nullableStringAdapter.fromJson(reader)
        4 -> availableFunds = nullableStringAdapter.fromJson(reader)
        5 -> categorization = categorizationAdapter.fromJson(reader)
        6 -> capabilities = capabilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "capabilities", "capabilities", reader)
        7 -> displayAttributes = displayAttributesAdapter.fromJson(reader)
        8 -> transit = nullableStringAdapter.fromJson(reader)
        9 -> status = nullableStringAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        11 -> bankNumber = nullableStringAdapter.fromJson(reader)
        12 -> details = detailsAdapter.fromJson(reader)
        13 -> currency = nullableStringAdapter.fromJson(reader)
        14 -> external = externalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","capabilities":[]} has no number, so this throws missingProperty for
    // number even though id and capabilities were read.
    return DtoAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        nickname = nickname,
        balance = balance,
        availableFunds = availableFunds,
        categorization = categorization,
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        displayAttributes = displayAttributes,
        transit = transit,
        status = status,
        type = type,
        bankNumber = bankNumber,
        details = details,
        currency = currency,
        external = external
    )
  }

  override fun toJson(writer: JsonWriter, value: DtoAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters; whether a JSON null is emitted is left
    // to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("balance")
    nullableStringAdapter.toJson(writer, value.balance)
    writer.name("availableFunds")
    nullableStringAdapter.toJson(writer, value.availableFunds)
    writer.name("categorization")
    categorizationAdapter.toJson(writer, value.categorization)
    writer.name("capabilities")
    capabilitiesAdapter.toJson(writer, value.capabilities)
    writer.name("displayAttributes")
    displayAttributesAdapter.toJson(writer, value.displayAttributes)
    writer.name("transit")
    nullableStringAdapter.toJson(writer, value.transit)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    // The type property is written under "_type", matching the key that fromJson reads it from.
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("bankNumber")
    nullableStringAdapter.toJson(writer, value.bankNumber)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("external")
    externalAdapter.toJson(writer, value.external)
    writer.endObject()
  }
}
