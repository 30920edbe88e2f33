/*
 * Moshi adapter for the mailing address of a replacement card. It reads four optional strings in
 * any key order and writes them back in a fixed order: street, city, province, postal code.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DamagedCardsEvaluationAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DamagedCardsEvaluationAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "province", "postalCode")

  /**
   * One string adapter serves all four fields, since they share a type and have no qualifiers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DamagedCardsEvaluationAddress").append(')') }

  public override fun fromJson(reader: JsonReader): DamagedCardsEvaluationAddress {
    var street: String? = null
    var city: String? = null
    var province: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index follows the order of the names in options, so reordering those names means
      // reordering these branches.
      when (reader.selectName(options)) {
        0 -> street = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> province = nullableStringAdapter.fromJson(reader)
        3 -> postalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so {} yields an address whose four fields are null; a repeated key
    // keeps its last value.
    return DamagedCardsEvaluationAddress(
        street = street,
        city = city,
        province = province,
        postalCode = postalCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DamagedCardsEvaluationAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not, and whether the nulls reach the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
