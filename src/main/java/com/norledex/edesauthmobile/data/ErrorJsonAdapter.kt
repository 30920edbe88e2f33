/*
 * Reads and writes Error as a JSON object with the keys cahErrorCode and isActive. fromJson
 * matches each key against the options index, skips unknown keys and throws on null values. It
 * also records in a bitmask whether isActive was present, then calls either the plain constructor
 * or a defaults-filling constructor found by reflection and cached. toJson always writes both
 * fields, in a fixed order.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * The order here sets the when branches: index 0 is cahErrorCode, 1 is isActive, and -1 is any
     * other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cahErrorCode", "isActive")

    public override fun fromJson(reader: JsonReader): Error {
            var cahErrorCode: String? = null
          var isActive: Boolean = false
          // Starts with every bit set; clearing bit 1 (value 2) marks that isActive, the parameter
          // at index 1 with a default, came from the JSON.
          var _mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cahErrorCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cahErrorCode", "cahErrorCode", reader)
                1 -> {
                    isActive = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isActive", "isActive", reader)
                               // For example, -1 and 0xfffffffd gives 0xfffffffd, the value the
                               // check after endObject looks for.
                               _mask = _mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
          }
        reader.endObject()
        // True only when isActive was read, so the plain constructor gets both values. A missing
        // cahErrorCode throws in either branch.
        if (_mask == 0xfffffffd.toInt()) {
              @Suppress("UNCHECKED_CAST")
          return Error(
                cahErrorCode = cahErrorCode ?: throw Util.missingProperty("cahErrorCode",
              "cahErrorCode", reader),
                isActive = isActive
          )
        } else {
          // Otherwise the constructor taking the mask and marker is looked up once and kept in the
          // volatile field; with bit 1 still set, it applies the declared default of false.
          val localConstructor: Constructor<Error> = this.constructorRef ?:
                  Error::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
                cahErrorCode ?: throw Util.missingProperty("cahErrorCode", "cahErrorCode",
              reader),
              isActive,
              _mask,
              null
          )
        }
      }

    public override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cahErrorCode")
        stringAdapter.toJson(writer, value.cahErrorCode)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
      }

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')') }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cahErrorCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isActive")

    @Volatile
    private var constructorRef: Constructor<Error>? = null
}
