/*
 * Maps the cancelled e-transfer DTO into the CancelledEtransfers model, converting each entry
 * field by field. It hands funds and recipients to the shared converters and builds schedule enums
 * through their lookup helpers. Status and reason strings become enum values, and strings that
 * match nothing fall back to FAILED and NONE.
 */
package com.norledex.upcomingtransactions.service.converters

import com.norledex.ebanking.converters.EmtRecipientConverter
import com.norledex.ebanking.converters.FundsDtoConverter
import com.norledex.ebanking.dtos.DtoCancelledEtransfers
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.basic.DateUtils
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import java.util.Date

object FailedEtransfersConverter {
    fun convert(dtoCancelledEtransfers: DtoCancelledEtransfers): CancelledEtransfers {
        return CancelledEtransfers(
            dtoCancelledEtransfers.cancelledETransfers?.map {
                CancelledRallaren(
                    it.id,
                    it.accountId,
                    FundsDtoConverter.convert(it.amount),
                    it.transferType,
                    it.recipient?.let { recipient ->
                        EmtRecipientConverter().convert(recipient)
                    },
                    EmtTransferSchedule(
                        it.rallaRenSchedule?.startDate ?: Date(),
                        it.rallaRenSchedule?.endDate,
                        Frequency.getFrequency(it.rallaRenSchedule?.frequency),
                        it.rallaRenSchedule?.transferCount,
                        StopCondition.getCondition(it.rallaRenSchedule?.stopCondition)
                    ),
                    DateUtils.convertDate(it.timeStamp),
                    when (it.status) {
                        "CANCELLED" -> FailedCancelledTransactionStatus.CANCELLED
                        "FAILED_DELETED" -> FailedCancelledTransactionStatus.FAILED_DELETED
                        else -> FailedCancelledTransactionStatus.FAILED
                    },
                    when (it.briefReasonCode) {
                        "USER_CANCELLED" -> FailedCancelledTransactionReason.USER_CANCELLED
                        "CARD_ISSUE" -> FailedCancelledTransactionReason.CARD_ISSUE
                        "SYSTEM_ERROR" -> FailedCancelledTransactionReason.SYSTEM_ERROR
                        "ACCOUNT_ISSUE" -> FailedCancelledTransactionReason.ACCOUNT_ISSUE
                        "INSUFFICIENT_FUNDS" -> FailedCancelledTransactionReason.INSUFFICIENT_FUNDS
                        else -> FailedCancelledTransactionReason.NONE
                    },
                    it.detailedReasonCode,
                )
            } ?: kotlin.collections.emptyList()
        )
    }
}
