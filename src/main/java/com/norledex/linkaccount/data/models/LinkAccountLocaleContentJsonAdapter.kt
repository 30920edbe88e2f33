/*
 * Reads and writes LinkAccountLocaleContent as a JSON object with the keys en, fr,
 * en_accessibility and fr_accessibility. fromJson reads the keys in any order into nullable locals
 * and skips unknown keys. A bit mask records which accessibility strings arrived, and this picks
 * between the primary constructor and a cached synthetic constructor that fills in defaults.
 * toJson writes all four keys in a fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * Generated JsonAdapter for [LinkAccountLocaleContent]
 * ```
 */
public class LinkAccountLocaleContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkAccountLocaleContent>() {
  /**
   * selectName returns the index of the matched name in this list (0 to 3), or -1 for an unknown
   * name, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "en_accessibility",
      "fr_accessibility")

  /**
   * Non-null String adapter shared by en and both accessibility fields; a JSON null read through
   * it becomes an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "en")

  private val frAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fr")

  @Volatile
  private var cachedConstructor: Constructor<LinkAccountLocaleContent>? = null

  override fun fromJson(reader: JsonReader): LinkAccountLocaleContent {
    var en: String? = null
    var fr: String? = null
    var enAccessibility: String? = null
    var frAccessibility: String? = null
    // All bits set means every defaulted parameter is missing; bits 2 and 3 are cleared as the
    // accessibility keys are read, matching those parameters' positions.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        }
        1 -> {
          fr = frAdapter.fromJson(reader)
        }
        2 -> {
          enAccessibility = stringAdapter.fromJson(reader) ?: 
              throw Util.unexpectedNull("enAccessibility", "en_accessibility", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          frAccessibility = stringAdapter.fromJson(reader) ?: 
              throw Util.unexpectedNull("frAccessibility", "fr_accessibility", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both strings were read; if only
    // en_accessibility arrived, mask is 0xfffffffb and the reflective path runs, giving
    // frAccessibility its default.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are present.
      return LinkAccountLocaleContent(
          en = en ?: throw Util.missingProperty("en", "en", reader),
          fr = fr,
          enAccessibility = enAccessibility!!,
          frAccessibility = frAccessibility!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<LinkAccountLocaleContent> =
          this.cachedConstructor ?: LinkAccountLocaleContent::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching means getDeclaredConstructor runs once per adapter; concurrent first calls may
        // each look it up, which only repeats the lookup.
        this.cachedConstructor = it
      }
      return localConstructor.newInstance(
          en ?: throw Util.missingProperty("en", "en", reader),
          fr,
          enAccessibility,
          frAccessibility,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkAccountLocaleContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    frAdapter.toJson(writer, value_.fr)
    writer.name("en_accessibility")
    stringAdapter.toJson(writer, value_.enAccessibility)
    writer.name("fr_accessibility")
    stringAdapter.toJson(writer, value_.frAccessibility)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LinkAccountLocaleContent").append(')')
  }
}
