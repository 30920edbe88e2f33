/*
 * Reads and writes IdentityMap as an object with a single key, ECID, that holds an array. Each
 * array element goes through the adapter Moshi resolves for ECID, so per-entry rules such as a
 * required id apply inside the list. Unknown keys are skipped, and a null or absent ECID key fails
 * the read.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdentityMapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ECID")

  /**
   * The last argument is the property name Moshi uses in its error messages.
   */
  private val ecIdListAdapter: JsonAdapter<List<ECID>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ECID::class.java),
      emptySet(), "ecIdList")

  public override fun fromJson(reader: JsonReader): IdentityMap {
    var ecIdList: List<ECID>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; a null here throws, and so does a missing key after the
        // loop.
        0 -> ecIdList = ecIdListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ecIdList", "ECID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityMap(
        ecIdList = ecIdList ?: throw Util.missingProperty("ecIdList", "ECID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The ECID key is always written, so an empty list gives {"ECID":[]}.
    writer.beginObject()
    writer.name("ECID")
    ecIdListAdapter.toJson(writer, value_.ecIdList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("IdentityMap").append(')') }
}
