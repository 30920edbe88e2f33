/*
 * Turns an upcoming transaction into display-ready texts, accessibility strings and visibility
 * flags for a details screen. transform is the entry point: it sends UpcomingEmt items to
 * fromUpcomingEmt and builds every other transaction inline. Both paths share
 * buildFrequencyEndingText and the caller-supplied dateHelper, so every date shown is formatted
 * the same way. Any exception during the build is logged and returned as Left(Problems("0001")),
 * and a successful build is wrapped in Right.
 */
package com.norledex.upcomingtransactions.ui.models

import androidx.annotation.Keep
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.asStringResource
import com.norledex.tools.core.Either
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.utils.getNotAvailableResource
import timber.log.Timber
import java.util.Date

/**
 * Carries only ready-to-bind values. The message and receiver-balance fields have hidden or null
 * defaults, so the non-EMT path can leave out the message and the EMT path can leave out the
 * receiver balance.
 */
@Keep
data class TransactionDataDetails(
    val amountText: String,
    val amountTextAccessibility: String,
    val toNickNameText: StringResource,
    val toDetails: StringResource,
    val toDetailsAccessibility: String,
    val fromText: StringResource,
    val fromTextDetails: StringResource,
    val fromAccountAccessibility: String,
    val fromAccountBalance: String,
    val frequencyVisible: Boolean,
    val frequency: StringResource,
    val dateText: String,
    val dateLabel: StringResource,
    val messageVisible: Boolean = false,
    val messageLabel: StringResource? = null,
    val messageText: String? = null,
    val referenceNumber: String,
    val frequencyEndingText: StringResource,
    val category: TransactionCategory,
    val deleteText: StringResource,
    val receiverBalance: CharSequence? = null,
    val receiverBalanceAccessible: CharSequence? = null,
    val receiverBalanceVisible: Boolean = false
) {
    companion object {
        /**
         * The deleted flag only matters for EMT items, where it switches the frequency wording to
         * the delete-confirmation variant.
         */
        fun transform(
            item: UpcomingTransaction,
            dateHelper: (Date) -> String,
            deleted: Boolean
        ): Either<Problems, TransactionDataDetails> {
            // Everything that might throw runs inside this try, including the EmtRecipient cast in
            // fromUpcomingEmt, so callers get an Either instead of an exception.
            val result = try {
                val data = when (item) {
                    is UpcomingEmt -> {
                        fromUpcomingEmt(item, dateHelper, deleted)
                    }
                    else -> {
                        // Missing fields fall back to empty strings or StringResource.EMPTY. The
                        // one exception is the source account name, which falls back to the
                        // not-available resource. frequencyVisible is true for any frequency other
                        // than ONCE, and that includes a null frequencyType, whose text then stays
                        // EMPTY.
                        TransactionDataDetails(
                            amountText = item.formattedAmountWithCode?.toString() ?: "",
                            amountTextAccessibility = item.amountDescription?.toString() ?: "",
                            toNickNameText = item.toReceiver?.displayName?.asStringResource
                                ?: StringResource.EMPTY,
                            toDetails = item.toReceiver?.accountNumber?.asStringResource
                                ?: StringResource.EMPTY,
                            toDetailsAccessibility = AccessibilityUtils
                                .toCharactersReadIndividually(item.toReceiver?.accountNumber),
                            frequencyVisible = item.frequencyType != Frequency.ONCE,
                            frequency = item.frequencyType?.let {
                                // Formats the frequency's own name resource together with the
                                // transfer count. A missing count is passed as 0.
                                StringResource(
                                    R.string.frequency_text_data,
                                    StringResource(it.resId),
                                    (item.transfersCount ?: 0)
                                )
                            } ?: StringResource.EMPTY,
                            dateText = dateHelper(item.startDate),
                            dateLabel = StringResource(R.string.date_label),
                            referenceNumber = item.referenceNumber ?: "",
                            frequencyEndingText = buildFrequencyEndingText(item, dateHelper),
                            fromText = item.fromAccount?.displayName?.asStringResource
                                ?: getNotAvailableResource(),
                            fromTextDetails = item.fromAccount?.accountNumber?.asStringResource
                                ?: StringResource.EMPTY,
                            fromAccountAccessibility =
                            AccessibilityUtils.toCharactersReadIndividually(item.fromAccount?.accountNumber.orEmpty()),
                            fromAccountBalance = item.fromAccount?.balance?.formattedAmount?.toString().orEmpty(),
                            category = item.category,
                            receiverBalance = item.toReceiver?.formattedBalance,
                            receiverBalanceAccessible = item.toReceiver?.formattedBalance,
                            receiverBalanceVisible = !item.toReceiver?.formattedBalance.isNullOrBlank(),
                            deleteText = if (item is Payment) {
                                // Only Payment items get the payment delete wording, and every
                                // other non-EMT transaction gets the transfer wording.
                                StringResource(R.string.text_delete_payment)
                            } else {
                                StringResource(R.string.text_delete_transfer)
                            }
                        )
                    }
                }
                Either.Right(data)
            } catch (error: Throwable) {
                // Returning null here makes the elvis on the return line produce the Left.
                Timber.e(error)
                null
            }
            // result is null only when the catch ran, because the try branch always yields a
            // non-null Right.
            return result ?: Either.Left(Problems("0001"))
        }

        private fun fromUpcomingEmt(
            item: UpcomingEmt,
            dateHelper: (Date) -> String,
            deleted: Boolean
        ): TransactionDataDetails {
            // If the receiver is not an EmtRecipient, this cast throws, and transform's catch
            // turns that into the Left result.
            val recipient = item.toReceiver as EmtRecipient
            return TransactionDataDetails(
                amountText = item.formattedAmountWithCode.toString(),
                amountTextAccessibility = item.amountDescription.toString(),
                toNickNameText = recipient.run {
                    // One-time recipients have their display name wrapped in the one-time-contact
                    // label, while saved recipients show the name alone.
                    if (isOneTimeRecipient) {
                        StringResource(
                            R.string.label_one_time_contact,
                            recipient.displayName?.asStringResource ?: StringResource.EMPTY
                        )
                    } else {
                        displayName?.asStringResource ?: StringResource.EMPTY
                    }
                },
                toDetails = when (recipient.transferMethod) {
                    EmtRecipientTransferMethod.ACCOUNT -> {
                        recipient.accountNumber.orEmpty().asStringResource
                    }
                    EmtRecipientTransferMethod.EMAIL -> {
                        recipient.emailAddress.orEmpty().asStringResource
                    }
                    EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                        recipient.phoneNumber.orEmpty().asStringResource
                    }
                    else -> null
                } ?: StringResource.EMPTY,
                toDetailsAccessibility = when (recipient.transferMethod) {
                    EmtRecipientTransferMethod.ACCOUNT -> {
                        AccessibilityUtils.toCharactersReadIndividually((recipient.accountNumber.orEmpty()))
                    }
                    EmtRecipientTransferMethod.EMAIL -> {
                        recipient.emailAddress.orEmpty()
                    }
                    EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                        AccessibilityUtils.toCharactersReadIndividually((recipient.phoneNumber.orEmpty()))
                    }
                    else -> ""
                },
                frequencyVisible = !item.frequencyType?.let {
                    item.frequencyType == Frequency.ONCE
                }.orFalse(),
                frequency = item.frequencyType?.let {
                    StringResource(
                        if (deleted) {
                            // The deleted flag picks the confirmation-screen string, while the
                            // count argument stays the same.
                            R.string.delete_confirmation_frequency_data
                        } else {
                            R.string.frequency_text_data
                        },
                        StringResource(it.resId),
                        (item.transfersCount ?: 0)
                    )
                } ?: StringResource.EMPTY,
                dateText = dateHelper(item.startDate),
                dateLabel = StringResource(R.string.date_label),
                messageVisible = !item.message?.let {
                    it.isBlank()
                }.orTrue(),
                messageText = item.message.orEmpty(),
                referenceNumber = item.referenceNumber.orEmpty(),
                frequencyEndingText = buildFrequencyEndingText(item, dateHelper),
                fromText = item.fromAccount?.displayName?.asStringResource ?: getNotAvailableResource(),
                fromTextDetails = item.fromAccount?.accountNumber?.asStringResource
                    ?: StringResource.EMPTY,
                fromAccountAccessibility = AccessibilityUtils.toCharactersReadIndividually(
                    item.fromAccount?.accountNumber
                ),
                fromAccountBalance = item.fromAccount?.balance?.formattedAmount?.toString().orEmpty(),
                category = item.category,
                deleteText = StringResource(R.string.text_delete_transfer)
            )
        }

        /**
         * Builds the "ends" text used by both paths. A one-time transaction gets an empty text, a
         * series with an end date shows that date, and an open series shows its transfer count.
         */
        fun buildFrequencyEndingText(
            transaction: UpcomingTransaction,
            dateHelper: (Date) -> String
        ): StringResource {
            // For ONCE, a raw empty string is returned rather than a formatted label.
            return if (transaction.frequencyType == Frequency.ONCE) {
                StringResource("")
            } else {
                val endDate = transaction.endDate
                // With no end date, the count fills the ending-number label. For example, a count
                // of 5 passes "5", and a null count passes an empty string.
                if (endDate == null) {
                    StringResource(
                        R.string.label_confirmation_ending_number,
                        transaction.transfersCount?.toString().orEmpty()
                    )
                } else {
                    // The formatted end date is used as plain text, with no label around it.
                    StringResource(dateHelper(endDate))
                }
            }
        }
    }
}

/**
 * Treats a null result as false. In frequencyVisible this is why a null frequency leaves the row
 * shown.
 */
private fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Treats a null result as true. In messageVisible this is why a null message leaves the row
 * hidden.
 */
private fun Boolean?.orTrue(): Boolean = this ?: true
