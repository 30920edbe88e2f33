/*
 * Converts InputField objects to and from JSON objects for Moshi, using one shared String adapter
 * for all five keys. fromJson fills local variables as keys arrive and ignores unknown keys. It
 * tracks in a bit mask whether the two defaulted parameters, id and unitOfMeasure, appeared. If
 * both appeared it calls the constructor directly. Otherwise it passes the mask to a cached
 * reflective default-argument constructor. toJson writes the five keys back in declaration order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputField>() {
  /**
   * selectName returns the position in this list: id 0, name 1, value 2, unitOfMeasure 3,
   * threshold 4; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value",
      "unitOfMeasure", "threshold")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<InputField>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InputField").append(')') }

  override fun fromJson(reader: JsonReader): InputField {
    var id: String? = null
    var name: String? = null
    var value: String? = null
    var unitOfMeasure: String? = null
    var threshold: String? = null
    // Only id and unitOfMeasure have defaults, so only their bits are ever cleared: 0x1 for
    // parameter 0 and 0x8 for parameter 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // name, value and threshold have no default, so a missing key just leaves them null and
          // no mask bit changes.
          name = stringAdapter.fromJson(reader)
        }
        2 -> {
          value = stringAdapter.fromJson(reader)
        }
        3 -> {
          unitOfMeasure = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          threshold = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF6 is -1 with bits 0x1 and 0x8 cleared, which means both the id and unitOfMeasure
    // keys appeared, even with null values; any other mask falls through.
    if (mask0 == 0xFFFFFFF6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InputField(
          id = id,
          name = name,
          value = value,
          unitOfMeasure = unitOfMeasure,
          threshold = threshold
      )
    }
    // Looked up once by its signature, five Strings followed by the Int mask and the marker type,
    // and then reused through constructorRef.
    val localConstructor: Constructor<InputField> = constructorRef ?:
        InputField::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Call the synthetic constructor with positional arguments and the constructor marker
    return localConstructor.newInstance(
        id,
        name,
        value,
        unitOfMeasure,
        threshold,
        mask0,
        null
    )
  }

  /**
   * Rejects a null object, then writes all five keys in declaration order whatever the values are.
   */
  override fun toJson(writer: JsonWriter, value_: InputField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("unitOfMeasure")
    stringAdapter.toJson(writer, value_.unitOfMeasure)
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.endObject()
  }
}
