/*
 * Maps a JSON object of 28 inline-error entries, each a DynamicContentV2 under a fixed key, to and
 * from MoveMoneySendMoneyInlineErrors. Reading walks the object once. It matches each name by its
 * index in nameOptions, stores the decoded value in a local slot and skips names it does not know.
 * Only after the object is closed does it require all 28 slots to be filled. Writing emits the
 * same 28 keys in the same order, every one each time. One DynamicContentV2 adapter, fetched from
 * the Moshi instance at construction, serves all entries in both directions.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The adapter lookup happens in a field initializer, so a Moshi instance that cannot supply a
 * DynamicContentV2 adapter makes construction of this class fail rather than the first parse.
 */
public class MoveMoneySendMoneyInlineErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveMoneySendMoneyInlineErrors>() {
  /**
   * A key's position in this list is the index selectName returns and the when in fromJson
   * branches on: the first key is 0 and addContact_bankNumber_confirmBankNumber is 27. Adding,
   * removing or reordering a key here means renumbering those branches to match, or values land in
   * the wrong slot. Keys are matched exactly as written, character for character.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
      "moveMoney_transferMethod_transferAvailibity", "moveMoney_account_selectAccount",
      "moveMoney_contact_selectContact", "moveMoney_notification_notificationMethod",
      "moveMoney_amount_enterAmount", "moveMoney_transferMethod_selectMethod",
      "sendMoney_account_fee", "sendMoney_account_noFee",
      "sendMoney_securityQuestion_enterQuestion", "sendMoney_securityQuestion_characterLimit",
      "sendMoney_securityAnswer_enterAnswer", "sendMoney_securityAnswer_characterLimit",
      "sendMoney_securityAnswer_confirmAnswer", "sendMoney_message_message",
      "sendMoney_email_enterEmail", "sendMoney_notification_combinedNotification",
      "sendMoney_notification_emailNotification", "sendMoney_notification_phoneNotification",
      "sendMoney_notification_noNotification", "sendMoney_recurring_message",
      "requestMoney_amount_message", "requestMoney_account_fee", "requestMoney_invoice_expiry",
      "addContact_phone_enterPhone", "addContact_institution_enterInstitution",
      "addContact_transit_enterTransit", "addContact_bankNumber_enterBankNumber",
      "addContact_bankNumber_confirmBankNumber")

  /**
   * Every entry has the same value type, so this one adapter serves all 28 keys; the property name
   * passed here is used only in error messages and does not limit which fields use it.
   */
  private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
      moshi.adapter(DynamicContentV2::class.java, emptySet(),
          "moveMoneyTransferMethodTransferAvailability")

  /**
   * Returns only when all 28 keys were present with non-null values. A null value throws as soon
   * as it is read, while an absent key is detected only after endObject, so the two failures leave
   * the reader at different positions.
   */
  override fun fromJson(reader: JsonReader): MoveMoneySendMoneyInlineErrors {
    // Each slot starts as null, and null means the key has not been seen yet; the final
    // constructor call relies on this to tell absent keys apart.
    var moveMoneyTransferMethodTransferAvailability: DynamicContentV2? = null
    var moveMoneyAccountSelectAccount: DynamicContentV2? = null
    var moveMoneyContactSelectContact: DynamicContentV2? = null
    var moveMoneyNotificationNotificationMethod: DynamicContentV2? = null
    var moveMoneyAmountEnterAmount: DynamicContentV2? = null
    var moveMoneyTransferMethodSelectMethod: DynamicContentV2? = null
    var sendMoneyAccountFee: DynamicContentV2? = null
    var sendMoneyAccountNoFee: DynamicContentV2? = null
    var sendMoneySecurityQuestionEnterQuestion: DynamicContentV2? = null
    var sendMoneySecurityQuestionCharacterLimit: DynamicContentV2? = null
    var sendMoneySecurityAnswerEnterAnswer: DynamicContentV2? = null
    var sendMoneySecurityAnswerCharacterLimit: DynamicContentV2? = null
    var sendMoneySecurityAnswerConfirmAnswer: DynamicContentV2? = null
    var sendMoneyMessageMessage: DynamicContentV2? = null
    var sendMoneyEmailEnterEmail: DynamicContentV2? = null
    var sendMoneyNotificationCombinedNotification: DynamicContentV2? = null
    var sendMoneyNotificationEmailNotification: DynamicContentV2? = null
    var sendMoneyNotificationPhoneNotification: DynamicContentV2? = null
    var sendMoneyNotificationNoNotification: DynamicContentV2? = null
    var sendMoneyRecurringMessage: DynamicContentV2? = null
    var requestMoneyAmountMessage: DynamicContentV2? = null
    var requestMoneyAccountFee: DynamicContentV2? = null
    var requestMoneyInvoiceExpiry: DynamicContentV2? = null
    var addContactPhoneEnterPhone: DynamicContentV2? = null
    var addContactInstitutionEnterInstitution: DynamicContentV2? = null
    var addContactTransitEnterTransit: DynamicContentV2? = null
    var addContactBankNumberEnterBankNumber: DynamicContentV2? = null
    var addContactBankNumberConfirmBankNumber: DynamicContentV2? = null
    // Throws if the next token is not the start of an object, so a top-level array or a bare JSON
    // null is rejected here.
    reader.beginObject()
    // Runs once per name in document order, so input keys may arrive in any order.
    while (reader.hasNext()) {
      // Example: for {"sendMoney_account_fee": {...}, "unused": 1} the first call returns 6 and
      // fills sendMoneyAccountFee, and the second returns -1 and falls to the skip branch. A key
      // seen twice overwrites its slot, so the last occurrence wins.
      when (reader.selectName(nameOptions)) {
        // A null result from the shared adapter is rejected at once with an error naming both the
        // Kotlin property and the JSON key; every branch below follows the same pattern for its
        // own index.
        0 -> moveMoneyTransferMethodTransferAvailability =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyTransferMethodTransferAvailability",
                "moveMoney_transferMethod_transferAvailibity",
                reader)
        1 -> moveMoneyAccountSelectAccount =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyAccountSelectAccount",
                "moveMoney_account_selectAccount",
                reader)
        2 -> moveMoneyContactSelectContact =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyContactSelectContact",
                "moveMoney_contact_selectContact",
                reader)
        3 -> moveMoneyNotificationNotificationMethod =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyNotificationNotificationMethod",
                "moveMoney_notification_notificationMethod",
                reader)
        4 -> moveMoneyAmountEnterAmount =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyAmountEnterAmount",
                "moveMoney_amount_enterAmount",
                reader)
        5 -> moveMoneyTransferMethodSelectMethod =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "moveMoneyTransferMethodSelectMethod",
                "moveMoney_transferMethod_selectMethod",
                reader)
        6 -> sendMoneyAccountFee =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull("sendMoneyAccountFee",
                "sendMoney_account_fee",
                reader)
        7 -> sendMoneyAccountNoFee =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull("sendMoneyAccountNoFee",
                "sendMoney_account_noFee",
                reader)
        8 -> sendMoneySecurityQuestionEnterQuestion =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneySecurityQuestionEnterQuestion",
                "sendMoney_securityQuestion_enterQuestion",
                reader)
        9 -> sendMoneySecurityQuestionCharacterLimit =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneySecurityQuestionCharacterLimit",
                "sendMoney_securityQuestion_characterLimit",
                reader)
        10 -> sendMoneySecurityAnswerEnterAnswer =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneySecurityAnswerEnterAnswer",
                "sendMoney_securityAnswer_enterAnswer",
                reader)
        11 -> sendMoneySecurityAnswerCharacterLimit =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneySecurityAnswerCharacterLimit",
                "sendMoney_securityAnswer_characterLimit",
                reader)
        12 -> sendMoneySecurityAnswerConfirmAnswer =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneySecurityAnswerConfirmAnswer",
                "sendMoney_securityAnswer_confirmAnswer",
                reader)
        13 -> sendMoneyMessageMessage =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyMessageMessage",
                "sendMoney_message_message",
                reader)
        14 -> sendMoneyEmailEnterEmail =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyEmailEnterEmail",
                "sendMoney_email_enterEmail",
                reader)
        15 -> sendMoneyNotificationCombinedNotification =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyNotificationCombinedNotification",
                "sendMoney_notification_combinedNotification",
                reader)
        // Indices 15 to 18 are four separate notification keys, each with its own slot, and each
        // one is required.
        16 -> sendMoneyNotificationEmailNotification =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyNotificationEmailNotification",
                "sendMoney_notification_emailNotification",
                reader)
        17 -> sendMoneyNotificationPhoneNotification =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyNotificationPhoneNotification",
                "sendMoney_notification_phoneNotification",
                reader)
        18 -> sendMoneyNotificationNoNotification =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyNotificationNoNotification",
                "sendMoney_notification_noNotification",
                reader)
        19 -> sendMoneyRecurringMessage =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "sendMoneyRecurringMessage",
                "sendMoney_recurring_message",
                reader)
        20 -> requestMoneyAmountMessage =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "requestMoneyAmountMessage",
                "requestMoney_amount_message",
                reader)
        21 -> requestMoneyAccountFee =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "requestMoneyAccountFee",
                "requestMoney_account_fee",
                reader)
        22 -> requestMoneyInvoiceExpiry =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "requestMoneyInvoiceExpiry",
                "requestMoney_invoice_expiry",
                reader)
        // Indices 23 to 27 are the addContact keys; 26 and 27 fill distinct slots, so input that
        // supplies only one of the two bank number keys still ends in missingProperty.
        23 -> addContactPhoneEnterPhone =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "addContactPhoneEnterPhone",
                "addContact_phone_enterPhone",
                reader)
        24 -> addContactInstitutionEnterInstitution =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "addContactInstitutionEnterInstitution",
                "addContact_institution_enterInstitution",
                reader)
        25 -> addContactTransitEnterTransit =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "addContactTransitEnterTransit",
                "addContact_transit_enterTransit",
                reader)
        26 -> addContactBankNumberEnterBankNumber =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "addContactBankNumberEnterBankNumber",
                "addContact_bankNumber_enterBankNumber",
                reader)
        // Index 27 is the last entry of nameOptions. selectName returns only -1 or an index the
        // list produces, so the when needs no else branch.
        27 -> addContactBankNumberConfirmBankNumber =
            dynamicContentAdapter.fromJson(reader) ?: throw unexpectedNull(
                "addContactBankNumberConfirmBankNumber",
                "addContact_bankNumber_confirmBankNumber",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unmatched name unconsumed, so skipName above consumes it and
          // skipValue then discards the whole value, nested objects or arrays included, leaving
          // the reader on the next name; a reader with failOnUnknown set throws here instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the required checks below run only after it, so the whole object
    // has been read when missingProperty is thrown.
    reader.endObject()
    // The arguments are positional and all share one type, so a misordered argument would still
    // compile; their order must match the constructor's parameter order. The elvis checks run left
    // to right, so when both sendMoney_account_fee and requestMoney_invoice_expiry are absent, the
    // error names sendMoney_account_fee, the first one missing in this list.
    return MoveMoneySendMoneyInlineErrors(moveMoneyTransferMethodTransferAvailability
        ?: throw missingProperty(
            "moveMoneyTransferMethodTransferAvailability",
            "moveMoney_transferMethod_transferAvailibity",
            reader),
        moveMoneyAccountSelectAccount
            ?: throw missingProperty("moveMoneyAccountSelectAccount",
                "moveMoney_account_selectAccount",
                reader),
        moveMoneyContactSelectContact
            ?: throw missingProperty("moveMoneyContactSelectContact",
                "moveMoney_contact_selectContact",
                reader),
        moveMoneyNotificationNotificationMethod
            ?: throw missingProperty("moveMoneyNotificationNotificationMethod",
                "moveMoney_notification_notificationMethod",
                reader),
        moveMoneyAmountEnterAmount
            ?: throw missingProperty("moveMoneyAmountEnterAmount",
                "moveMoney_amount_enterAmount",
                reader),
        moveMoneyTransferMethodSelectMethod
            ?: throw missingProperty("moveMoneyTransferMethodSelectMethod",
                "moveMoney_transferMethod_selectMethod",
                reader),
        sendMoneyAccountFee
            ?: throw missingProperty("sendMoneyAccountFee", "sendMoney_account_fee", reader),
        sendMoneyAccountNoFee
            ?: throw missingProperty("sendMoneyAccountNoFee", "sendMoney_account_noFee", reader),
        sendMoneySecurityQuestionEnterQuestion
            ?: throw missingProperty("sendMoneySecurityQuestionEnterQuestion",
                "sendMoney_securityQuestion_enterQuestion",
                reader),
        sendMoneySecurityQuestionCharacterLimit
            ?: throw missingProperty("sendMoneySecurityQuestionCharacterLimit",
                "sendMoney_securityQuestion_characterLimit",
                reader),
        sendMoneySecurityAnswerEnterAnswer
            ?: throw missingProperty("sendMoneySecurityAnswerEnterAnswer",
                "sendMoney_securityAnswer_enterAnswer",
                reader),
        sendMoneySecurityAnswerCharacterLimit
            ?: throw missingProperty("sendMoneySecurityAnswerCharacterLimit",
                "sendMoney_securityAnswer_characterLimit",
                reader),
        sendMoneySecurityAnswerConfirmAnswer
            ?: throw missingProperty("sendMoneySecurityAnswerConfirmAnswer",
                "sendMoney_securityAnswer_confirmAnswer",
                reader),
        sendMoneyMessageMessage
            ?: throw missingProperty("sendMoneyMessageMessage", "sendMoney_message_message", reader),
        sendMoneyEmailEnterEmail
            ?: throw missingProperty("sendMoneyEmailEnterEmail", "sendMoney_email_enterEmail", reader),
        sendMoneyNotificationCombinedNotification
            ?: throw missingProperty("sendMoneyNotificationCombinedNotification",
                "sendMoney_notification_combinedNotification",
                reader),
        sendMoneyNotificationEmailNotification
            ?: throw missingProperty("sendMoneyNotificationEmailNotification",
                "sendMoney_notification_emailNotification",
                reader),
        sendMoneyNotificationPhoneNotification
            ?: throw missingProperty("sendMoneyNotificationPhoneNotification",
                "sendMoney_notification_phoneNotification",
                reader),
        sendMoneyNotificationNoNotification
            ?: throw missingProperty("sendMoneyNotificationNoNotification",
                "sendMoney_notification_noNotification",
                reader),
        sendMoneyRecurringMessage
            ?: throw missingProperty("sendMoneyRecurringMessage", "sendMoney_recurring_message", reader),
        requestMoneyAmountMessage
            ?: throw missingProperty("requestMoneyAmountMessage", "requestMoney_amount_message", reader),
        requestMoneyAccountFee
            ?: throw missingProperty("requestMoneyAccountFee", "requestMoney_account_fee", reader),
        requestMoneyInvoiceExpiry
            ?: throw missingProperty("requestMoneyInvoiceExpiry", "requestMoney_invoice_expiry", reader),
        addContactPhoneEnterPhone
            ?: throw missingProperty("addContactPhoneEnterPhone", "addContact_phone_enterPhone", reader),
        addContactInstitutionEnterInstitution
            ?: throw missingProperty("addContactInstitutionEnterInstitution",
                "addContact_institution_enterInstitution",
                reader),
        addContactTransitEnterTransit
            ?: throw missingProperty("addContactTransitEnterTransit", "addContact_transit_enterTransit", reader),
        addContactBankNumberEnterBankNumber
            ?: throw missingProperty("addContactBankNumberEnterBankNumber",
                "addContact_bankNumber_enterBankNumber",
                reader),
        addContactBankNumberConfirmBankNumber
            ?: throw missingProperty("addContactBankNumberConfirmBankNumber",
                "addContact_bankNumber_confirmBankNumber",
                reader))
  }

  /**
   * Writes one object containing all 28 keys. Unlike fromJson nothing is skipped or optional, so
   * the output always holds exactly these names in nameOptions order.
   */
  override fun toJson(writer: JsonWriter, value_: MoveMoneySendMoneyInlineErrors?) {
    // Null is refused here rather than written as JSON null, so nullable call sites need a
    // nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write. JsonWriter requires that pairing, so
    // a removed value line would leave a dangling name, and the next name call would fail.
    writer.beginObject()
    // The key spellings here must stay identical to nameOptions so that output read back by
    // fromJson fills the same slots. A key written differently would come back as unknown, be
    // skipped, and then fail the required check.
    writer.name("moveMoney_transferMethod_transferAvailibity")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyTransferMethodTransferAvailability)
    writer.name("moveMoney_account_selectAccount")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyAccountSelectAccount)
    writer.name("moveMoney_contact_selectContact")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyContactSelectContact)
    writer.name("moveMoney_notification_notificationMethod")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyNotificationNotificationMethod)
    writer.name("moveMoney_amount_enterAmount")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyAmountEnterAmount)
    writer.name("moveMoney_transferMethod_selectMethod")
    dynamicContentAdapter.toJson(writer, value_.moveMoneyTransferMethodSelectMethod)
    writer.name("sendMoney_account_fee")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyAccountFee)
    writer.name("sendMoney_account_noFee")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyAccountNoFee)
    writer.name("sendMoney_securityQuestion_enterQuestion")
    dynamicContentAdapter.toJson(writer, value_.sendMoneySecurityQuestionEnterQuestion)
    writer.name("sendMoney_securityQuestion_characterLimit")
    dynamicContentAdapter.toJson(writer, value_.sendMoneySecurityQuestionCharacterLimit)
    writer.name("sendMoney_securityAnswer_enterAnswer")
    dynamicContentAdapter.toJson(writer, value_.sendMoneySecurityAnswerEnterAnswer)
    writer.name("sendMoney_securityAnswer_characterLimit")
    dynamicContentAdapter.toJson(writer, value_.sendMoneySecurityAnswerCharacterLimit)
    writer.name("sendMoney_securityAnswer_confirmAnswer")
    dynamicContentAdapter.toJson(writer, value_.sendMoneySecurityAnswerConfirmAnswer)
    writer.name("sendMoney_message_message")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyMessageMessage)
    writer.name("sendMoney_email_enterEmail")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyEmailEnterEmail)
    writer.name("sendMoney_notification_combinedNotification")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyNotificationCombinedNotification)
    writer.name("sendMoney_notification_emailNotification")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyNotificationEmailNotification)
    writer.name("sendMoney_notification_phoneNotification")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyNotificationPhoneNotification)
    writer.name("sendMoney_notification_noNotification")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyNotificationNoNotification)
    writer.name("sendMoney_recurring_message")
    dynamicContentAdapter.toJson(writer, value_.sendMoneyRecurringMessage)
    writer.name("requestMoney_amount_message")
    dynamicContentAdapter.toJson(writer, value_.requestMoneyAmountMessage)
    writer.name("requestMoney_account_fee")
    dynamicContentAdapter.toJson(writer, value_.requestMoneyAccountFee)
    writer.name("requestMoney_invoice_expiry")
    dynamicContentAdapter.toJson(writer, value_.requestMoneyInvoiceExpiry)
    writer.name("addContact_phone_enterPhone")
    dynamicContentAdapter.toJson(writer, value_.addContactPhoneEnterPhone)
    writer.name("addContact_institution_enterInstitution")
    dynamicContentAdapter.toJson(writer, value_.addContactInstitutionEnterInstitution)
    writer.name("addContact_transit_enterTransit")
    dynamicContentAdapter.toJson(writer, value_.addContactTransitEnterTransit)
    writer.name("addContact_bankNumber_enterBankNumber")
    dynamicContentAdapter.toJson(writer, value_.addContactBankNumberEnterBankNumber)
    // Last pair, matching index 27 of nameOptions.
    writer.name("addContact_bankNumber_confirmBankNumber")
    dynamicContentAdapter.toJson(writer, value_.addContactBankNumberConfirmBankNumber)
    // Closes the object opened above; without it the writer would be left inside an unfinished
    // object.
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 30
   * for "MoveMoneySendMoneyInlineErrors" and 1 for the closing parenthesis. It is only a sizing
   * hint, so a wrong figure changes allocation, not output.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("MoveMoneySendMoneyInlineErrors").append(')')
  }
}
