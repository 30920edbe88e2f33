/*
 * Converts EtranferBill96Data to and from a JSON object whose five keys match the property names,
 * reading and writing every value through one string adapter. fromJson records in a bitmask which
 * keys appeared. When all five are present it calls the constructor directly. Otherwise it uses
 * reflection to call the Kotlin constructor overload that supplies defaults, and it caches that
 * constructor after the first lookup. toJson writes all five names in a fixed order.
 */
package com.norledex.rallaren.settings

import com.norledex.rallaren.settings.RallarenSettingsViewModel.EtranferBill96Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RallarenSettingsViewModel_EtranferBill96DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EtranferBill96Data>() {
  /**
   * The order here sets the index that selectName returns, and the when branches in fromJson
   * depend on it: 0 is termsAndConditionsCheckBoxValue and 4 is termsAndConditionsEnLinkText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditionsCheckBoxValue",
      "termsAndConditionsFrLinkText", "termAndConditionsInfo", "termsAndConditionUrlForFrench",
      "termsAndConditionsEnLinkText")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "termsAndConditionsCheckBoxValue")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to other threads without
   * a lock.
   */
  @Volatile
  private var constructorCache: Constructor<EtranferBill96Data>? = null

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("RallarenSettingsViewModel.EtranferBill96Data").append(')')
    }

  public override fun fromJson(reader: JsonReader): EtranferBill96Data {
    var termsAndConditionsCheckBoxValue: String? = null
    var termsAndConditionsFrLinkText: String? = null
    var termAndConditionsInfo: String? = null
    var termsAndConditionUrlForFrench: String? = null
    var termsAndConditionsEnLinkText: String? = null
    // All bits start set. Each key that is read clears its own bit, 0 through 4, and any bit still
    // set later tells the defaults overload to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          termsAndConditionsCheckBoxValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          termsAndConditionsFrLinkText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          termAndConditionsInfo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsAndConditionUrlForFrench = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          termsAndConditionsEnLinkText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unknown name, so both the name and its value must be
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only the first two keys arrive, mask0 becomes 0xfffffffc, which is not
    // 0xffffffe0. The reflective path then runs with bits 2 to 4 set, and those properties get
    // their null defaults. If a key repeats, its last value wins.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EtranferBill96Data(
          termsAndConditionsCheckBoxValue = termsAndConditionsCheckBoxValue,
          termsAndConditionsFrLinkText = termsAndConditionsFrLinkText,
          termAndConditionsInfo = termAndConditionsInfo,
          termsAndConditionUrlForFrench = termsAndConditionUrlForFrench,
          termsAndConditionsEnLinkText = termsAndConditionsEnLinkText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor then
      val localConstructor: Constructor<EtranferBill96Data> = this.constructorCache ?:
          (EtranferBill96Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it })
      // The trailing null fills the overload's marker parameter.
      localConstructor.newInstance(
          termsAndConditionsCheckBoxValue,
          termsAndConditionsFrLinkText,
          termAndConditionsInfo,
          termsAndConditionUrlForFrench,
          termsAndConditionsEnLinkText,
          mask0,
          null
      )
    }
  }

  /**
   * Each property is passed to stringAdapter even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: EtranferBill96Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsAndConditionsCheckBoxValue")
    stringAdapter.toJson(writer, value_.termsAndConditionsCheckBoxValue)
    writer.name("termsAndConditionsFrLinkText")
    stringAdapter.toJson(writer, value_.termsAndConditionsFrLinkText)
    writer.name("termAndConditionsInfo")
    stringAdapter.toJson(writer, value_.termAndConditionsInfo)
    writer.name("termsAndConditionUrlForFrench")
    stringAdapter.toJson(writer, value_.termsAndConditionUrlForFrench)
    writer.name("termsAndConditionsEnLinkText")
    stringAdapter.toJson(writer, value_.termsAndConditionsEnLinkText)
    writer.endObject()
  }
}
