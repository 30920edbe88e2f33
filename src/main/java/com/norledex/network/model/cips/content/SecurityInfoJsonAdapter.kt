/*
 * Converts JSON objects to and from SecurityInfo values with Moshi, mapping seventeen JSON keys
 * onto seventeen DynamicContentV2 properties. Reading matches each key against a prebuilt option
 * table and hands the value to one shared nested adapter. Each result is kept in a local until the
 * object ends, and only then is SecurityInfo built, so a missing or null field fails the whole
 * read. Writing emits every property in a fixed order through the same nested adapter. The three
 * term fields use snake_case keys while their Kotlin properties are camelCase, so errors name both
 * forms.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityInfo>() {
  /**
   * Position in this list is the index selectName returns, so branch 0 in fromJson must stay
   * "investmentHeaderCad" and branch 16 "totalInCad"; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "investmentHeaderCad", "investmentCad", "unitsCad", "bookValueCad", "portfolioCad",
      "currentPriceCad", "marketValueCad", "unrealizedGainOrLostCad", "details", "interestRate",
      "term", "term_month", "term_year", "term_day", "issueDate", "maturityDate", "totalInCad")

  /**
   * All seventeen properties share the DynamicContentV2 type with no qualifier annotations, so one
   * adapter looked up once is reused for every field when reading and writing.
   */
  private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
      moshi.adapter(DynamicContentV2::class.java, emptySet(), "investmentHeaderCad")

  /**
   * Each local starts as null to mean "not seen yet"; a key that appears twice keeps its last
   * value, and unknown keys are discarded.
   */
  @Suppress("EXPERIMENTAL_API_USAGE")
  override fun fromJson(reader: JsonReader): SecurityInfo {
    var investmentHeaderCad: DynamicContentV2? = null
    var investmentCad: DynamicContentV2? = null
    var unitsCad: DynamicContentV2? = null
    var bookValueCad: DynamicContentV2? = null
    var portfolioCad: DynamicContentV2? = null
    var currentPriceCad: DynamicContentV2? = null
    var marketValueCad: DynamicContentV2? = null
    var unrealizedGainOrLostCad: DynamicContentV2? = null
    var details: DynamicContentV2? = null
    var interestRate: DynamicContentV2? = null
    var term: DynamicContentV2? = null
    var termMonth: DynamicContentV2? = null
    var termYear: DynamicContentV2? = null
    var termDay: DynamicContentV2? = null
    var issueDate: DynamicContentV2? = null
    var maturityDate: DynamicContentV2? = null
    var totalInCad: DynamicContentV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, which goes to the skip branch instead of
      // failing.
      when (reader.selectName(options)) {
        // A value that the nested adapter turns into null is rejected at once via
        // Util.unexpectedNull, which is given the Kotlin property name and then the JSON key.
        0 -> investmentHeaderCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("investmentHeaderCad", "investmentHeaderCad", reader)
        1 -> investmentCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("investmentCad", "investmentCad", reader)
        2 -> unitsCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitsCad", "unitsCad", reader)
        3 -> bookValueCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bookValueCad", "bookValueCad", reader)
        4 -> portfolioCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("portfolioCad", "portfolioCad", reader)
        5 -> currentPriceCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPriceCad", "currentPriceCad", reader)
        6 -> marketValueCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("marketValueCad", "marketValueCad", reader)
        7 -> unrealizedGainOrLostCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unrealizedGainOrLostCad", "unrealizedGainOrLostCad", reader)
        8 -> details = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details"
            , "details", reader)
        9 -> interestRate = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interestRate", "interestRate", reader)
        10 -> term = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term",
            "term", reader)
        // The property name termMonth and the JSON key term_month differ here, so the error can
        // report both.
        11 -> termMonth = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termMonth", "term_month", reader)
        12 -> termYear = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termYear", "term_year", reader)
        13 -> termDay = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termDay", "term_day", reader)
        14 -> issueDate = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("issueDate", "issueDate", reader)
        15 -> maturityDate = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maturityDate", "maturityDate", reader)
        16 -> totalInCad = dynamicContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalInCad", "totalInCad", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property never seen triggers Util.missingProperty; arguments are evaluated in order, so
    // an empty object {} fails on investmentHeaderCad, the first property checked.
    return SecurityInfo(
        investmentHeaderCad = investmentHeaderCad ?: throw
            Util.missingProperty("investmentHeaderCad", "investmentHeaderCad", reader),
        investmentCad = investmentCad ?: throw Util.missingProperty("investmentCad",
            "investmentCad", reader),
        unitsCad = unitsCad ?: throw Util.missingProperty("unitsCad", "unitsCad", reader),
        bookValueCad = bookValueCad ?: throw Util.missingProperty("bookValueCad", "bookValueCad",
            reader),
        portfolioCad = portfolioCad ?: throw Util.missingProperty("portfolioCad", "portfolioCad",
            reader),
        currentPriceCad = currentPriceCad ?: throw Util.missingProperty("currentPriceCad",
            "currentPriceCad", reader),
        marketValueCad = marketValueCad ?: throw Util.missingProperty("marketValueCad",
            "marketValueCad", reader),
        unrealizedGainOrLostCad = unrealizedGainOrLostCad ?: throw
            Util.missingProperty("unrealizedGainOrLostCad", "unrealizedGainOrLostCad", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        interestRate = interestRate ?: throw Util.missingProperty("interestRate", "interestRate",
            reader),
        term = term ?: throw Util.missingProperty("term", "term", reader),
        termMonth = termMonth ?: throw Util.missingProperty("termMonth", "term_month", reader),
        termYear = termYear ?: throw Util.missingProperty("termYear", "term_year", reader),
        termDay = termDay ?: throw Util.missingProperty("termDay", "term_day", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        maturityDate = maturityDate ?: throw Util.missingProperty("maturityDate", "maturityDate",
            reader),
        totalInCad = totalInCad ?: throw Util.missingProperty("totalInCad", "totalInCad", reader)
    )
  }

  /**
   * Writes all seventeen keys unconditionally, in the same order as options; the nested adapter
   * decides how each DynamicContentV2 is rendered.
   */
  @Suppress("EXPERIMENTAL_API_USAGE")
  override fun toJson(writer: JsonWriter, value_: SecurityInfo?) {
    // This adapter does not accept null itself; a caller that may hold a null SecurityInfo must
    // use nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("investmentHeaderCad")
    dynamicContentAdapter.toJson(writer, value_.investmentHeaderCad)
    writer.name("investmentCad")
    dynamicContentAdapter.toJson(writer, value_.investmentCad)
    writer.name("unitsCad")
    dynamicContentAdapter.toJson(writer, value_.unitsCad)
    writer.name("bookValueCad")
    dynamicContentAdapter.toJson(writer, value_.bookValueCad)
    writer.name("portfolioCad")
    dynamicContentAdapter.toJson(writer, value_.portfolioCad)
    writer.name("currentPriceCad")
    dynamicContentAdapter.toJson(writer, value_.currentPriceCad)
    writer.name("marketValueCad")
    dynamicContentAdapter.toJson(writer, value_.marketValueCad)
    writer.name("unrealizedGainOrLostCad")
    dynamicContentAdapter.toJson(writer, value_.unrealizedGainOrLostCad)
    writer.name("details")
    dynamicContentAdapter.toJson(writer, value_.details)
    writer.name("interestRate")
    dynamicContentAdapter.toJson(writer, value_.interestRate)
    writer.name("term")
    dynamicContentAdapter.toJson(writer, value_.term)
    // Keys are written in snake_case to match what fromJson reads, so output from this method
    // parses back with the same adapter.
    writer.name("term_month")
    dynamicContentAdapter.toJson(writer, value_.termMonth)
    writer.name("term_year")
    dynamicContentAdapter.toJson(writer, value_.termYear)
    writer.name("term_day")
    dynamicContentAdapter.toJson(writer, value_.termDay)
    writer.name("issueDate")
    dynamicContentAdapter.toJson(writer, value_.issueDate)
    writer.name("maturityDate")
    dynamicContentAdapter.toJson(writer, value_.maturityDate)
    writer.name("totalInCad")
    dynamicContentAdapter.toJson(writer, value_.totalInCad)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(SecurityInfo)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SecurityInfo").append(')') }
}
