/*
 * Reads and writes DtoAccount.DtoCategorization, whose seven string properties accept null, as
 * JSON with Moshi. fromJson clears one bit of mask0 for each key it reads. If all seven keys
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's default-arguments
 * constructor through reflection and passes the mask, so properties whose key was missing take
 * their declared defaults. toJson writes all seven keys in options order.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DtoAccount_DtoCategorizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DtoAccount.DtoCategorization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "subCategory",
      "extraSubCategory", "instance", "holding", "taxPlan", "domicile")

  /**
   * One nullable String adapter serves all seven properties; the name passed here is used only in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<DtoAccount.DtoCategorization>? = null

  override fun toString(): kotlin.String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DtoAccount.DtoCategorization").append(')')
  }

  override fun fromJson(reader: JsonReader): DtoAccount.DtoCategorization {
    var category: String? = null
    var subCategory: String? = null
    var extraSubCategory: String? = null
    var instance: String? = null
    var holding: String? = null
    var taxPlan: String? = null
    var domicile: String? = null
    // Starts with every bit set. Reading key n clears its bit, from 0x01 for category up to 0x40
    // for domicile, even when the value is JSON null, so an explicit null still overrides a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          subCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          extraSubCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          instance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          holding = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          taxPlan = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          domicile = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the seven low bits of -1 gives 0xffffff80, so this holds only when every key was
    // present and no default is needed.
    if (mask0 == 0xffffff80.toInt()) {
      return DtoAccount.DtoCategorization(
          category = category,
          subCategory = subCategory,
          extraSubCategory = extraSubCategory,
          instance = instance,
          holding = holding,
          taxPlan = taxPlan,
          domicile = domicile
      )
    }
    // If only category and domicile are present, mask0 is -1 with 0x01 and 0x40 cleared, which is
    // 0xffffffbe. The set bits 0x02 to 0x20 make the constructor use defaults for the other five
    // properties.
    val localConstructor: Constructor<DtoAccount.DtoCategorization> = this.constructorRef ?:
        DtoAccount.DtoCategorization::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that only distinguishes this constructor's
    // signature.
    return localConstructor.newInstance(
        category,
        subCategory,
        extraSubCategory,
        instance,
        holding,
        taxPlan,
        domicile,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DtoAccount.DtoCategorization?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("subCategory")
    stringAdapter.toJson(writer, value.subCategory)
    writer.name("extraSubCategory")
    stringAdapter.toJson(writer, value.extraSubCategory)
    writer.name("instance")
    stringAdapter.toJson(writer, value.instance)
    writer.name("holding")
    stringAdapter.toJson(writer, value.holding)
    writer.name("taxPlan")
    stringAdapter.toJson(writer, value.taxPlan)
    writer.name("domicile")
    stringAdapter.toJson(writer, value.domicile)
    writer.endObject()
  }
}
