/*
 * Converts between JSON objects and AccountDetailsSectionWithHeaderInfo values with Moshi, reading
 * and writing the 23 properties under the names listed in options. fromJson reads fields in any
 * order, skips unknown names and records in a bitmask which defaultable properties appeared. If
 * all of them appeared it calls the primary constructor. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so absent properties take their declared
 * defaults. toJson writes every property in one fixed order, and the reflected constructor is
 * looked up once and then cached.
 */
package com.norledex.models.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountDetailsSectionWithHeaderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailsSectionWithHeaderInfo>() {

  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * this list means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isTablet", "isLandscape", "primaryText",
      "secondaryText", "iconCode", "isCash", "isInvestment", "isTotal", "units", "exchangeRate", "currentAmount",
      "percentageOfPortfolio", "bookValue", "isGic", "interestRate", "term", "issueDate", "maturityDate",
      "projectedMaturityValue", "currentPriceUnit", "marketValue", "unrealizedGainLoss", "unrealizedGainLossSecondary")

  /**
   * Reads and writes isTablet, isLandscape and isGic, which are non-null; fromJson throws if any
   * of them is JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isTablet")

  /**
   * Typed String? so the optional text properties keep an explicit JSON null instead of failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "primaryText")

  /**
   * Typed non-null and used only for secondaryText, the one property with no default.
   */
  private val secondaryTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "secondaryText")

  /**
   * The boxed Boolean type lets isCash, isInvestment and isTotal hold JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCash")

  /**
   * Volatile so a constructor cached by one thread is visible to others; if two threads race, each
   * just looks it up and stores the same constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<AccountDetailsSectionWithHeaderInfo>? = null

  override fun fromJson(reader: JsonReader): AccountDetailsSectionWithHeaderInfo {
    // The non-null booleans start at false rather than null because the reflective path passes
    // them into primitive boolean parameters even when their mask bit is still set, and a null
    // there would fail.
    var isTablet: Boolean? = false
    var isLandscape: Boolean? = false
    var primaryText: String? = null
    var secondaryText: String? = null
    var iconCode: String? = null
    var isCash: Boolean? = null
    var isInvestment: Boolean? = null
    var isTotal: Boolean? = null
    var units: String? = null
    var exchangeRate: String? = null
    var currentAmount: String? = null
    var percentageOfPortfolio: String? = null
    var bookValue: String? = null
    var isGic: Boolean? = false
    var interestRate: String? = null
    var term: String? = null
    var issueDate: String? = null
    var maturityDate: String? = null
    var projectedMaturityValue: String? = null
    var currentPriceUnit: String? = null
    var marketValue: String? = null
    var unrealizedGainLoss: String? = null
    var unrealizedGainLossSecondary: String? = null

    // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> {
          isTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTablet", "isTablet", reader)
          // 0xfffffffe clears only bit 0; each later branch clears its own bit the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isLandscape = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLandscape",
              "isLandscape", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          primaryText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // No mask update here because secondaryText is required; absence is caught below by
          // missingProperty.
          secondaryText = secondaryTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryText",
              "secondaryText", reader)
        }
        4 -> {
          iconCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is kept as null, and it still clears the bit, so the default does not
          // replace it.
          isCash = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isInvestment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isTotal = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          units = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          exchangeRate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          currentAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          percentageOfPortfolio = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bookValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isGic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGic", "isGic", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          interestRate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          term = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          issueDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          maturityDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          projectedMaturityValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          currentPriceUnit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          marketValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          unrealizedGainLoss = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          unrealizedGainLossSecondary = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown names and their values are dropped without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800008 means bits 0 to 22 are cleared except bit 3, so every defaultable property was
    // read. For example, JSON without "units" leaves bit 8 set, giving 0xff800108, and takes the
    // reflective branch.
    return if (mask0 == 0xff800008.toInt()) {
      AccountDetailsSectionWithHeaderInfo(
          isTablet = isTablet!!,
          isLandscape = isLandscape!!,
          primaryText = primaryText,
          secondaryText = secondaryText ?: throw Util.missingProperty("secondaryText", "secondaryText", reader),
          iconCode = iconCode,
          isCash = isCash,
          isInvestment = isInvestment,
          isTotal = isTotal,
          units = units,
          exchangeRate = exchangeRate,
          currentAmount = currentAmount,
          percentageOfPortfolio = percentageOfPortfolio,
          bookValue = bookValue,
          isGic = isGic!!,
          interestRate = interestRate,
          term = term,
          issueDate = issueDate,
          maturityDate = maturityDate,
          projectedMaturityValue = projectedMaturityValue,
          currentPriceUnit = currentPriceUnit,
          marketValue = marketValue,
          unrealizedGainLoss = unrealizedGainLoss,
          unrealizedGainLossSecondary = unrealizedGainLossSecondary
      )
    } else {
      // The parameter list is the declared properties in order, then the Int bitmask and the
      // marker type that Kotlin adds to its default-argument constructor.
      val localConstructor: Constructor<AccountDetailsSectionWithHeaderInfo> = this.cachedConstructor ?: AccountDetailsSectionWithHeaderInfo::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // The constructor uses its default for each property whose bit is still set in mask0,
      // ignoring the placeholder passed for it; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          isTablet,
          isLandscape,
          primaryText,
          secondaryText ?: throw Util.missingProperty("secondaryText", "secondaryText", reader),
          iconCode,
          isCash,
          isInvestment,
          isTotal,
          units,
          exchangeRate,
          currentAmount,
          percentageOfPortfolio,
          bookValue,
          isGic,
          interestRate,
          term,
          issueDate,
          maturityDate,
          projectedMaturityValue,
          currentPriceUnit,
          marketValue,
          unrealizedGainLoss,
          unrealizedGainLossSecondary,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 23 names in the same order as options, including properties whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: AccountDetailsSectionWithHeaderInfo?) {
    // This adapter rejects a null root value; nullSafe() wraps it to accept one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTablet")
    booleanAdapter.toJson(writer, value_.isTablet)
    writer.name("isLandscape")
    booleanAdapter.toJson(writer, value_.isLandscape)
    writer.name("primaryText")
    stringAdapter.toJson(writer, value_.primaryText)
    writer.name("secondaryText")
    secondaryTextAdapter.toJson(writer, value_.secondaryText)
    writer.name("iconCode")
    stringAdapter.toJson(writer, value_.iconCode)
    writer.name("isCash")
    nullableBooleanAdapter.toJson(writer, value_.isCash)
    writer.name("isInvestment")
    nullableBooleanAdapter.toJson(writer, value_.isInvestment)
    writer.name("isTotal")
    nullableBooleanAdapter.toJson(writer, value_.isTotal)
    writer.name("units")
    stringAdapter.toJson(writer, value_.units)
    writer.name("exchangeRate")
    stringAdapter.toJson(writer, value_.exchangeRate)
    writer.name("currentAmount")
    stringAdapter.toJson(writer, value_.currentAmount)
    writer.name("percentageOfPortfolio")
    stringAdapter.toJson(writer, value_.percentageOfPortfolio)
    writer.name("bookValue")
    stringAdapter.toJson(writer, value_.bookValue)
    writer.name("isGic")
    booleanAdapter.toJson(writer, value_.isGic)
    writer.name("interestRate")
    stringAdapter.toJson(writer, value_.interestRate)
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.name("issueDate")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.name("maturityDate")
    stringAdapter.toJson(writer, value_.maturityDate)
    writer.name("projectedMaturityValue")
    stringAdapter.toJson(writer, value_.projectedMaturityValue)
    writer.name("currentPriceUnit")
    stringAdapter.toJson(writer, value_.currentPriceUnit)
    writer.name("marketValue")
    stringAdapter.toJson(writer, value_.marketValue)
    writer.name("unrealizedGainLoss")
    stringAdapter.toJson(writer, value_.unrealizedGainLoss)
    writer.name("unrealizedGainLossSecondary")
    stringAdapter.toJson(writer, value_.unrealizedGainLossSecondary)
    writer.endObject()
  }

  /**
   * 57 is the exact length of the resulting text, so the builder never grows.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("AccountDetailsSectionWithHeaderInfo").append(')')
  }
}
