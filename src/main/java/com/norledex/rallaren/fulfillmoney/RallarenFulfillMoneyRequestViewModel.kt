/*
 * Holds one money request while the user fulfils or declines it, and derives the screen values
 * from it. A single MutableStateFlow of EmtTransferMoneyRequest is the source.
 * setFulfilMoneyTransfer keeps the incoming request as the original and emits a new object built
 * from it. Each update method changes the current value in place and then emits a new object built
 * from that value. The date warning, formatted send date, confirmation and verification models and
 * memo are all recomputed from each emission.
 */
package com.norledex.rallaren.fulfillmoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenFulfillConfirmationUiModel
import com.norledex.rallaren.models.RallarenFulfillVerificationUiModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.extensions.stripTimeComponent
import com.norledex.tools.extensions.transform

import java.util.Date
import java.util.LinkedList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * ViewModel for fulfilling an e-Transfer money request.
 */
class RallarenFulfillMoneyRequestViewModel : ViewModel() {

    /**
     * Captured once when the ViewModel is created, so this fallback date and display date never
     * move forward while the ViewModel lives.
     */
    val now = Date()
    /**
     * resetTransferState rebuilds the state from this object, while the update methods change the
     * separate object held in the flow.
     */
    var originalTransferDetails: EmtTransferMoneyRequest? = null
    private val transferDetailsState = MutableStateFlow<EmtTransferMoneyRequest?>(null)
    val fulfillMoneyTransferDetails: LiveData<EmtTransferMoneyRequest?> = transferDetailsState.asLiveData()
    /**
     * The lambda ignores the request and reads only the feature flag.
     */
    val shouldShowFutureDatedCardView = fulfillMoneyTransferDetails.transform { isEmtFDRFeatureEnabled }
    val shouldShowFutureDatedCardViewHighlight = fulfillMoneyTransferDetails.transform {
        isEmtFDRFeatureEnabled && isEmtFDRFeatureHighlightEnabled
    }
    /**
     * Emits true only when the transfer date is strictly after the invoice due date, with both
     * dates passed through stripTimeComponent first. A missing request, due date or transfer date
     * gives false. Equal results from stripTimeComponent also give false, because after is strict.
     */
    val transferDateWarning = transferDetailsState.transform {
        val invoiceDueDate = it?.invoiceDueDate?.stripTimeComponent()
        if (it != null && invoiceDueDate != null) {
            it.transferDate?.stripTimeComponent()?.let { transferDate ->
                emit(transferDate.after(invoiceDueDate))
            } ?: emit(false)
        } else {
            emit(false)
        }
    }.asLiveData()
    /**
     * With no transfer date, this shows the date the ViewModel was created.
     */
    val formattedSendDate =
        transferDetailsState.transform {
            emit(DateUtils.formatDate(it?.transferDate ?: now, DateUtils.getLongFormat()))
        }.asLiveData()
    /**
     * A null state emits nothing, so collectors get no model until a request is set. For the
     * message and image, a decline wins over isToday. The info text depends on isToday alone.
     * Example: a request declined with a future date gives the cancelled image, the decline
     * message and the future-dated info, with the future-dated flag false.
     */
    internal val confirmationUiModel: Flow<RallarenFulfillConfirmationUiModel> =
        transferDetailsState.transform {
            it?.let { request ->
                val hasRequestBeenDeclined = request.isDeclined
                val isToday = DateUtils.isToday(request.transferDate)
                val message = if (hasRequestBeenDeclined) {
                    R.string.rallaren_fulfill_money_decline_confirmation_message
                } else if (isToday) {
                    R.string.rallaren_fulfill_money_accept_confirmation_message
                } else {
                    R.string.rallaren_fulfill_money_confirmation_subtitle_future_dated
                }
                val headingImage = if (hasRequestBeenDeclined) {
                    R.drawable.ic_rallaren_status_cancelled_large
                } else if (isToday) {
                    R.drawable.ic_rallaren_status_completed_large
                } else {
                    R.drawable.ic_rallaren_status_pending_large
                }
                val fulfillRequestInfo = if (isToday) {
                    R.string.rallaren_fulfill_money_confirmation_info
                } else {
                    R.string.rallaren_fulfill_money_confirmation_info_future_dated
                }
                emit(
                    RallarenFulfillConfirmationUiModel(
                        request.referenceNumber ?: "",
                        message,
                        headingImage,
                        fulfillRequestInfo,
                        DateUtils.formatDate(request.transferDate ?: now, DateUtils.getLongFormat()),
                        request.isDeclined,
                        request.amount?.formattedAmount ?: "",
                        !isToday && !hasRequestBeenDeclined,
                        request.recipient.getLegalName(),
                    )
                )
            }
        }
    /**
     * Uses the same branching order as the confirmation model: a decline gives the empty message
     * and the decline button, whatever the date. The banner text depends only on isToday.
     */
    internal val verificationUiModel: Flow<RallarenFulfillVerificationUiModel> =
        transferDetailsState.transform {
            it?.let { request ->
                val hasRequestBeenDeclined = request.isDeclined
                val isToday = DateUtils.isToday(request.transferDate)
                val message = if (hasRequestBeenDeclined) {
                    R.string.empty
                } else if (isToday) {
                    R.string.rallaren_fulfill_money_verification_question
                } else {
                    R.string.rallaren_fulfill_money_verification_question_scheduled
                }
                val confirmationButtonText = if (hasRequestBeenDeclined) {
                    R.string.rallaren_fulfill_money_button_decline
                } else if (isToday) {
                    R.string.rallaren_fulfill_money_button_fulfill_request
                } else {
                    R.string.rallaren_fulfill_money_button_fulfill_request_scheduled
                }
                val confirmationInfoText = if (isToday) {
                    R.string.rallaren_fulfill_money_accept_verification_review_info_banner_message
                } else {
                    R.string.rallaren_fulfill_money_accept_verification_review_info_banner_message_scheduled
                }

                emit(
                    RallarenFulfillVerificationUiModel(
                        message,
                        confirmationButtonText,
                        confirmationInfoText,
                        request.isDeclined
                    )
                )
            }
        }
    /**
     * Emits null when no request is set or it has no memo.
     */
    var recipientMessage = transferDetailsState.transform {
        emit(it?.memo)
    }.asLiveData()
    var emtToken: String? = null
        private set
    var profilingId: String? = null
    val accountState = MutableLiveData<List<State>>()
    /**
     * The show flag and the code are set together in one coroutine and read separately.
     */
    private val showScheduleTransferPopupState = MutableStateFlow(false)
    val showScheduleTransferPopup: StateFlow<Boolean> = showScheduleTransferPopupState
    private val scheduleTransferPopupCode = MutableStateFlow<String?>(null)
    /**
     * Exposes the same flow as the popup code, so every popup code also appears here.
     */
    var dynamicLimitError: StateFlow<String?> = scheduleTransferPopupCode

    val isEmtFDRFeatureEnabled: Boolean
        get() = hasFeature("EmtFDR")

    val isEmtFDRFeatureHighlightEnabled: Boolean
        get() = hasFeature("EmtFDRFeatureHighlight")

    val isRallarenDynamicLimitAlertEnabled: Boolean
        get() = hasFeature("RallarenDynamicLimit")

    fun setEmtToken(emtToken: String) {
        this.emtToken = emtToken
    }

    /**
     * Replaces the account states with an empty list instead of null.
     */
    fun reset() {
        accountState.value = LinkedList()
    }

    /**
     * originalTransferDetails must be set first; otherwise the !! throws inside the launched
     * coroutine. Date, decline reason and account edits are discarded.
     */
    fun resetTransferState(): Job = viewModelScope.launch {
        transferDetailsState.emit(EmtTransferMoneyRequest(originalTransferDetails!!))
    }

    /**
     * The original is stored before the emit, so a resetTransferState call after this one rebuilds
     * from the request just passed in.
     */
    fun setFulfilMoneyTransfer(transfer: EmtTransferMoneyRequest): Job = viewModelScope.launch {
        originalTransferDetails = transfer
        transferDetailsState.emit(EmtTransferMoneyRequest(transfer))
    }

    /**
     * Sets a default date on the object in the flow without emitting, so observers are not
     * recomputed. Returns that same instance, or null when no request is set.
     */
    fun generateAcceptTransfer(): EmtTransferMoneyRequest? {
        return transferDetailsState.value?.apply {
            transferDate = transferDate ?: now
        }
    }

    /**
     * Show flag first, then code. Collectors may briefly see the new flag with the old code.
     */
    fun showScheduleTransferPopup(code: String?, show: Boolean) {
        viewModelScope.launch {
            showScheduleTransferPopupState.value = show
            scheduleTransferPopupCode.value = code
        }
    }

    /**
     * The in-place change happens at once. The new object is emitted from a coroutine. Nothing
     * happens when no request is set.
     */
    fun updateEmtTransferDate(date: Date) {
        transferDetailsState.value?.apply {
            transferDate = date
        }?.let {
            val newDetails = EmtTransferMoneyRequest(it)
            viewModelScope.launch {
                transferDetailsState.emit(newDetails)
            }
        }
    }

    /**
     * Same pattern as the date update: change in place, then emit a new object built from it.
     */
    fun updateEmtTransferDeclineReason(reason: String) {
        transferDetailsState.value?.apply {
            this.reason = reason
        }?.let {
            val newDetails = EmtTransferMoneyRequest(it)
            viewModelScope.launch {
                transferDetailsState.emit(newDetails)
            }
        }
    }

    /**
     * A null account is stored as given, clearing any earlier selection.
     */
    fun updateAccount(account: Account?) {
        transferDetailsState.value?.apply {
            this.account = account
        }?.let {
            val newDetails = EmtTransferMoneyRequest(it)
            viewModelScope.launch {
                transferDetailsState.emit(newDetails)
            }
        }
    }

    /**
     * Changes the recipient on the original, then rebuilds the state from it, so pending date,
     * reason and account edits are dropped. When no original is set, the reset coroutine throws.
     */
    fun updateOriginalTransferDetailsRecipient(recipient: EmtRecipient) {
        originalTransferDetails?.recipient = recipient
        resetTransferState()
    }
}
