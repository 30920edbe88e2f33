/*
 * Reads and writes Ineligibility objects as JSON objects with "code" and "message" keys for Moshi.
 * fromJson matches each key against the prebuilt options and records in a bit mask which defaulted
 * parameters were present. It then builds the object either directly or through the
 * default-argument constructor, which it finds by reflection and caches. toJson writes both keys
 * in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IneligibilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Ineligibility>() {
  /**
   * The position in this list is what selectName returns: 0 for "code", 1 for "message", and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Ineligibility>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Ineligibility").append(')') }

  override fun fromJson(reader: JsonReader): Ineligibility {
    var code: String? = null
    var message: String? = null
    // Starts with every bit set; each key that is found clears its parameter's bit, so a bit still
    // set means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when both keys are present, bits 0x1 and 0x2 are cleared, leaving 0xFFFFFFFC; with
    // only "code" present the mask is 0xFFFFFFFE and the reflective path below runs.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Ineligibility(
          code = code,
          message = message
      )
    }
    // The trailing Int and marker parameters carry the mask and a placeholder, so the constructor
    // fills in defaults for the bits that are still set.
    val localConstructor: Constructor<Ineligibility> = constructorRef ?:
        Ineligibility::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Call the synthetic constructor with positional arguments and the constructor marker
    return localConstructor.newInstance(
        code,
        message,
        mask0,
        null
    )
  }

  /**
   * A null object is rejected rather than encoded; otherwise both keys are written whatever the
   * property values are.
   */
  override fun toJson(writer: JsonWriter, value_: Ineligibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
