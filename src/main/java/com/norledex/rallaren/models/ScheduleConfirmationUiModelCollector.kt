/*
 * Turns each transfer schedule into a confirmation screen UI model and emits it downstream. Two
 * flags drive every choice: whether the schedule repeats, and whether it starts today. The
 * recipient is read from the view model at emission time. Only the header subtitle looks at
 * recurrence. The image, the texts and the upcoming flag depend on the date alone.
 */
package com.norledex.rallaren.models

import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.R
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleConfirmationUiModelCollector(
    private val collector: FlowCollector<RallarenScheduleConfirmationUiModel>,
    private val model: RallarenMoveMoneyViewModel,
) : FlowCollector<EmtTransferSchedule> {

    override suspend fun emit(value: EmtTransferSchedule) {
        val schedule = value
        // This reads the current value on each emission, so it may be null. In that case the legal
        // name falls back to an empty string below.
        val recipient = model.recipient.value
        val isRecurring = schedule.frequency != Frequency.ONCE
        val isToday = DateUtils.isToday(schedule.startDate)
        // Any start date that is not today sets this flag.
        val isFutureDated = !isToday
        // Recurrence is checked first. A weekly transfer starting today gets the recurring
        // subtitle, a one-time transfer tomorrow gets the future-dated one, and a one-time
        // transfer today gets the plain one.
        val headerSubtitle = when {
            isRecurring -> R.string.rallaren_send_money_confirmation_header_subtitle_confirmation_recurring
            isFutureDated -> R.string.rallaren_send_money_confirmation_header_subtitle_confirmation_future_dated
            else -> R.string.rallaren_send_money_confirmation_header_subtitle_confirmation
        }
        val headingImage = when {
            isFutureDated -> R.drawable.ic_rallaren_status_pending_large
            else -> R.drawable.ic_rallaren_status_completed_large
        }
        val stoppingText = when {
            isFutureDated -> R.string.rallaren_send_money_confirmation_stopping_bank_transfer_future_dated
            else -> R.string.rallaren_send_money_confirmation_stopping_bank_transfer
        }
        val titleText = when {
            isFutureDated -> R.string.rallaren_confirmation_title_upcoming_transfers
            else -> R.string.rallaren_confirmation_title_track_transfer
        }
        val messageText = when {
            isFutureDated -> R.string.rallaren_send_money_confirmation_message_upcoming_transfers
            else -> R.string.rallaren_send_money_confirmation_message_track_transfer_regular
        }
        // Both branches build the legal-name-only text as a default. It is replaced by the
        // nickname variant when the recipient has a name. The two branches differ only in their
        // resource ids.
        val autoDepositEnabledMessage = when (isFutureDated) {
            true -> StringResource(
                R.string.rallaren_send_money_confirmation_message_autodeposit_enabled_future_dated,
                recipient?.getLegalName() ?: ""
            ).let { defaultString ->
                val nickName = recipient?.name

                // The null check smart-casts recipient, so getLegalName is called here without a
                // fallback.
                when {
                    recipient != null && nickName != null -> StringResource(
                        R.string.rallaren_send_money_confirmation_message_autodeposit_enabled_with_nick_name_future_dated,
                        recipient.getLegalName(),
                        nickName
                    )

                    else -> defaultString
                }
            }

            else -> StringResource(
                R.string.rallaren_send_money_confirmation_message_autodeposit_enabled,
                recipient?.getLegalName() ?: ""
            ).let { defaultString ->
                val nickName = recipient?.name
                when {
                    recipient != null && nickName != null -> StringResource(
                        R.string.rallaren_send_money_confirmation_message_autodeposit_enabled_with_nick_name,
                        recipient.getLegalName(),
                        nickName
                    )

                    else -> defaultString
                }
            }
        }

        // trackTransactionUpcoming mirrors isFutureDated, so a recurring transfer starting today
        // is not marked upcoming.
        collector.emit(
            RallarenScheduleConfirmationUiModel(
                transferSendTextRes = headerSubtitle,
                headingDrawableRes = headingImage,
                stoppingBankTransferWarningTextRes = stoppingText,
                trackTransactionTitleRes = titleText,
                trackTransactionContentRes = messageText,
                trackTransactionUpcoming = isFutureDated,
                autoDepositWarningText = autoDepositEnabledMessage
            )
        )
    }

}
