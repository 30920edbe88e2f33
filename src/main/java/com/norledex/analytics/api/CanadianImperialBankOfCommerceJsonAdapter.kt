/*
 * Converts the consent payload to and from JSON one field at a time. fromJson walks the object,
 * matching each key against a fixed options table, and builds the object only after the closing
 * brace, so both fields must appear at least once. toJson writes both fields in a fixed order
 * through the same nested adapters.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CanadianImperialBankOfCommerceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CanadianImperialBankOfCommerce>() {
  /**
   * selectName returns 0 or 1 for these names in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Consents", "ecidPresent")

  /**
   * Values typed as Any come back in Moshi's default shapes; for example, numbers are read as
   * Double.
   */
  private val consentsAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "consents")

  private val ecidPresentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ecidPresent")

  public override fun fromJson(reader: JsonReader): CanadianImperialBankOfCommerce {
    var consents: Map<String, Any>? = null
    var ecidPresent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a repeated key just overwrites the earlier
        // value.
        0 -> consents = consentsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consents", "Consents", reader)
        1 -> ecidPresent = ecidPresentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ecidPresent", "ecidPresent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, which names both the property and its JSON
    // key.
    return CanadianImperialBankOfCommerce(
        consents = consents ?: throw Util.missingProperty("consents", "Consents", reader),
        ecidPresent = ecidPresent ?: throw Util.missingProperty("ecidPresent", "ecidPresent",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CanadianImperialBankOfCommerce?) {
    // Null is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Consents")
    consentsAdapter.toJson(writer, value_.consents)
    writer.name("ecidPresent")
    ecidPresentAdapter.toJson(writer, value_.ecidPresent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CanadianImperialBankOfCommerce").append(')') }
}
