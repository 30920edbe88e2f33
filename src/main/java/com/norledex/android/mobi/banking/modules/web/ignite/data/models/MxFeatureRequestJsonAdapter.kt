/*
 * Moshi adapter that turns MxFeatureRequest into a JSON object with one feature_name string, and
 * reads it back. Reading matches each key against a prebuilt options table and skips keys it does
 * not know. It throws if feature_name is absent or null. Writing emits that single key.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "MemberVisibilityCanBePrivate", "LocalVariableName", "LocalVariableName", "UnusedImport")
public class MxFeatureRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MxFeatureRequest>() {
  /**
   * Index 0 stands for feature_name, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "featureName")

  override fun fromJson(reader: JsonReader): MxFeatureRequest {
    var featureName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If feature_name appears twice, the later value overwrites the earlier one. An explicit
        // JSON null throws instead of being stored.
        0 -> featureName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureName",
            "feature_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is read, so an empty object {} fails here with a
    // missing-property error.
    return MxFeatureRequest(
        featureName = featureName ?: throw Util.missingProperty("featureName", "feature_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MxFeatureRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_name")
    stringAdapter.toJson(writer, value_.featureName)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MxFeatureRequest").append(')')
    }
}
