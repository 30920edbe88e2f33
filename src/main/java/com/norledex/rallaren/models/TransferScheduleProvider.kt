/*
 * Derives values from the current LiveData state of RallarenMoveMoneyViewModel, with caseId
 * choosing what to produce. Case 0 builds a RallarenScheduleUiModel from the recipient, schedule
 * and transfer options, computing date bounds with Calendar arithmetic. It also launches a
 * coroutine in the view model's scope to emit a feature highlight. Case 2 returns a
 * MediatorLiveData that emits Unit whenever recipient or transferMethodIsSelected changes. The
 * other cases return Booleans read from the view model at the moment of the call.
 */
package com.norledex.rallaren.models

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.component.frequency.StopCondition
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.R
import com.norledex.tools.extensions.stripTimeComponent
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Computes the transfer schedule UI model and visibility flags of [RallarenMoveMoneyViewModel], selected by [caseId].
 */
class TransferScheduleProvider (
    val viewModel: RallarenMoveMoneyViewModel,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Without a recipient, no model is built and null is returned; transferSchedule,
                // by contrast, is asserted non-null and throws if unset.
                val recipient = viewModel.recipient.value ?: return null
                val currentSchedule = viewModel.transferSchedule.value!!
                val transferOptions = viewModel.recipientTransferOptionsMutable.value

                // transferType is null when no options are loaded; then none of the four payment
                // types match, so recurring scheduling is disabled.
                val scheduledTransferType = transferOptions?.transferType

                // Do not show removable from auto-deposit option if one-time rallaren
                val hasTransferMethodToBeScheduledCandidate = (scheduledTransferType == "REALTIME_ACCOUNT_ALIAS_PAYMENT" ||
                        scheduledTransferType == "REALTIME_ACCOUNT_DEPOSIT_PAYMENT" ||
                        scheduledTransferType == "ACCOUNT_DEPOSIT_PAYMENT" ||
                        scheduledTransferType == "ACCOUNT_ALIAS_PAYMENT"
                        ) && !recipient.isOneTimeRecipient

                // The earliest start date is today for a one-time transfer and tomorrow for any
                // recurring one, with the time of day stripped; e.g. today 10 March gives 10 March
                // for ONCE and 11 March for WEEKLY.
                val minDate = Calendar.getInstance().apply {
                    time = viewModel.today
                    if (currentSchedule.frequency != Frequency.ONCE) {
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                }.time.stripTimeComponent()

                // Changing the send date needs the EmtFDR feature, plus either a non-empty
                // transfer type or a one-time recipient.
                val allowSendDateChange = hasFeature("EmtFDR") && (scheduledTransferType.isNullOrEmpty().not() || recipient.isOneTimeRecipient)

                RallarenScheduleUiModel(
                    frequencyText = currentSchedule.frequency.resId,
                    sendDateText = if (currentSchedule.frequency == Frequency.ONCE) R.string.rallaren_details_send_date_title else R.string.rallaren_details_start_date_title,
                    recurringTransfer = currentSchedule.frequency != Frequency.ONCE && hasTransferMethodToBeScheduledCandidate,
                    minimumStartDate = minDate,
                    minimumEndDate = Calendar.getInstance().apply {
                        // The earliest end date is one period after the start date: e.g. MONTHLY
                        // starting 15 January gives 15 February, and BIWEEKLY starting 1 March
                        // gives 15 March; ONCE leaves it equal to the start date.
                        when (currentSchedule.frequency) {
                            Frequency.ONCE -> {
                                time = currentSchedule.startDate
                            }
                            Frequency.WEEKLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.WEEK_OF_YEAR, 1)
                            }
                            Frequency.BIWEEKLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.WEEK_OF_YEAR, 2)
                            }
                            Frequency.MONTHLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.MONTH, 1)
                            }
                            Frequency.QUARTERLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.MONTH, 3)
                            }
                            Frequency.BIANNUALLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.MONTH, 6)
                            }
                            Frequency.ANNUALLY -> {
                                time = currentSchedule.startDate
                                add(Calendar.MONTH, 12)
                            }
                        }
                    }.time.stripTimeComponent(),
                    //Schedule Recurrence Limit Date
                    maximumStartDate = Calendar.getInstance().apply {
                        // The latest start date is defaultTransferCount years ahead minus one day,
                        // counted from minDate for ONCE and from the schedule start otherwise;
                        // e.g. with a count of 1 and a start of 11 March, it is 10 March of the
                        // next year.
                        if (currentSchedule.frequency == Frequency.ONCE) {
                            time = minDate
                            add(Calendar.DAY_OF_MONTH, -1)
                            add(Calendar.YEAR, viewModel.defaultTransferCount)
                        } else {
                            time = currentSchedule.startDate
                            add(Calendar.DAY_OF_MONTH, -1)
                            add(Calendar.YEAR, viewModel.defaultTransferCount)
                        }
                    }.time.stripTimeComponent(),
                    maximumEndDate = Calendar.getInstance().apply {
                        // For ONCE this matches the latest start date; recurring schedules
                        // subtract two days instead of one, so the latest end date falls one day
                        // before the latest start date.
                        if (currentSchedule.frequency == Frequency.ONCE) {
                            time = minDate
                            add(Calendar.DAY_OF_MONTH, -1)
                            add(Calendar.YEAR, viewModel.defaultTransferCount)
                        } else {
                            time = currentSchedule.startDate
                            add(Calendar.DAY_OF_MONTH, -2)
                            add(Calendar.YEAR, viewModel.defaultTransferCount)
                        }
                    }.time.stripTimeComponent(),
                    futureDatedEnabled = allowSendDateChange,
                    stopCondition = when (currentSchedule.stopCondition) {
                        // Any stop condition other than NUMBER or DATE, including null, maps to
                        // Never.
                        com.norledex.ebanking.types.StopCondition.NUMBER -> StopCondition.Number
                        com.norledex.ebanking.types.StopCondition.DATE -> StopCondition.SelectedDate
                        else -> StopCondition.Never
                    },
                    recurringEnabled = hasTransferMethodToBeScheduledCandidate,
                    recurringVisible = !recipient.isOneTimeRecipient
                ).also {
                    // The highlight is emitted asynchronously after the model is returned, and
                    // each evaluation of case 0 launches a new coroutine.
                    viewModel.viewModelScope.launch {
                        viewModel.emitFeatureHighlightIfNeeded(
                            allowSendDateChange
                        )
                    }
                }
            }
            1 -> {
                // True only when a method is selected, auto-deposit is explicitly false, the
                // recipient exists and is not one-time, and its method is not ACCOUNT; a null
                // recipient yields false through the elvis default of true.
                viewModel.transferMethodIsSelected.value == true &&
                        viewModel.isAutoDeposit.value == false &&
                        !(viewModel.recipient.value?.isOneTimeRecipient
                            ?: true) && (viewModel.recipient.value?.transferMethod != EmtRecipientTransferMethod.ACCOUNT)
            }
            2 -> {
                // Each source change sets the value to Unit, so observers learn that either
                // LiveData changed but receive none of its data.
                MediatorLiveData<Unit>().apply {
                    addSource(viewModel.recipient) {
                        value = Unit
                    }
                    addSource(viewModel.transferMethodIsSelected) {
                        value = Unit
                    }
                }
            }
            3 -> {
                // Requires auto-deposit, a selected method and a recipient that is not one-time;
                // the null check comes first so the following assertion does not throw when no
                // recipient is set.
                viewModel.isAutoDeposit.value == true &&
                        viewModel.transferMethodIsSelected.value == true &&
                        viewModel.recipient.value != null &&
                        viewModel.recipient.value!!.isOneTimeRecipient == false
            }
            4 -> {
                // Auto-deposit must be explicitly false and the method not ACCOUNT; a null
                // recipient passes the second test because its method reads as null.
                viewModel.isAutoDeposit.value == false &&
                        (viewModel.recipient.value?.transferMethod != EmtRecipientTransferMethod.ACCOUNT)
            }
            5 -> {
                // Computes the same condition as case 4.
                viewModel.isAutoDeposit.value == false &&
                        (viewModel.recipient.value?.transferMethod != EmtRecipientTransferMethod.ACCOUNT)
            }
            6 -> {
                // Both flags must be exactly true; null values count as false.
                viewModel.transferMethodIsSelected.value == true &&
                        viewModel.shouldShowAnbrFeature.value == true
            }
            7 -> {
                // True only for a one-time recipient whose method is ACCOUNT; no recipient gives
                // false.
                viewModel.recipient.value?.let { recipientValue ->
                    val isOneTime = recipientValue.isOneTimeRecipient
                    isOneTime && viewModel.recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT
                } ?: false
            }
            8 -> {
                // Gives the same result as case 7, written as an if/else.
                viewModel.recipient.value?.let { recipientValue ->
                    val isOneTime = recipientValue.isOneTimeRecipient
                    if (isOneTime) {
                        (viewModel.recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT)
                    } else {
                        false
                    }
                } ?: false
            }
            else -> {
                // For a one-time recipient, true when any transfer method is set; a recipient that
                // is not one-time, or no recipient, gives false.
                viewModel.recipient.value?.let { recipientValue ->
                    if (recipientValue.isOneTimeRecipient) {
                        viewModel.recipient.value?.transferMethod != null
                    } else {
                        false
                    }
                } ?: false
            }
        }
    }
}
