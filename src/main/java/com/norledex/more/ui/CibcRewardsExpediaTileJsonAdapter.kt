/*
 * Reads and writes the tile as a JSON object with Moshi. fromJson matches keys by their position
 * in options, skips unknown keys, and requires every field to be present and non-null. toJson
 * writes all three keys in a fixed order. One shared DynamicContentV2 delegate adapter serves all
 * three fields.
 */
package com.norledex.more.ui

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CibcRewardsExpediaTileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CibcRewardsExpediaTile>() {
  /**
   * selectName returns the index of a key in this list, so 0, 1 and 2 in the when branches of
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "cibcRewardsTitle", "cibcByExpedisTitle")

  private val dynamicContentV2Adapter: JsonAdapter<DynamicContentV2> = moshi.adapter(DynamicContentV2::class.java,
      emptySet(), "body")

  public override fun fromJson(reader: JsonReader): CibcRewardsExpediaTile {
    var body: DynamicContentV2? = null
    var cibcRewardsTitle: DynamicContentV2? = null
    var cibcByExpedisTitle: DynamicContentV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options; an explicit JSON null for a known key throws
      // unexpectedNull, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> body = dynamicContentV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        1 -> cibcRewardsTitle = dynamicContentV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cibcRewardsTitle", "cibcRewardsTitle", reader)
        2 -> cibcByExpedisTitle = dynamicContentV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cibcByExpedisTitle", "cibcByExpedisTitle", reader)
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the payload
          // don't break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, which throws missingProperty here
    // after the object is closed.
    return CibcRewardsExpediaTile(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        cibcRewardsTitle = cibcRewardsTitle ?: throw Util.missingProperty("cibcRewardsTitle",
            "cibcRewardsTitle", reader),
        cibcByExpedisTitle = cibcByExpedisTitle ?: throw Util.missingProperty("cibcByExpedisTitle",
            "cibcByExpedisTitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CibcRewardsExpediaTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    dynamicContentV2Adapter.toJson(writer, value_.body)
    writer.name("cibcRewardsTitle")
    dynamicContentV2Adapter.toJson(writer, value_.cibcRewardsTitle)
    writer.name("cibcByExpedisTitle")
    dynamicContentV2Adapter.toJson(writer, value_.cibcByExpedisTitle)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CibcRewardsExpediaTile)"
}
