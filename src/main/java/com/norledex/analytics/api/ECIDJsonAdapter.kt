/*
 * Converts ECID to and from JSON while keeping its defaults for authenticatedState and primary.
 * fromJson reads fields in any order and records in a bitmask which defaulted fields appeared. If
 * both appeared it calls the ordinary constructor; otherwise it calls a cached reflective
 * constructor that fills in defaults for the fields that are missing. toJson always writes all
 * three fields.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ECIDJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ECID>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authenticatedState", "id",
      "primary")

  /**
   * This one adapter serves both string fields, authenticatedState and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authenticatedState")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "primary")

  @Volatile
  private var constructorRef: Constructor<ECID>? = null

  public override fun fromJson(reader: JsonReader): ECID {
    var authenticatedState: String? = null
    var id: String? = null
    // This false is only a placeholder: if primary is absent, its mask bit stays set and the
    // constructor uses the default true instead.
    var primary: Boolean? = false
    // Bit 0 stands for authenticatedState and bit 2 for primary, matching their parameter
    // positions; a set bit means that field is still missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authenticatedState = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authenticatedState", "authenticatedState", reader)
          // Clearing bit 0 here and bit 2 below gives -1 & ~1 & ~4 = 0xfffffffa once both fields
          // are read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        2 -> {
          primary = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("primary", "primary", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask0 == 0xfffffffa.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ECID(
          authenticatedState = authenticatedState as String,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          primary = primary!!
      )
    }
    val localConstructor: Constructor<ECID>? = constructorRef
    val constructor: Constructor<ECID> = if (localConstructor == null) {
      // Selects the Kotlin constructor that takes the three properties plus an int mask and a
      // marker, and uses defaults for the masked parameters.
      val newConstructor = ECID::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    // For example, {"id":"a"} leaves mask0 at -1, so both defaults apply and the result is
    // ECID("ambiguous", "a", true).
    return constructor.newInstance(
        authenticatedState,
        id ?: throw Util.missingProperty("id", "id", reader),
        primary,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ECID?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticatedState")
    stringAdapter.toJson(writer, value_.authenticatedState)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("primary")
    booleanAdapter.toJson(writer, value_.primary)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("ECID").append(')') }
}
