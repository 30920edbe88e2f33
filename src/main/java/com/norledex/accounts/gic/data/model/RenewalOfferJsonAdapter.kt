/*
 * Converts RenewalOffer to and from JSON objects with Moshi. fromJson walks the object's keys once
 * and matches each against the options table. It sends each value to a shared String or Boolean
 * adapter, then builds the offer. toJson writes the six keys back in a fixed order.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RenewalOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenewalOffer>() {
  /**
   * Order matters: selectName returns the position in this list, so index 4 is requiredTeaserData,
   * and the when branches in fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentUrl",
      "id",
      "location",
      "offerId",
      "requiredTeaserData",
      "trackingName")

  /**
   * One String adapter, typed to allow null, serves all five text fields.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentUrl")

  /**
   * The boxed Boolean class is requested so that a JSON null can land in the nullable field.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiredTeaserData")

  /**
   * Capacity 34 is exactly the length of the result: 21 for the prefix, 12 for RenewalOffer and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RenewalOffer").append(')')
  }

  /**
   * No key is required: an empty object {} yields an offer with all six fields null, and a key
   * seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RenewalOffer {
    var contentUrl: String? = null
    var id: String? = null
    var location: String? = null
    var offerId: String? = null
    var requiredTeaserData: Boolean? = null
    var trackingName: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentUrl = stringAdapter.fromJson(reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
        }
        2 -> {
          location = stringAdapter.fromJson(reader)
        }
        3 -> {
          offerId = stringAdapter.fromJson(reader)
        }
        4 -> {
          requiredTeaserData = booleanAdapter.fromJson(reader)
        }
        5 -> {
          trackingName = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object for any enclosing
    // structure.
    reader.endObject()
    return RenewalOffer(
        contentUrl = contentUrl,
        id = id,
        location = location,
        offerId = offerId,
        requiredTeaserData = requiredTeaserData,
        trackingName = trackingName,
    )
  }

  /**
   * Each name is written followed by its value; for a null field, the writer's serializeNulls
   * setting decides whether the pair appears as null or is dropped.
   */
  override fun toJson(writer: JsonWriter, value_: RenewalOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("requiredTeaserData")
    booleanAdapter.toJson(writer, value_.requiredTeaserData)
    writer.name("trackingName")
    stringAdapter.toJson(writer, value_.trackingName)
    writer.endObject()
  }
}
