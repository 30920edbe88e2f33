/*
 * Converts GooglePushPayInlineErrors to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed options table and reads its value through one shared GooglePushPayErrorModel
 * adapter. Each value is held in a nullable local until the object is closed, so keys may come in
 * any order. The result is built only after the object is closed. toJson writes the five keys in
 * the same order as the table, each through the same delegate adapter.
 */
package com.norledex.googlepushpay.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePushPayInlineErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GooglePushPayInlineErrors>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 4 in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("googlePay_customerInformation_missingBannerError",
      "googlePay_customerInformation_missingPhoneNumberError",
      "googlePay_customerInformation_missingPhoneNumberFormatError",
      "googlePay_customerInformation_missingEmailError",
      "googlePay_customerInformation_missingEmailFormatError")

  /**
   * One delegate serves all five properties because they share a type; Moshi uses the field name
   * passed here only to describe the field if no adapter can be found.
   */
  private val googlePushPayErrorModelAdapter: JsonAdapter<GooglePushPayErrorModel> =
      moshi.adapter(GooglePushPayErrorModel::class.java, emptySet(),
      "googlePayCustomerInformationMissingBannerError")

  /**
   * The capacity 47 is the exact length of the built text: 21 characters for the prefix, 25 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GooglePushPayInlineErrors").append(')') }

  override fun fromJson(reader: JsonReader): GooglePushPayInlineErrors {
    // Each local starts as null, so a key that never appears stays null and is caught when the
    // result is built; a repeated key overwrites the earlier value.
    var googlePayCustomerInformationMissingBannerError: GooglePushPayErrorModel? = null
    var googlePayCustomerInformationMissingPhoneNumberError: GooglePushPayErrorModel? = null
    var googlePayCustomerInformationMissingPhoneNumberFormatError: GooglePushPayErrorModel? = null
    var googlePayCustomerInformationMissingEmailError: GooglePushPayErrorModel? = null
    var googlePayCustomerInformationMissingEmailFormatError: GooglePushPayErrorModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the current name in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        // A JSON null value throws here at once instead of waiting for the missing-property check,
        // so a null value and an absent key produce different errors; the other four branches
        // follow the same rule.
        0 ->
            googlePayCustomerInformationMissingBannerError =
                googlePushPayErrorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePayCustomerInformationMissingBannerError",
                "googlePay_customerInformation_missingBannerError", reader)
        1 ->
            googlePayCustomerInformationMissingPhoneNumberError =
                googlePushPayErrorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePayCustomerInformationMissingPhoneNumberError",
                "googlePay_customerInformation_missingPhoneNumberError", reader)
        2 ->
            googlePayCustomerInformationMissingPhoneNumberFormatError =
                googlePushPayErrorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePayCustomerInformationMissingPhoneNumberFormatError",
                "googlePay_customerInformation_missingPhoneNumberFormatError", reader)
        3 ->
            googlePayCustomerInformationMissingEmailError =
                googlePushPayErrorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePayCustomerInformationMissingEmailError",
                "googlePay_customerInformation_missingEmailError", reader)
        4 ->
            googlePayCustomerInformationMissingEmailFormatError =
                googlePushPayErrorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePayCustomerInformationMissingEmailFormatError",
                "googlePay_customerInformation_missingEmailFormatError", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, however deeply nested, so unknown keys with object
          // or array values leave the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Presence can only be checked after this point, because a
    // required key may appear anywhere in the object.
    reader.endObject()
    // The arguments are checked in declaration order, so when several keys are missing, only the
    // first one is reported; for example, a missing banner error is reported before a missing
    // phone number error.
    return GooglePushPayInlineErrors(googlePayCustomerInformationMissingBannerError ?:
        throw Util.missingProperty("googlePayCustomerInformationMissingBannerError",
        "googlePay_customerInformation_missingBannerError", reader),
        googlePayCustomerInformationMissingPhoneNumberError ?: throw
        Util.missingProperty("googlePayCustomerInformationMissingPhoneNumberError",
        "googlePay_customerInformation_missingPhoneNumberError", reader),
        googlePayCustomerInformationMissingPhoneNumberFormatError ?: throw
        Util.missingProperty("googlePayCustomerInformationMissingPhoneNumberFormatError",
        "googlePay_customerInformation_missingPhoneNumberFormatError", reader),
        googlePayCustomerInformationMissingEmailError ?:
        throw Util.missingProperty("googlePayCustomerInformationMissingEmailError",
        "googlePay_customerInformation_missingEmailError", reader),
        googlePayCustomerInformationMissingEmailFormatError ?: throw
        Util.missingProperty("googlePayCustomerInformationMissingEmailFormatError",
        "googlePay_customerInformation_missingEmailFormatError", reader))
  }

  override fun toJson(writer: JsonWriter, value: GooglePushPayInlineErrors?) {
    // This adapter rejects a null value; to write null, the adapter must be wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No null checks are needed here, because the data class declares every property non-null.
    writer.beginObject()
    writer.name("googlePay_customerInformation_missingBannerError")
    googlePushPayErrorModelAdapter.toJson(writer, value.googlePayCustomerInformationMissingBannerError)
    writer.name("googlePay_customerInformation_missingPhoneNumberError")
    googlePushPayErrorModelAdapter.toJson(writer,
        value.googlePayCustomerInformationMissingPhoneNumberError)
    writer.name("googlePay_customerInformation_missingPhoneNumberFormatError")
    googlePushPayErrorModelAdapter.toJson(writer,
        value.googlePayCustomerInformationMissingPhoneNumberFormatError)
    writer.name("googlePay_customerInformation_missingEmailError")
    googlePushPayErrorModelAdapter.toJson(writer,
        value.googlePayCustomerInformationMissingEmailError)
    writer.name("googlePay_customerInformation_missingEmailFormatError")
    googlePushPayErrorModelAdapter.toJson(writer,
        value.googlePayCustomerInformationMissingEmailFormatError)
    // Closes the object; the delegate must have fully written each value before this call.
    writer.endObject()
  }
}
