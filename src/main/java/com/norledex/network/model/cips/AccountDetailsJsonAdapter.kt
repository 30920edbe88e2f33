/*
 * Reads and writes AccountDetails as a JSON object. String fields go through one shared String
 * adapter, and the nested object goes through a Details adapter taken from the given Moshi
 * instance. Parsing fills local variables as keys arrive in any order, then builds the data class
 * once the object closes. Parsing fails when details is null or missing.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDetails>() {
  /**
   * Positions fix the indices matched in fromJson (accountId 0, details 1, id 2), so reordering
   * them requires changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "details", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "accountId")

  private val detailsAdapter: JsonAdapter<Details> = moshi.adapter(Details::class.java,
      kotlin.collections.emptySet(), "details")

  public override fun fromJson(reader: JsonReader): AccountDetails {
    var accountId: String? = null
    var details: Details? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = stringAdapter.fromJson(reader)
        // A JSON null for details throws here, while an absent details key is caught only after
        // the loop ends.
        1 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        2 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountDetails(
        accountId = accountId,
        details = details ?: throw Util.missingProperty("details", "details", reader),
        id = id
    )
  }

  /**
   * Always writes all three keys in this fixed order, handing a null accountId or id to the string
   * adapter instead of omitting the key.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact output length: 21 characters for the prefix, 14 for
   * AccountDetails and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccountDetails").append(')') }
}
