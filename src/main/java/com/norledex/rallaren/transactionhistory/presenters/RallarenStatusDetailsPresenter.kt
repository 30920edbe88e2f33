package com.norledex.rallaren.transactionhistory.presenters

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.databinding.BaseObservable

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

open class RallarenStatusDetailsPresenter(val context: Context?,
                                           private val emtBaseMoneyTransfer: EmtBaseMoneyTransfer,
                                           private val selectedStatusFlowType: RallarenStatusFlowType?,
                                           private val selectedTab: RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab) : BaseObservable() {

    @VisibleForTesting
    var rallarenStatus: RallarenTransactionHistoryStatusType = RallarenTransactionHistoryStatusType.find(emtBaseMoneyTransfer.statusType)

    /**
     * Check if the screen is for Received money tab.
     *
     * @return true if the tab being viewed is Received
     */
    private fun isReceivedTab() = RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED == selectedTab

    /**
     * Retrieve information related to the recipient that can be used on the view.
     *
     * @return Returns the Email and/or Mobile number, or else the bank account information, of the recipient
     * (or of the sender on the Received tab).
     */
    val recipientAvailableContactMethod: String
        get() {
            // On the Received tab an EmtTransfer shows the sender instead of the recipient; the !!
            // throws if the chosen party is null, unlike recipientDisplayName, which falls back to
            // an empty string.
            val recipient: EmtRecipient = if (isReceivedTab() && emtBaseMoneyTransfer is EmtTransfer) {
                emtBaseMoneyTransfer.sender!!
            } else {
                emtBaseMoneyTransfer.recipient!!
            }

            val recipientEmail = recipient.emailAddress
            val recipientPhone = recipient.phoneNumber
            val bankInformationFormatted = recipient.bankAccountInformationFormatted

            return when {
                StringUtils.isNotEmpty(recipientEmail) && StringUtils.isNotEmpty(recipientPhone) -> recipientEmail.plus("\n").plus(recipientPhone)
                StringUtils.isNotEmpty(recipientEmail) -> recipientEmail!!
                StringUtils.isNotEmpty(recipientPhone) -> recipientPhone!!
                bankInformationFormatted.isNotBlank() -> bankInformationFormatted
                else -> ""
            }
        }

    open val recipientDisplayName: String
        get() =  if (isReceivedTab() && emtBaseMoneyTransfer is EmtTransfer) {
                emtBaseMoneyTransfer.sender?.displayName
            } else {
                emtBaseMoneyTransfer.recipient?.displayName
            }.orEmpty()

    /**
     * Same choice as recipientAvailableContactMethod, but the phone is spelled out digit by digit
     * for screen readers, and there is no bank-account fallback.
     */
    val recipientAvailableContactMethodContentDescription: String
        get() {
            val recipient: EmtRecipient = if (isReceivedTab() && emtBaseMoneyTransfer is EmtTransfer) {
                emtBaseMoneyTransfer.sender!!
            } else {
                emtBaseMoneyTransfer.recipient!!
            }

            val recipientEmail = recipient.emailAddress
            val recipientPhone = recipient.phoneNumber

            return when {
                StringUtils.isNotEmpty(recipientEmail) && StringUtils.isNotEmpty(recipientPhone) ->
                    recipientEmail.plus("\n").plus(AccessibilityUtils.toNumbersReadIndividually(recipientPhone))

                StringUtils.isNotEmpty(recipientEmail) -> recipientEmail!!

                StringUtils.isNotEmpty(recipientPhone) -> AccessibilityUtils.toNumbersReadIndividually(recipientPhone.orEmpty())

                else -> ""
            }
        }

    /**
     * Retrieve information related to the recipient that can be used on the view.
     *
     * @return Returns the Email or Mobile number of a recipient based on the recipient's notification preference.
     */
    open val recipientContactMethod: String
        get() {
            val recipientEmail = emtBaseMoneyTransfer.recipient.emailAddress
            val recipientPhone = emtBaseMoneyTransfer.recipient.phoneNumber

            // The notification preference picks the shown contact; any other preference falls back
            // to recipientAvailableContactMethod. This always reads the recipient, even on the
            // Received tab.
            return when (emtBaseMoneyTransfer.recipient.notificationPreference) {
                NotificationPreference.EMAIL_AND_SMS -> recipientEmail.plus("\n").plus(recipientPhone)
                NotificationPreference.EMAIL -> recipientEmail
                NotificationPreference.SMS -> recipientPhone
                else -> recipientAvailableContactMethod
            }.orEmpty()
        }

    /**
     * Retrieve information related to the recipient that can be used on the view.
     *
     * @return Returns the Email or Mobile number of a recipient based on the recipient's notification preference.
     */
    open val recipientContactMethodContentDescription: String
        get() {
            val recipientEmail = emtBaseMoneyTransfer.recipient.emailAddress
            val recipientPhone = emtBaseMoneyTransfer.recipient.phoneNumber

            // The accessibility version of recipientContactMethod; any other preference falls back
            // to recipientAvailableContactMethodContentDescription.
            return when (emtBaseMoneyTransfer.recipient.notificationPreference) {
                NotificationPreference.EMAIL_AND_SMS -> recipientEmail.plus("\n").plus(AccessibilityUtils.toNumbersReadIndividually(recipientPhone))
                NotificationPreference.EMAIL -> recipientEmail
                NotificationPreference.SMS -> AccessibilityUtils.toNumbersReadIndividually(recipientPhone.orEmpty())
                else -> recipientAvailableContactMethodContentDescription
            }.orEmpty()
        }

    /**
     * Recipient Label
     *
     * @return Returns the message label string text based on Status.
     * Note: Always returns the recipient label that will be displayed in the UI; never null.
     */
    val recipientLabel: String
        get() = context?.getString(rallarenStatus.recipientLabel).orEmpty()


    /**
     * Retrieve the transfer amount as a string.
     *
     * @return Returns the transfer amount
     */
    val formattedAmount: CharSequence
        get() = emtBaseMoneyTransfer.amount.formattedAmount

    val transferDate: String
        get() {
            // On the Received tab an EmtTransfer shows its received date; every other case uses
            // transferDate, or an empty string when it is null.
            if (isReceivedTab() && emtBaseMoneyTransfer is EmtTransfer) {
                return DateUtils.formatDate(emtBaseMoneyTransfer.receivedDate, DateUtils.getShortFormat())
            } else
                return emtBaseMoneyTransfer.transferDate?.let {
                    DateUtils.formatDate(it, DateUtils.getShortFormat())
                }.orEmpty()
        }

    /**
     * Uses the same date as transferDate, so screen readers hear the date that is shown.
     */
    val transferDateContentDescription: String
        get() = if (isReceivedTab() && emtBaseMoneyTransfer is EmtTransfer) {
            DateUtils.formatDate(emtBaseMoneyTransfer.receivedDate, DateUtils.getShortMonthFormat())
        } else {
            emtBaseMoneyTransfer.transferDate?.let { DateUtils.formatDate(it, DateUtils.getShortMonthFormat()) } ?: ""
        }

    val transferExpiryDate: String
        get() = emtBaseMoneyTransfer.expiryDate?.let { DateUtils.formatDate(it, DateUtils.getShortFormat()) } ?: ""

    val transferExpiryDateContentDescription: String
        get() = emtBaseMoneyTransfer.expiryDate?.let { DateUtils.formatDate(it, DateUtils.getShortMonthFormat()) } ?: ""

    /**
     * Retrieve the view invoice number
     *
     * @return invoice Number for this transfer
     */
    val invoiceNumber: String
        get() {
            return emtBaseMoneyTransfer.invoiceNumber.orEmpty()
        }

    /**
     * Retrieve the view invoice date
     *
     * @return invoice  date for this transfer
     */
    val invoiceDate: String
        get() = emtBaseMoneyTransfer.invoiceDueDate?.let { DateUtils.formatDate(it, "MMM d, yyyy") } ?: ""

    val invoiceDateContentDescription: String
        get() = emtBaseMoneyTransfer.invoiceDueDate?.let { DateUtils.formatDate(it, "MMMM d, yyyy") } ?: ""

    /**
     * Retrieve the subtitle for details
     *
     *
     * @return the subtitle to be displayed based on transfer status and tab
     */
    val rallarenStatusDetailSubTitle: String
        get() {

            // The Received tab never shows a subtitle, which makes shouldShowStatusDetailSubTitle
            // false there.
            if (isReceivedTab())
                return ""

            return if(emtBaseMoneyTransfer.isMoneyRequest) {
                context?.getString(rallarenStatus.fulfillMoneyRequestDetailsSubtitle).orEmpty()
            } else{
                context?.getString(rallarenStatus.sendMoneyDetailsSubtitle).orEmpty()
            }
        }

    /**
     * Retrieve the type of transaction
     *
     * @return the text to be displayed based on transfer status and tab
     */
    val rallarenStatusType: String
        get() {

            if (isReceivedTab()) {
                // The Received tab has only two texts, declined or received, and ignores the
                // per-status resources.
                return if (EmtMoneyStatusType.DECLINED == emtBaseMoneyTransfer.statusType) {
                    context?.getString(R.string.rallaren_transaction_history_receive_money_declined_status_details_type).orEmpty()
                } else {
                    context?.getString(R.string.rallaren_transaction_history_receive_money_status_details_type).orEmpty()
                }
            } else {
                return if (emtBaseMoneyTransfer.isMoneyRequest) {
                    context?.getString(rallarenStatus.fulfillMoneyTransactionType).orEmpty()
                } else {
                    context?.getString(rallarenStatus.sendMoneyTransactionType).orEmpty()
                }
            }
        }

    /**
     * Retrieve the title for details
     *
     *
     * @return the title to be displayed based on transfer status and tab
     */
    val rallarenStatusDetailTitle: String
        get() {

            // The Received tab picks a declined or completed title; other tabs use the status's
            // request or send title.
            if (isReceivedTab()) {
                return if (EmtMoneyStatusType.DECLINED == emtBaseMoneyTransfer.statusType) {
                    context?.getString(R.string.rallaren_transaction_history_receive_money_declined_status_title).orEmpty()
                } else {
                    context?.getString(R.string.rallaren_transaction_history_receive_money_completed_status_title).orEmpty()
                }
            }

            return if(emtBaseMoneyTransfer.isMoneyRequest) {
                context?.getString(rallarenStatus.fulfillMoneyRequestDetailsTitle).orEmpty()
            } else{
                context?.getString(rallarenStatus.sendMoneyDetailsTitle).orEmpty()
            }
        }

    /**
     * Unlike the other labels, this returns null when there is no context, instead of an empty
     * string.
     */
    val rallarenStatusRecipientPrimaryDataText: String?
        get() {
            return if (isReceivedTab()) {
                return context?.getString(R.string.rallaren_transaction_history_details_receive_money_recipient_label)
            } else {
                return context?.getString(rallarenStatus.recipientLabel)
            }
        }

    val rallarenStatusInitiatedDateTitle: String
        get() {
            return if (isReceivedTab()) {
                return context?.getString(R.string.rallaren_transaction_history_detail_received_on_date_label).orEmpty()
            } else return if (emtBaseMoneyTransfer.isMoneyRequest && !isFulfillMoneyStatus()) {
                context?.getString(R.string.rallaren_transaction_history_detail_requested_on_date_label).orEmpty()
            } else {
                context?.getString(R.string.rallaren_transaction_history_detail_initiated_date_title).orEmpty()
            }
        }

    /**
     * Retrieve any additional messaging which may be presented to the user, based on the transfer status.
     *
     * @return A formatted string to be used to set text to this additional note field
     */
    open val additionalDetailsNote: CharSequence
        get() {
            // A fulfilled money request gets empty-string text, which matches
            // isAdditionalDetailsNoteVisible returning false for it.
            return if (isFulfillMoneyStatus()) {
                Utils.formatHtmlText(context?.getString(R.string.empty_string))
            } else when (emtBaseMoneyTransfer.statusType) {
                // The stop-service fee from app config is inserted into the message for sent
                // transfers still open to stopping.
                EmtMoneyStatusType.SENT,
                EmtMoneyStatusType.VALID_SECURITY,
                EmtMoneyStatusType.PENDING_DIRECT_DEPOSIT -> Utils.formatHtmlText(context?.getString(R.string.rallaren_transaction_history_details_additional_transaction_fee_text,
                        AppConfigHelper.getEmtStopServiceFee()))

                EmtMoneyStatusType.INITIATED_MONEY_REQUEST, EmtMoneyStatusType.SENT_MONEY_REQUEST ->
                    Utils.formatHtmlText(context?.getString(R.string.rallaren_transaction_history_request_money_stop_transfer_fee_message,AppConfigHelper.getEmtServiceFee()))

                else -> Utils.formatHtmlText(context?.getString(R.string.rallaren_transaction_history_send_money_invalid_phone_or_email_status_transaction_fee))
            }
        }

    /**
     * Whether the additional messaging note should be presented to the user, based on the transfer status.
     *
     * @return A flag for visibility of additional note
     */
    open fun isAdditionalDetailsNoteVisible(): Boolean {

        return if (isFulfillMoneyStatus()) {
            false
        } else when (emtBaseMoneyTransfer.statusType) {
            // INVALID_EMAIL makes the note visible here, but additionalDetailsNote has no
            // INVALID_EMAIL case, so its text comes from the else branch of that property.
            EmtMoneyStatusType.SENT,
            EmtMoneyStatusType.VALID_SECURITY,
            EmtMoneyStatusType.INVALID_EMAIL,
            EmtMoneyStatusType.PENDING_DIRECT_DEPOSIT -> true

            // For money requests, visibility comes from a boolean resource; with no context it
            // falls back to hidden.
            EmtMoneyStatusType.INITIATED_MONEY_REQUEST, EmtMoneyStatusType.SENT_MONEY_REQUEST ->
                context?.resources?.getBoolean(R.bool.rallaren_should_show_money_deposit_additional_fee_message) ?: false

            else -> false
        }
    }

    /**
     * Whether the additional messaging note should be presented to the user; always hidden in the RECLAIM flow.
     *
     * @return A flag for visibility of additional note
     */
    open fun isAdditionalDetailsNoteForReclaimVisible(): Boolean {

        // Same rules as isAdditionalDetailsNoteVisible, except the RECLAIM_RALLAREN flow always
        // hides the note.
        return if (isFulfillMoneyStatus() || selectedStatusFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
            false
        } else when (emtBaseMoneyTransfer.statusType) {
            EmtMoneyStatusType.SENT,
            EmtMoneyStatusType.VALID_SECURITY,
            EmtMoneyStatusType.INVALID_EMAIL,
            EmtMoneyStatusType.PENDING_DIRECT_DEPOSIT -> true

            EmtMoneyStatusType.INITIATED_MONEY_REQUEST, EmtMoneyStatusType.SENT_MONEY_REQUEST ->
                context?.resources?.getBoolean(R.bool.rallaren_should_show_money_deposit_additional_fee_message) ?: false

            else -> false
        }
    }

    /**
     * Each shouldShow check hides its section when the text is empty, which includes the case
     * where context is null.
     */
    fun shouldShowStatusType(): Boolean {
        return StringUtils.isNotEmpty(rallarenStatusType)
    }

    fun shouldShowStatusDetailTitle(): Boolean {
        return StringUtils.isNotEmpty(rallarenStatusDetailTitle)
    }

    fun shouldShowStatusDetailSubTitle(): Boolean {
        return StringUtils.isNotEmpty(rallarenStatusDetailSubTitle)
    }

    fun shouldShowInvoiceDate(): Boolean {
        return StringUtils.isNotEmpty(invoiceDate)
    }

    fun shouldShowInvoiceNumber(): Boolean {
        return StringUtils.isNotEmpty(invoiceNumber)
    }

    fun shouldShowInvoiceData(): Boolean {
        // Operator precedence groups this as (isMoneyRequest && invoiceDate not empty) ||
        // invoiceNumber not empty, so an invoice number alone shows the invoice data even when the
        // transfer is not a money request.
        return emtBaseMoneyTransfer.isMoneyRequest && StringUtils.isNotEmpty(invoiceDate) || StringUtils.isNotEmpty(invoiceNumber)
    }

    fun shouldShowDateSection(): Boolean {
        return StringUtils.isNotEmpty(transferDate) || isExpiryDateComponentVisible() || shouldShowInvoiceData()
    }

    fun isExpiryDateComponentVisible(): Boolean {
        // The expiry date is shown only for statuses where the transfer or request can still
        // expire, and only when an expiry date exists.
        when (emtBaseMoneyTransfer.statusType) {
            EmtMoneyStatusType.SENT,
            EmtMoneyStatusType.VALID_SECURITY,
            EmtMoneyStatusType.INITIATED_MONEY_REQUEST,
            EmtMoneyStatusType.SENT_MONEY_REQUEST,
            EmtMoneyStatusType.FULFILLED_MONEY_REQUEST
            -> return StringUtils.isNotEmpty(transferExpiryDate)
            else -> return false
        }
    }

    @VisibleForTesting
    fun isFulfillMoneyStatus(): Boolean {
        // A money request in COMPLETE, SENT or PENDING_DIRECT_DEPOSIT counts as fulfilled; this
        // check runs before any status switch, so those statuses never reach the send-money
        // branches of the note and its visibility.
        return emtBaseMoneyTransfer.isMoneyRequest && (emtBaseMoneyTransfer.statusType == EmtMoneyStatusType.COMPLETE
                || emtBaseMoneyTransfer.statusType == EmtMoneyStatusType.SENT
                || emtBaseMoneyTransfer.statusType == EmtMoneyStatusType.PENDING_DIRECT_DEPOSIT)
    }
}
