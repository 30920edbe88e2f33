/*
 * Converts AccountDetailsCreditData to and from a JSON object whose single key, accountDetails,
 * holds a value handed to a CreditAccountDetailsData adapter taken from the Moshi instance at
 * construction. Reading scans each key, keeps accountDetails and discards the others, and builds
 * the object only after the closing brace is consumed.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountDetailsCreditDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountDetailsCreditData>() {
  /**
   * selectName gives 0 for accountDetails and -1 for any other key, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountDetails")

  private val accountDetailsAdapter: JsonAdapter<CreditAccountDetailsData> =
      moshi.adapter(CreditAccountDetailsData::class.java, emptySet(), "accountDetails")

  public override fun fromJson(reader: JsonReader): AccountDetailsCreditData {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var accountDetails_: CreditAccountDetailsData? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> accountDetails_ = accountDetailsAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("accountDetails", "accountDetails", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An absent key leaves accountDetails_ null, so missingProperty throws; a JSON null has
    // already thrown above, and a repeated key keeps its last value.
    val _result = AccountDetailsCreditData(
      accountDetails = accountDetails_ ?: throw Util.missingProperty("accountDetails", "accountDetails", _reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: AccountDetailsCreditData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountDetails")
    accountDetailsAdapter.toJson(writer, value_.accountDetails)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountDetailsCreditData").append(')')
  }
}
