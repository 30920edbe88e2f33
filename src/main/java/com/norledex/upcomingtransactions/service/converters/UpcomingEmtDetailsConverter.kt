/*
 * Builds one UpcomingEmt from its DTO. It looks up the source account, fills a recipient from
 * either the one-time recipient or the saved sentTo contact, and then resolves the schedule dates
 * and enums. Anything thrown along the way is logged and turns into a null result, which the list
 * converter skips.
 */
package com.norledex.upcomingtransactions.service.converters

import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.basic.DateUtils
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.models.UpcomingEmtDto
import timber.log.Timber
import java.math.BigDecimal

object UpcomingEmtDetailsConverter {

    fun convert(upcomingTransfer: UpcomingEmtDto): UpcomingEmt? {
        return try {
            // A null accountId leaves account null. Otherwise the lookup goes through the shared
            // AccountsManager instance.
            val account = upcomingTransfer.accountId?.let { AccountsManager.getInstance().getAccount(it) }

            val recipient = EmtRecipient()
            if (upcomingTransfer.isOneTimeRecipient == true) {
                recipient.name = upcomingTransfer.oneTimeRecipient?.name
                recipient.emailAddress = upcomingTransfer.oneTimeRecipient?.emailAddress
                recipient.phoneNumber = upcomingTransfer.oneTimeRecipient?.mobileNumber
                recipient.bankAccountNumber = upcomingTransfer.oneTimeRecipient?.bankAccountInformation?.accountNumber
                recipient.institutionNumber = upcomingTransfer.oneTimeRecipient?.bankAccountInformation?.institutionNumber
                recipient.transitNumber = upcomingTransfer.oneTimeRecipient?.bankAccountInformation?.transitNumber
                // The first contact present sets the method: email beats mobile, which beats bank
                // account. For example, a recipient with both email and mobile gets EMAIL, and one
                // with none of the three gets null.
                recipient.transferMethod = when {
                    upcomingTransfer.oneTimeRecipient?.emailAddress != null -> EmtRecipientTransferMethod.EMAIL
                    upcomingTransfer.oneTimeRecipient?.mobileNumber != null -> EmtRecipientTransferMethod.MOBILE_NUMBER
                    upcomingTransfer.oneTimeRecipient?.bankAccountInformation != null -> EmtRecipientTransferMethod.ACCOUNT
                    else -> null
                }
                recipient.isOneTimeRecipient = true
            } else {
                // This `!!` throws when sentTo or its name is null, which drops the transfer
                // through the catch below. The lines that follow use sentTo without safe calls
                // because it is known to be non-null past this point.
                recipient.name = upcomingTransfer.sentTo?.name!!
                recipient.emailAddress = upcomingTransfer.sentTo.emailAddress
                recipient.phoneNumber = upcomingTransfer.sentTo.mobileNumber
                recipient.bankAccountNumber = upcomingTransfer.sentTo.bankAccountInformation?.accountNumber
                recipient.institutionNumber = upcomingTransfer.sentTo.bankAccountInformation?.institutionNumber
                recipient.transitNumber = upcomingTransfer.sentTo.bankAccountInformation?.transitNumber
                recipient.transferMethod = when {
                    upcomingTransfer.sentTo.emailAddress != null -> EmtRecipientTransferMethod.EMAIL
                    upcomingTransfer.sentTo.mobileNumber != null -> EmtRecipientTransferMethod.MOBILE_NUMBER
                    upcomingTransfer.sentTo.bankAccountInformation != null -> EmtRecipientTransferMethod.ACCOUNT
                    else -> null
                }
                recipient.isOneTimeRecipient = false
            }

            // The schedule's start date wins, and a transfer without a schedule falls back to its
            // send date.
            val startDate =
                upcomingTransfer.rallaRenSchedule?.startDate ?: upcomingTransfer.sendDate

            UpcomingEmt(
                upcomingTransfer.id,
                upcomingTransfer.referenceNumber!!,
                BigDecimal(upcomingTransfer.amount?.amount),
                DateUtils.convertDate(startDate)!!,
                upcomingTransfer.rallaRenSchedule?.endDate?.let { DateUtils.convertDate(it) },
                upcomingTransfer.rallaRenSchedule?.transferCount,
                Frequency.getFrequency(upcomingTransfer.rallaRenSchedule?.frequency),
                account,
                recipient,
                upcomingTransfer.rallaRenSchedule?.stopCondition?.let {StopCondition.getCondition(it)},
                upcomingTransfer.memo
            )

        } catch (e: Throwable) {
            // The cause reaches only the log; the caller just gets null for this transfer.
            Timber.e(e)
            null
        }
    }

}
