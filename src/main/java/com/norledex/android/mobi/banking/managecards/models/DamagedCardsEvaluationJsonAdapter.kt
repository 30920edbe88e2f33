/*
 * Moshi adapter for the damaged card evaluation. It reads the reissue flag and the list of address
 * and phone entries, both optional, and writes them back under the same two keys.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DamagedCardsEvaluationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DamagedCardsEvaluation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("forceReissue", "addressPhoneInfos")

  /**
   * The boxed Boolean class lets a JSON null or an absent key stay null instead of becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forceReissue")

  /**
   * Each list element goes through the adapter Moshi resolves for AddressPhoneInfosResponse.
   */
  private val nullableListOfAddressPhoneInfosResponseAdapter: JsonAdapter<List<AddressPhoneInfosResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressPhoneInfosResponse::class.java), emptySet(),
      "addressPhoneInfos")

  /**
   * 44 = 21 + 22 + 1, the exact length of the built string.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DamagedCardsEvaluation").append(')') }

  public override fun fromJson(reader: JsonReader): DamagedCardsEvaluation {
    var forceReissue: Boolean? = null
    var addressPhoneInfos: List<AddressPhoneInfosResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> forceReissue = nullableBooleanAdapter.fromJson(reader)
        1 -> addressPhoneInfos = nullableListOfAddressPhoneInfosResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field is required, so {} gives forceReissue = null and addressPhoneInfos = null.
    // Callers must tell null apart from false and from an empty list.
    return DamagedCardsEvaluation(
        forceReissue = forceReissue,
        addressPhoneInfos = addressPhoneInfos
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DamagedCardsEvaluation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forceReissue")
    nullableBooleanAdapter.toJson(writer, value_.forceReissue)
    writer.name("addressPhoneInfos")
    nullableListOfAddressPhoneInfosResponseAdapter.toJson(writer, value_.addressPhoneInfos)
    writer.endObject()
  }
}
