/*
 * Converts between RallarenInlineError and a JSON object of error texts, using one shared Moshi
 * adapter for every DynamicContentV2 value. On read, fromJson matches each name against the
 * options table and stores the decoded value in a local slot chosen by the table index. It builds
 * the object only after the whole JSON object has been read. On write, toJson emits the same keys
 * in a fixed order and passes each value to the same shared adapter. Each key is repeated in the
 * options list, the when branches, the error calls and toJson, so renaming a key means editing all
 * four places.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes RallarenInlineError as one JSON object whose 49 keys each hold a
 * DynamicContentV2. Every key is required on read and always written, so the JSON shape and the
 * constructor must stay in step.
 */
class RallarenInlineErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RallarenInlineError>() {
  /**
   * selectName returns the position of a matched name in this list, so position i here must match
   * branch i in fromJson. For example, "FMR_account_account" sits at position 14, and branch 14
   * fills fmrAccount. Inserting a key anywhere but at the end shifts every later index and quietly
   * routes values into the wrong properties. Matching is exact and case-sensitive, so spellings
   * such as "Avaibility" and "Availibity" must stay as they are; a corrected spelling would not
   * match and would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "autodeposit_contactMethod_selectMethod", "autodeposit_email_enterEmail",
      "autodeposit_phone_enterPhone", "autodeposit_account_selectAccount",
      "addContact_contactAvaibility_MSG6101", "addContact_name_enterName",
      "addContact_email_selectEmail", "addContact_email_enterEmail",
      "addContact_phone_selectPhone", "addContact_phone_enterPhone",
      "addContact_institution_enterInstitution", "addContact_transit_enterTransit",
      "addContact_bankNumber_enterBankNumber", "addContact_bankNumber_confirmBankNumber",
      "FMR_account_account", "FMR_message_message", "moveMoney_transferMethod_transferAvailibity",
      "moveMoney_account_selectAccount", "moveMoney_contact_selectContact",
      "moveMoney_notification_notificationMethod", "moveMoney_amount_enterAmount",
      "sendMoney_account_fee", "sendMoney_account_noFee", "sendMoney_securityQuestion_enterQuestion",
      "sendMoney_securityQuestion_characterLimit", "sendMoney_securityAnswer_enterAnswer",
      "sendMoney_securityAnswer_characterLimit", "sendMoney_securityAnswer_confirmAnswer",
      "sendMoney_message_message", "sendMoney_email_enterEmail",
      "sendMoney_notification_combinedNotification", "sendMoney_notification_emailNotification",
      "sendMoney_notification_phoneNotification", "sendMoney_notification_noNotification",
      "sendMoney_recurring_message", "requestMoney_amount_message", "requestMoney_account_fee",
      "requestMoney_invoice_expiry", "moveMoney_transferMethod_selectMethod",
      "receiveMoney_account_selectAccount", "receiveMoney_securityAnswer_enterAnswer",
      "emtSettings_nickname_enterNickname", "emtSettings_email_enterEmail",
      "emtSettings_phone_enterPhone", "emtSettings_account_selectAccount",
      "otvcPush_notRegistered_title", "otvcPush_notRegistered_message",
      "otvcPush_notRegistered_positive_cta", "otvcPush_notRegistered_negative_cta"
  )

  /**
   * One adapter serves all 49 properties because each one has the type DynamicContentV2. It is
   * looked up once, when this adapter is built, not on every call. The empty set means no
   * qualifier annotations apply. The field name passed here only describes the lookup in Moshi's
   * error messages, so it names the first property even though the adapter is shared.
   */
  private val adapter: JsonAdapter<DynamicContentV2> =
    moshi.adapter(DynamicContentV2::class.java, emptySet(), "autodepositSelectMethod")

  /**
   * Reads the object in a single pass, decoding each value as soon as its name is seen. Presence
   * is checked only after endObject, so a null value fails at once, while an absent key fails only
   * at the end. Input that is not an object, such as a top-level null, fails in beginObject before
   * any property is read.
   */
  override fun fromJson(reader: JsonReader): RallarenInlineError {
    // Each slot starts as null, meaning "not seen yet". The checks at construction rely on this: a
    // key that is present can never leave its slot null, because a null value throws in its branch
    // first.
    var autodepositSelectMethod: DynamicContentV2? = null
    var autodepositEnterEmail: DynamicContentV2? = null
    var autodepositEnterPhone: DynamicContentV2? = null
    var autodepositSelectAccount: DynamicContentV2? = null
    var addContactContactAvailability: DynamicContentV2? = null
    var addContactEnterName: DynamicContentV2? = null
    var addContactSelectEmail: DynamicContentV2? = null
    var addContactEnterEmail: DynamicContentV2? = null
    var addContactSelectPhone: DynamicContentV2? = null
    var addContactEnterPhone: DynamicContentV2? = null
    var addContactEnterInstitution: DynamicContentV2? = null
    var addContactEnterTransit: DynamicContentV2? = null
    var addContactEnterBankNumber: DynamicContentV2? = null
    var addContactConfirmBankNumber: DynamicContentV2? = null
    var fmrAccount: DynamicContentV2? = null
    var fmrMessage: DynamicContentV2? = null
    var moveMoneyTransferAvailibity: DynamicContentV2? = null
    var moveMoneySelectAccount: DynamicContentV2? = null
    var moveMoneySelectContact: DynamicContentV2? = null
    var moveMoneyNotificationMethod: DynamicContentV2? = null
    var moveMoneyEnterAmount: DynamicContentV2? = null
    var sendMoneyFee: DynamicContentV2? = null
    var sendMoneyNoFee: DynamicContentV2? = null
    var sendMoneyEnterQuestion: DynamicContentV2? = null
    var sendMoneyQuestionCharacterLimit: DynamicContentV2? = null
    var sendMoneyEnterAnswer: DynamicContentV2? = null
    var sendMoneyAnswerCharacterLimit: DynamicContentV2? = null
    var sendMoneyConfirmAnswer: DynamicContentV2? = null
    var sendMoneyMessage: DynamicContentV2? = null
    var sendMoneyEnterEmail: DynamicContentV2? = null
    var sendMoneyCombinedNotification: DynamicContentV2? = null
    var sendMoneyEmailNotification: DynamicContentV2? = null
    var sendMoneyPhoneNotification: DynamicContentV2? = null
    var sendMoneyNoNotification: DynamicContentV2? = null
    var sendMoneyRecurringMessage: DynamicContentV2? = null
    var requestMoneyAmountMessage: DynamicContentV2? = null
    var requestMoneyAccountFee: DynamicContentV2? = null
    var requestMoneyInvoiceExpiry: DynamicContentV2? = null
    // This slot follows the requestMoney slots because its key is index 38. The slot order mirrors
    // the options list, but only the index in the when branch decides which slot a value fills.
    var moveMoneySelectedMethod: DynamicContentV2? = null
    var receiveMoneySelectedAccount: DynamicContentV2? = null
    var receiveMoneyEnterAnswer: DynamicContentV2? = null
    var emtSettingsEnterNickName: DynamicContentV2? = null
    var emtSettingsEnterEmail: DynamicContentV2? = null
    var emtSettingsEnterPhone: DynamicContentV2? = null
    var emtSettingsSelectAccount: DynamicContentV2? = null
    var otvcPushNotRegisteredErrorTitle: DynamicContentV2? = null
    var otvcPushNotRegisteredErrorMessage: DynamicContentV2? = null
    var otvcPushNotRegisteredErrorPositiveCta: DynamicContentV2? = null
    var otvcPushNotRegisteredErrorNegativeCta: DynamicContentV2? = null
    // beginObject and the endObject after the loop bracket the whole read. Without endObject, the
    // reader would stay inside this object and break whatever reads next, such as the rest of an
    // enclosing object or array.
    reader.beginObject()
    // hasNext turns false at the closing brace. An empty object {} therefore skips the loop and
    // reaches construction with every slot null, where the first argument,
    // autodepositSelectMethod, throws its missing-property error.
    while (reader.hasNext()) {
      // Keys may arrive in any order, and each branch only assigns its own slot. A repeated key
      // keeps its last value: two "sendMoney_account_fee" entries leave sendMoneyFee holding the
      // second. The branches cover indices 0 to 48 plus -1, which are all the values selectName
      // can return for this table.
      when (reader.selectName(options)) {
        0 -> {
          // If the shared adapter yields null here, the elvis throws right away with the Kotlin
          // property name, the JSON key and the reader's path, without waiting for the
          // missing-property check. Any exception the shared adapter throws on malformed content
          // passes straight out of fromJson.
          autodepositSelectMethod = adapter.fromJson(reader) ?: throw Util.unexpectedNull("autodepositSelectMethod", "autodeposit_contactMethod_selectMethod", reader)
        }
        1 -> {
          autodepositEnterEmail = adapter.fromJson(reader) ?: throw Util.unexpectedNull("autodepositEnterEmail", "autodeposit_email_enterEmail", reader)
        }
        2 -> {
          autodepositEnterPhone = adapter.fromJson(reader) ?: throw Util.unexpectedNull("autodepositEnterPhone", "autodeposit_phone_enterPhone", reader)
        }
        3 -> {
          autodepositSelectAccount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("autodepositSelectAccount", "autodeposit_account_selectAccount", reader)
        }
        4 -> {
          // The key is spelled addContact_contactAvaibility_MSG6101, while the property is
          // addContactContactAvailability. The two are tied only by index 4 and the names in this
          // branch, so changing the key's spelling changes the JSON shape this adapter accepts.
          addContactContactAvailability = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactContactAvailability", "addContact_contactAvaibility_MSG6101", reader)
        }
        5 -> {
          addContactEnterName = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterName", "addContact_name_enterName", reader)
        }
        6 -> {
          // The selectEmail and enterEmail keys share the email segment but are separate keys with
          // separate slots. Both must be present, and neither stands in for the other.
          addContactSelectEmail = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactSelectEmail", "addContact_email_selectEmail", reader)
        }
        7 -> {
          addContactEnterEmail = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterEmail", "addContact_email_enterEmail", reader)
        }
        8 -> {
          addContactSelectPhone = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactSelectPhone", "addContact_phone_selectPhone", reader)
        }
        9 -> {
          addContactEnterPhone = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterPhone", "addContact_phone_enterPhone", reader)
        }
        10 -> {
          addContactEnterInstitution = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterInstitution", "addContact_institution_enterInstitution", reader)
        }
        11 -> {
          addContactEnterTransit = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterTransit", "addContact_transit_enterTransit", reader)
        }
        12 -> {
          addContactEnterBankNumber = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactEnterBankNumber", "addContact_bankNumber_enterBankNumber", reader)
        }
        13 -> {
          addContactConfirmBankNumber = adapter.fromJson(reader) ?: throw Util.unexpectedNull("addContactConfirmBankNumber", "addContact_bankNumber_confirmBankNumber", reader)
        }
        14 -> {
          // Index 14 maps the upper-case "FMR_account_account" key onto fmrAccount. Because
          // matching is case-sensitive, a key sent as "fmr_account_account" would fall to the -1
          // branch, and fmrAccount would later be reported missing.
          fmrAccount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("fmrAccount", "FMR_account_account", reader)
        }
        15 -> {
          fmrMessage = adapter.fromJson(reader) ?: throw Util.unexpectedNull("fmrMessage", "FMR_message_message", reader)
        }
        16 -> {
          // The key and the property share the spelling "Availibity", so the property name matches
          // the key even where the word does not.
          moveMoneyTransferAvailibity = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneyTransferAvailibity", "moveMoney_transferMethod_transferAvailibity", reader)
        }
        17 -> {
          moveMoneySelectAccount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneySelectAccount", "moveMoney_account_selectAccount", reader)
        }
        18 -> {
          moveMoneySelectContact = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneySelectContact", "moveMoney_contact_selectContact", reader)
        }
        19 -> {
          moveMoneyNotificationMethod = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneyNotificationMethod", "moveMoney_notification_notificationMethod", reader)
        }
        20 -> {
          moveMoneyEnterAmount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneyEnterAmount", "moveMoney_amount_enterAmount", reader)
        }
        21 -> {
          sendMoneyFee = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyFee", "sendMoney_account_fee", reader)
        }
        22 -> {
          sendMoneyNoFee = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyNoFee", "sendMoney_account_noFee", reader)
        }
        23 -> {
          sendMoneyEnterQuestion = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyEnterQuestion", "sendMoney_securityQuestion_enterQuestion", reader)
        }
        24 -> {
          sendMoneyQuestionCharacterLimit = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyQuestionCharacterLimit", "sendMoney_securityQuestion_characterLimit", reader)
        }
        25 -> {
          sendMoneyEnterAnswer = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyEnterAnswer", "sendMoney_securityAnswer_enterAnswer", reader)
        }
        26 -> {
          sendMoneyAnswerCharacterLimit = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyAnswerCharacterLimit", "sendMoney_securityAnswer_characterLimit", reader)
        }
        27 -> {
          sendMoneyConfirmAnswer = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyConfirmAnswer", "sendMoney_securityAnswer_confirmAnswer", reader)
        }
        28 -> {
          sendMoneyMessage = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyMessage", "sendMoney_message_message", reader)
        }
        29 -> {
          sendMoneyEnterEmail = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyEnterEmail", "sendMoney_email_enterEmail", reader)
        }
        30 -> {
          sendMoneyCombinedNotification = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyCombinedNotification", "sendMoney_notification_combinedNotification", reader)
        }
        31 -> {
          sendMoneyEmailNotification = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyEmailNotification", "sendMoney_notification_emailNotification", reader)
        }
        32 -> {
          sendMoneyPhoneNotification = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyPhoneNotification", "sendMoney_notification_phoneNotification", reader)
        }
        33 -> {
          sendMoneyNoNotification = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyNoNotification", "sendMoney_notification_noNotification", reader)
        }
        34 -> {
          sendMoneyRecurringMessage = adapter.fromJson(reader) ?: throw Util.unexpectedNull("sendMoneyRecurringMessage", "sendMoney_recurring_message", reader)
        }
        35 -> {
          requestMoneyAmountMessage = adapter.fromJson(reader) ?: throw Util.unexpectedNull("requestMoneyAmountMessage", "requestMoney_amount_message", reader)
        }
        36 -> {
          requestMoneyAccountFee = adapter.fromJson(reader) ?: throw Util.unexpectedNull("requestMoneyAccountFee", "requestMoney_account_fee", reader)
        }
        37 -> {
          requestMoneyInvoiceExpiry = adapter.fromJson(reader) ?: throw Util.unexpectedNull("requestMoneyInvoiceExpiry", "requestMoney_invoice_expiry", reader)
        }
        38 -> {
          // Index 38 comes after the requestMoney keys rather than beside the other moveMoney
          // keys. Its branch number follows its place in the options list, not its group, so keep
          // the two in step when reordering.
          moveMoneySelectedMethod = adapter.fromJson(reader) ?: throw Util.unexpectedNull("moveMoneySelectedMethod", "moveMoney_transferMethod_selectMethod", reader)
        }
        39 -> {
          receiveMoneySelectedAccount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveMoneySelectedAccount", "receiveMoney_account_selectAccount", reader)
        }
        40 -> {
          receiveMoneyEnterAnswer = adapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveMoneyEnterAnswer", "receiveMoney_securityAnswer_enterAnswer", reader)
        }
        41 -> {
          emtSettingsEnterNickName = adapter.fromJson(reader) ?: throw Util.unexpectedNull("emtSettingsEnterNickName", "emtSettings_nickname_enterNickname", reader)
        }
        42 -> {
          emtSettingsEnterEmail = adapter.fromJson(reader) ?: throw Util.unexpectedNull("emtSettingsEnterEmail", "emtSettings_email_enterEmail", reader)
        }
        43 -> {
          emtSettingsEnterPhone = adapter.fromJson(reader) ?: throw Util.unexpectedNull("emtSettingsEnterPhone", "emtSettings_phone_enterPhone", reader)
        }
        44 -> {
          emtSettingsSelectAccount = adapter.fromJson(reader) ?: throw Util.unexpectedNull("emtSettingsSelectAccount", "emtSettings_account_selectAccount", reader)
        }
        45 -> {
          // Indices 45 to 48 are the last in the table. A new key can be appended after 48, with a
          // new branch and slot, without shifting any existing index.
          otvcPushNotRegisteredErrorTitle = adapter.fromJson(reader) ?: throw Util.unexpectedNull("otvcPushNotRegisteredErrorTitle", "otvcPush_notRegistered_title", reader)
        }
        46 -> {
          otvcPushNotRegisteredErrorMessage = adapter.fromJson(reader) ?: throw Util.unexpectedNull("otvcPushNotRegisteredErrorMessage", "otvcPush_notRegistered_message", reader)
        }
        47 -> {
          otvcPushNotRegisteredErrorPositiveCta = adapter.fromJson(reader) ?: throw Util.unexpectedNull("otvcPushNotRegisteredErrorPositiveCta", "otvcPush_notRegistered_positive_cta", reader)
        }
        48 -> {
          otvcPushNotRegisteredErrorNegativeCta = adapter.fromJson(reader) ?: throw Util.unexpectedNull("otvcPushNotRegisteredErrorNegativeCta", "otvcPush_notRegistered_negative_cta", reader)
        }
        -1 -> {
          // An unmatched name makes selectName return -1 without consuming the name, so skipName
          // must run before skipValue. skipValue then discards the whole value, nested objects and
          // arrays included, leaving the reader at the next name. Example:
          // {"extra":[1,2],"FMR_message_message":{...}} skips "extra" and its array, then matches
          // index 15.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before the presence checks means a missing key is reported only after the
    // whole object has been read. The reader path in that message then points at the end of this
    // object rather than at any one key.
    reader.endObject()
    // Arguments are evaluated top to bottom, so when several keys are absent, only the first in
    // this order is reported. For input holding every key except "sendMoney_account_noFee" and
    // "otvcPush_notRegistered_title", the error names sendMoneyNoFee. Every slot that reaches this
    // point holds either a decoded value or null, and null means its key never appeared.
    return RallarenInlineError(
        autodepositSelectMethod = autodepositSelectMethod ?: throw Util.missingProperty("autodepositSelectMethod", "autodeposit_contactMethod_selectMethod", reader),
        autodepositEnterEmail = autodepositEnterEmail ?: throw Util.missingProperty("autodepositEnterEmail", "autodeposit_email_enterEmail", reader),
        autodepositEnterPhone = autodepositEnterPhone ?: throw Util.missingProperty("autodepositEnterPhone", "autodeposit_phone_enterPhone", reader),
        autodepositSelectAccount = autodepositSelectAccount ?: throw Util.missingProperty("autodepositSelectAccount", "autodeposit_account_selectAccount", reader),
        addContactContactAvailability = addContactContactAvailability ?: throw Util.missingProperty("addContactContactAvailability", "addContact_contactAvaibility_MSG6101", reader),
        addContactEnterName = addContactEnterName ?: throw Util.missingProperty("addContactEnterName", "addContact_name_enterName", reader),
        addContactSelectEmail = addContactSelectEmail ?: throw Util.missingProperty("addContactSelectEmail", "addContact_email_selectEmail", reader),
        addContactEnterEmail = addContactEnterEmail ?: throw Util.missingProperty("addContactEnterEmail", "addContact_email_enterEmail", reader),
        addContactSelectPhone = addContactSelectPhone ?: throw Util.missingProperty("addContactSelectPhone", "addContact_phone_selectPhone", reader),
        addContactEnterPhone = addContactEnterPhone ?: throw Util.missingProperty("addContactEnterPhone", "addContact_phone_enterPhone", reader),
        addContactEnterInstitution = addContactEnterInstitution ?: throw Util.missingProperty("addContactEnterInstitution", "addContact_institution_enterInstitution", reader),
        addContactEnterTransit = addContactEnterTransit ?: throw Util.missingProperty("addContactEnterTransit", "addContact_transit_enterTransit", reader),
        addContactEnterBankNumber = addContactEnterBankNumber ?: throw Util.missingProperty("addContactEnterBankNumber", "addContact_bankNumber_enterBankNumber", reader),
        addContactConfirmBankNumber = addContactConfirmBankNumber ?: throw Util.missingProperty("addContactConfirmBankNumber", "addContact_bankNumber_confirmBankNumber", reader),
        fmrAccount = fmrAccount ?: throw Util.missingProperty("fmrAccount", "FMR_account_account", reader),
        fmrMessage = fmrMessage ?: throw Util.missingProperty("fmrMessage", "FMR_message_message", reader),
        moveMoneyTransferAvailibity = moveMoneyTransferAvailibity ?: throw Util.missingProperty("moveMoneyTransferAvailibity", "moveMoney_transferMethod_transferAvailibity", reader),
        moveMoneySelectAccount = moveMoneySelectAccount ?: throw Util.missingProperty("moveMoneySelectAccount", "moveMoney_account_selectAccount", reader),
        moveMoneySelectContact = moveMoneySelectContact ?: throw Util.missingProperty("moveMoneySelectContact", "moveMoney_contact_selectContact", reader),
        moveMoneyNotificationMethod = moveMoneyNotificationMethod ?: throw Util.missingProperty("moveMoneyNotificationMethod", "moveMoney_notification_notificationMethod", reader),
        moveMoneyEnterAmount = moveMoneyEnterAmount ?: throw Util.missingProperty("moveMoneyEnterAmount", "moveMoney_amount_enterAmount", reader),
        sendMoneyFee = sendMoneyFee ?: throw Util.missingProperty("sendMoneyFee", "sendMoney_account_fee", reader),
        sendMoneyNoFee = sendMoneyNoFee ?: throw Util.missingProperty("sendMoneyNoFee", "sendMoney_account_noFee", reader),
        sendMoneyEnterQuestion = sendMoneyEnterQuestion ?: throw Util.missingProperty("sendMoneyEnterQuestion", "sendMoney_securityQuestion_enterQuestion", reader),
        sendMoneyQuestionCharacterLimit = sendMoneyQuestionCharacterLimit ?: throw Util.missingProperty("sendMoneyQuestionCharacterLimit", "sendMoney_securityQuestion_characterLimit", reader),
        sendMoneyEnterAnswer = sendMoneyEnterAnswer ?: throw Util.missingProperty("sendMoneyEnterAnswer", "sendMoney_securityAnswer_enterAnswer", reader),
        sendMoneyAnswerCharacterLimit = sendMoneyAnswerCharacterLimit ?: throw Util.missingProperty("sendMoneyAnswerCharacterLimit", "sendMoney_securityAnswer_characterLimit", reader),
        sendMoneyConfirmAnswer = sendMoneyConfirmAnswer ?: throw Util.missingProperty("sendMoneyConfirmAnswer", "sendMoney_securityAnswer_confirmAnswer", reader),
        sendMoneyMessage = sendMoneyMessage ?: throw Util.missingProperty("sendMoneyMessage", "sendMoney_message_message", reader),
        sendMoneyEnterEmail = sendMoneyEnterEmail ?: throw Util.missingProperty("sendMoneyEnterEmail", "sendMoney_email_enterEmail", reader),
        sendMoneyCombinedNotification = sendMoneyCombinedNotification ?: throw Util.missingProperty("sendMoneyCombinedNotification", "sendMoney_notification_combinedNotification", reader),
        sendMoneyEmailNotification = sendMoneyEmailNotification ?: throw Util.missingProperty("sendMoneyEmailNotification", "sendMoney_notification_emailNotification", reader),
        sendMoneyPhoneNotification = sendMoneyPhoneNotification ?: throw Util.missingProperty("sendMoneyPhoneNotification", "sendMoney_notification_phoneNotification", reader),
        sendMoneyNoNotification = sendMoneyNoNotification ?: throw Util.missingProperty("sendMoneyNoNotification", "sendMoney_notification_noNotification", reader),
        sendMoneyRecurringMessage = sendMoneyRecurringMessage ?: throw Util.missingProperty("sendMoneyRecurringMessage", "sendMoney_recurring_message", reader),
        requestMoneyAmountMessage = requestMoneyAmountMessage ?: throw Util.missingProperty("requestMoneyAmountMessage", "requestMoney_amount_message", reader),
        requestMoneyAccountFee = requestMoneyAccountFee ?: throw Util.missingProperty("requestMoneyAccountFee", "requestMoney_account_fee", reader),
        requestMoneyInvoiceExpiry = requestMoneyInvoiceExpiry ?: throw Util.missingProperty("requestMoneyInvoiceExpiry", "requestMoney_invoice_expiry", reader),
        moveMoneySelectedMethod = moveMoneySelectedMethod ?: throw Util.missingProperty("moveMoneySelectedMethod", "moveMoney_transferMethod_selectMethod", reader),
        receiveMoneySelectedAccount = receiveMoneySelectedAccount ?: throw Util.missingProperty("receiveMoneySelectedAccount", "receiveMoney_account_selectAccount", reader),
        receiveMoneyEnterAnswer = receiveMoneyEnterAnswer ?: throw Util.missingProperty("receiveMoneyEnterAnswer", "receiveMoney_securityAnswer_enterAnswer", reader),
        emtSettingsEnterNickName = emtSettingsEnterNickName ?: throw Util.missingProperty("emtSettingsEnterNickName", "emtSettings_nickname_enterNickname", reader),
        emtSettingsEnterEmail = emtSettingsEnterEmail ?: throw Util.missingProperty("emtSettingsEnterEmail", "emtSettings_email_enterEmail", reader),
        emtSettingsEnterPhone = emtSettingsEnterPhone ?: throw Util.missingProperty("emtSettingsEnterPhone", "emtSettings_phone_enterPhone", reader),
        emtSettingsSelectAccount = emtSettingsSelectAccount ?: throw Util.missingProperty("emtSettingsSelectAccount", "emtSettings_account_selectAccount", reader),
        otvcPushNotRegisteredErrorTitle = otvcPushNotRegisteredErrorTitle ?: throw Util.missingProperty("otvcPushNotRegisteredErrorTitle", "otvcPush_notRegistered_title", reader),
        otvcPushNotRegisteredErrorMessage = otvcPushNotRegisteredErrorMessage ?: throw Util.missingProperty("otvcPushNotRegisteredErrorMessage", "otvcPush_notRegistered_message", reader),
        otvcPushNotRegisteredErrorPositiveCta = otvcPushNotRegisteredErrorPositiveCta ?: throw Util.missingProperty("otvcPushNotRegisteredErrorPositiveCta", "otvcPush_notRegistered_positive_cta", reader),
        otvcPushNotRegisteredErrorNegativeCta = otvcPushNotRegisteredErrorNegativeCta ?: throw Util.missingProperty("otvcPushNotRegisteredErrorNegativeCta", "otvcPush_notRegistered_negative_cta", reader)
    )
  }

  /**
   * Writes all 49 keys in the order of the options list, each followed by whatever the shared
   * adapter writes for that property. The reader does not depend on this order, but matching the
   * options list makes the two lists easy to compare line by line.
   */
  override fun toJson(writer: JsonWriter, value: RallarenInlineError?) {
    // A null value is rejected rather than written as a JSON null, and fromJson likewise fails on
    // a null token in beginObject. Both directions therefore treat this type as never null unless
    // a nullSafe wrapper handles null outside them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // JsonWriter accepts name only inside an object, and each name must be followed by exactly one
    // value, which the adapter call right after it provides. Skipping one of those calls would
    // leave a dangling name, and the writer would reject the next name.
    writer.beginObject()
    // Each key written here must be spelled exactly as in the options list, or this method's
    // output would not read back. A misspelled key is skipped on read, and its property is then
    // reported missing.
    writer.name("autodeposit_contactMethod_selectMethod")
    adapter.toJson(writer, value.autodepositSelectMethod)
    writer.name("autodeposit_email_enterEmail")
    adapter.toJson(writer, value.autodepositEnterEmail)
    writer.name("autodeposit_phone_enterPhone")
    adapter.toJson(writer, value.autodepositEnterPhone)
    writer.name("autodeposit_account_selectAccount")
    adapter.toJson(writer, value.autodepositSelectAccount)
    writer.name("addContact_contactAvaibility_MSG6101")
    adapter.toJson(writer, value.addContactContactAvailability)
    writer.name("addContact_name_enterName")
    adapter.toJson(writer, value.addContactEnterName)
    writer.name("addContact_email_selectEmail")
    adapter.toJson(writer, value.addContactSelectEmail)
    writer.name("addContact_email_enterEmail")
    adapter.toJson(writer, value.addContactEnterEmail)
    writer.name("addContact_phone_selectPhone")
    adapter.toJson(writer, value.addContactSelectPhone)
    writer.name("addContact_phone_enterPhone")
    adapter.toJson(writer, value.addContactEnterPhone)
    writer.name("addContact_institution_enterInstitution")
    adapter.toJson(writer, value.addContactEnterInstitution)
    writer.name("addContact_transit_enterTransit")
    adapter.toJson(writer, value.addContactEnterTransit)
    writer.name("addContact_bankNumber_enterBankNumber")
    adapter.toJson(writer, value.addContactEnterBankNumber)
    writer.name("addContact_bankNumber_confirmBankNumber")
    adapter.toJson(writer, value.addContactConfirmBankNumber)
    writer.name("FMR_account_account")
    adapter.toJson(writer, value.fmrAccount)
    writer.name("FMR_message_message")
    adapter.toJson(writer, value.fmrMessage)
    writer.name("moveMoney_transferMethod_transferAvailibity")
    adapter.toJson(writer, value.moveMoneyTransferAvailibity)
    writer.name("moveMoney_account_selectAccount")
    adapter.toJson(writer, value.moveMoneySelectAccount)
    writer.name("moveMoney_contact_selectContact")
    adapter.toJson(writer, value.moveMoneySelectContact)
    writer.name("moveMoney_notification_notificationMethod")
    adapter.toJson(writer, value.moveMoneyNotificationMethod)
    writer.name("moveMoney_amount_enterAmount")
    adapter.toJson(writer, value.moveMoneyEnterAmount)
    writer.name("sendMoney_account_fee")
    adapter.toJson(writer, value.sendMoneyFee)
    writer.name("sendMoney_account_noFee")
    adapter.toJson(writer, value.sendMoneyNoFee)
    writer.name("sendMoney_securityQuestion_enterQuestion")
    adapter.toJson(writer, value.sendMoneyEnterQuestion)
    writer.name("sendMoney_securityQuestion_characterLimit")
    adapter.toJson(writer, value.sendMoneyQuestionCharacterLimit)
    writer.name("sendMoney_securityAnswer_enterAnswer")
    adapter.toJson(writer, value.sendMoneyEnterAnswer)
    writer.name("sendMoney_securityAnswer_characterLimit")
    adapter.toJson(writer, value.sendMoneyAnswerCharacterLimit)
    writer.name("sendMoney_securityAnswer_confirmAnswer")
    adapter.toJson(writer, value.sendMoneyConfirmAnswer)
    writer.name("sendMoney_message_message")
    adapter.toJson(writer, value.sendMoneyMessage)
    writer.name("sendMoney_email_enterEmail")
    adapter.toJson(writer, value.sendMoneyEnterEmail)
    writer.name("sendMoney_notification_combinedNotification")
    adapter.toJson(writer, value.sendMoneyCombinedNotification)
    writer.name("sendMoney_notification_emailNotification")
    adapter.toJson(writer, value.sendMoneyEmailNotification)
    writer.name("sendMoney_notification_phoneNotification")
    adapter.toJson(writer, value.sendMoneyPhoneNotification)
    writer.name("sendMoney_notification_noNotification")
    adapter.toJson(writer, value.sendMoneyNoNotification)
    writer.name("sendMoney_recurring_message")
    adapter.toJson(writer, value.sendMoneyRecurringMessage)
    writer.name("requestMoney_amount_message")
    adapter.toJson(writer, value.requestMoneyAmountMessage)
    writer.name("requestMoney_account_fee")
    adapter.toJson(writer, value.requestMoneyAccountFee)
    writer.name("requestMoney_invoice_expiry")
    adapter.toJson(writer, value.requestMoneyInvoiceExpiry)
    // This key is written at position 38, matching its index in the options list, even though the
    // other moveMoney keys were written earlier.
    writer.name("moveMoney_transferMethod_selectMethod")
    adapter.toJson(writer, value.moveMoneySelectedMethod)
    writer.name("receiveMoney_account_selectAccount")
    adapter.toJson(writer, value.receiveMoneySelectedAccount)
    writer.name("receiveMoney_securityAnswer_enterAnswer")
    adapter.toJson(writer, value.receiveMoneyEnterAnswer)
    writer.name("emtSettings_nickname_enterNickname")
    adapter.toJson(writer, value.emtSettingsEnterNickName)
    writer.name("emtSettings_email_enterEmail")
    adapter.toJson(writer, value.emtSettingsEnterEmail)
    writer.name("emtSettings_phone_enterPhone")
    adapter.toJson(writer, value.emtSettingsEnterPhone)
    writer.name("emtSettings_account_selectAccount")
    adapter.toJson(writer, value.emtSettingsSelectAccount)
    writer.name("otvcPush_notRegistered_title")
    adapter.toJson(writer, value.otvcPushNotRegisteredErrorTitle)
    writer.name("otvcPush_notRegistered_message")
    adapter.toJson(writer, value.otvcPushNotRegisteredErrorMessage)
    writer.name("otvcPush_notRegistered_positive_cta")
    adapter.toJson(writer, value.otvcPushNotRegisteredErrorPositiveCta)
    writer.name("otvcPush_notRegistered_negative_cta")
    adapter.toJson(writer, value.otvcPushNotRegisteredErrorNegativeCta)
    // Ending the object returns the writer to the enclosing level, so the next sibling value or
    // the end of the document can be written. Leaving it open would make later writes to an
    // enclosing structure fail.
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length of the result. "GeneratedJsonAdapter(" is 21
   * characters, "RallarenInlineError" is 20, and ")" is 1, for 21 + 20 + 1 = 42. Changing the
   * class name changes the length, but the capacity is only a hint.
   */
  override fun toString(): String = buildString(42) {
    // The result reads GeneratedJsonAdapter(RallarenInlineError), which identifies this adapter
    // whenever it is printed or logged.
    append("GeneratedJsonAdapter(").append("RallarenInlineError").append(')')
  }
}
