/*
 * Converts LinkableAccountData to and from a JSON object with the keys meta, linkableAccount and
 * problems. fromJson reads the keys in any order into nullable locals, passing each value to an
 * adapter that is fetched from Moshi when this adapter is built. It creates the object only after
 * the whole JSON object has been read. meta and linkableAccount must be present and non-null,
 * while problems may be absent or null. toJson writes the three keys in a fixed order.
 */
package com.norledex.linkaccount.data.models

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * Generated JsonAdapter for [LinkableAccountData]
 * ```
 */
public class LinkableAccountDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkableAccountData>() {
  /**
   * selectName returns indexes in this order, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "linkableAccount",
      "problems")

  private val metaAdapter: JsonAdapter<LinkableAccountMeta> =
      moshi.adapter(LinkableAccountMeta::class.java, emptySet(), "meta")

  private val linkableAccountAdapter: JsonAdapter<LinkableAccount> =
      moshi.adapter(LinkableAccount::class.java, emptySet(), "linkableAccount")

  /**
   * Built from a parameterized List<Problem> type, so each element goes through Moshi's Problem
   * adapter.
   */
  private val problemsAdapter: JsonAdapter<List<Problem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Problem::class.java), emptySet(),
      "problems")

  override fun fromJson(reader: JsonReader): LinkableAccountData {
    var meta: LinkableAccountMeta? = null
    var linkableAccount: LinkableAccount? = null
    var problems: List<Problem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        1 -> {
          linkableAccount = linkableAccountAdapter.fromJson(reader) ?: 
              throw Util.unexpectedNull("linkableAccount", "linkableAccount", reader)
        }
        2 -> {
          // No null check here, unlike meta and linkableAccount, because problems is optional.
          problems = problemsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped, so an unknown key, even one holding a nested
          // object, does not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key fails here, after endObject, with missingProperty; a key that is
    // present but null has already failed with unexpectedNull.
    return LinkableAccountData(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        linkableAccount = linkableAccount ?: throw Util.missingProperty("linkableAccount",
            "linkableAccount", reader),
        problems = problems
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkableAccountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("linkableAccount")
    linkableAccountAdapter.toJson(writer, value_.linkableAccount)
    writer.name("problems")
    problemsAdapter.toJson(writer, value_.problems)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LinkableAccountData").append(')')
  }
}
