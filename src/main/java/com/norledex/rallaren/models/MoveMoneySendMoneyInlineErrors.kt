/*
 * Holds the inline error content for the money-movement screens, parsed from one JSON object into
 * a single immutable value. Each property maps one JSON key to a DynamicContentV2, and the keys
 * fall into four prefix groups: moveMoney, sendMoney, requestMoney and addContact. Moshi matches
 * the strings in the @Json annotations, not the Kotlin property names, so a property can be
 * renamed freely. Changing a @Json name changes which key is read, and every key must match the
 * incoming JSON exactly, letter for letter, or that field is treated as absent.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi's code generation builds the adapter at compile time
 * instead of relying on reflection. Every property is non-null and has no default, so the
 * generated adapter throws a JsonDataException for the whole object if any one key is missing or
 * null. A new field therefore needs either matching content from the source or a nullable type or
 * default value.
 */
@JsonClass(generateAdapter = true)
data class MoveMoneySendMoneyInlineErrors(
    @Json(name = "moveMoney_transferMethod_transferAvailibity") val moveMoneyTransferMethodTransferAvailability:DynamicContentV2,
    @Json(name = "moveMoney_account_selectAccount") val moveMoneyAccountSelectAccount:DynamicContentV2,
    @Json(name = "moveMoney_contact_selectContact") val moveMoneyContactSelectContact:DynamicContentV2,
    @Json(name = "moveMoney_notification_notificationMethod") val moveMoneyNotificationNotificationMethod:DynamicContentV2,
    @Json(name = "moveMoney_amount_enterAmount") val moveMoneyAmountEnterAmount:DynamicContentV2,
    @Json(name = "moveMoney_transferMethod_selectMethod") val moveMoneyTransferMethodSelectMethod:DynamicContentV2,

    @Json(name = "sendMoney_account_fee") val sendMoneyAccountFee: DynamicContentV2,
    @Json(name = "sendMoney_account_noFee") val sendMoneyAccountNoFee: DynamicContentV2,
    @Json(name = "sendMoney_securityQuestion_enterQuestion") val sendMoneySecurityQuestionEnterQuestion: DynamicContentV2,
    @Json(name = "sendMoney_securityQuestion_characterLimit") val sendMoneySecurityQuestionCharacterLimit: DynamicContentV2,
    @Json(name = "sendMoney_securityAnswer_enterAnswer") val sendMoneySecurityAnswerEnterAnswer: DynamicContentV2,
    @Json(name = "sendMoney_securityAnswer_characterLimit") val sendMoneySecurityAnswerCharacterLimit: DynamicContentV2,
    @Json(name = "sendMoney_securityAnswer_confirmAnswer") val sendMoneySecurityAnswerConfirmAnswer: DynamicContentV2,
    @Json(name = "sendMoney_message_message") val sendMoneyMessageMessage: DynamicContentV2,
    @Json(name = "sendMoney_email_enterEmail") val sendMoneyEmailEnterEmail: DynamicContentV2,
    @Json(name = "sendMoney_notification_combinedNotification") val sendMoneyNotificationCombinedNotification: DynamicContentV2,
    @Json(name = "sendMoney_notification_emailNotification") val sendMoneyNotificationEmailNotification: DynamicContentV2,
    @Json(name = "sendMoney_notification_phoneNotification") val sendMoneyNotificationPhoneNotification: DynamicContentV2,
    @Json(name = "sendMoney_notification_noNotification") val sendMoneyNotificationNoNotification: DynamicContentV2,
    @Json(name = "sendMoney_recurring_message") val sendMoneyRecurringMessage: DynamicContentV2,

    @Json(name = "requestMoney_amount_message") val requestMoneyAmountMessage:DynamicContentV2,
    @Json(name = "requestMoney_account_fee") val requestMoneyAccountFee:DynamicContentV2,
    @Json(name = "requestMoney_invoice_expiry") val requestMoneyInvoiceExpiry:DynamicContentV2,

    @Json(name = "addContact_phone_enterPhone") val addContactPhoneEnterPhone:DynamicContentV2,
    @Json(name = "addContact_institution_enterInstitution") val addContactInstitutionEnterInstitution:DynamicContentV2,
    @Json(name = "addContact_transit_enterTransit") val addContactTransitEnterTransit:DynamicContentV2,
    @Json(name = "addContact_bankNumber_enterBankNumber") val addContactBankNumberEnterBankNumber:DynamicContentV2,
    @Json(name = "addContact_bankNumber_confirmBankNumber") val addContactBankNumberConfirmBankNumber:DynamicContentV2

    )
