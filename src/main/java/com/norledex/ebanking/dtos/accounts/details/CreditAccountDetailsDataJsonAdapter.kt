/*
 * Reads and writes CreditAccountDetailsData as a JSON object with keys id, accountId and details.
 * Parsing takes keys in any order, stores each recognised value in a nullable local and skips
 * unknown keys with their values; only after endObject does it check that all three were seen. id
 * and accountId share one String adapter, details uses a FurtherDetailsData adapter, and both come
 * from the constructor's Moshi. Writing always emits id, accountId, details in that order.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreditAccountDetailsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditAccountDetailsData>() {
  /**
   * Positions here are the branch numbers below (id 0, accountId 1, details 2), so reordering the
   * names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val detailsAdapter: JsonAdapter<FurtherDetailsData> =
      moshi.adapter(FurtherDetailsData::class.java, emptySet(), "details")

  public override fun fromJson(reader: JsonReader): CreditAccountDetailsData {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var id_: String? = null
    var accountId_: String? = null
    var details_: FurtherDetailsData? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A present key holding JSON null throws here; an absent key is caught later by
        // missingProperty.
        0 -> id_ = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id",
            "id", _reader)
        1 -> accountId_ = stringAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("accountId", "accountId", _reader)
        2 -> details_ = detailsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("details",
            "details", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A repeated key keeps its last value.
    val _result = CreditAccountDetailsData(
      id = id_ ?: throw Util.missingProperty("id", "id", _reader),
      accountId = accountId_ ?: throw Util.missingProperty("accountId",
          "accountId", _reader),
      details = details_ ?: throw Util.missingProperty("details", "details", _reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: CreditAccountDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreditAccountDetailsData").append(')')
  }
}
