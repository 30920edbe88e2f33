/*
 * Dispatches parameterless Compose callbacks by an integer [kind]. Each instance holds a receiver
 * and an argument whose types depend on the kind, and invoke casts both before calling into view
 * models, analytics, activity launchers or plain lambdas. Only kind 1 returns a value, a
 * transaction paging source; every other branch returns Unit. Any kind outside 0..28 falls to the
 * branch that clears the card profile photo. A receiver or argument of the wrong type is not
 * detected at construction; it surfaces as a ClassCastException when invoke runs.
 */
package com.norledex.billpayment.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.AllBillPaymentTransactionPagingSource
import com.norledex.billpayment.data.PastBillPaymentTransactionPagingSource
import com.norledex.billpayment.data.UpcomingBillPaymentTransactionPagingSource
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.RowItem
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.ebanking.models.Account
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.talvolor.ui.screens.landing.onAtdfPopupPrimaryButtonClicked
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsErrorType
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsViewModel
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordErrorType
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.ui.views.components.LinkTextData
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.daltetra.ui.screens.cancelConfirmation.onCallUsClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onNeedMoreInfoClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationPresenter
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import com.norledex.daltetra.ui.screens.optionConfirmation.onMoreInfoClicked
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsUiState
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.onQuestionMarkClicked
import com.norledex.daltetra.ui.screens.options.presenters.MastHeadPresenter
import com.norledex.daltetra.ui.screens.options.presenters.NeedMoreInfoPresenter
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.plans.onLearnMoreClicked
import com.norledex.daltetra.ui.screens.plans.presenters.NoPlansPresenter
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.onMoreInfoClicked
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCompositeData

/**
 * Parameterless callbacks capturing two values; [kind] selects the action.
 */
class ComposeCallbackAction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        // Each branch casts receiver and argument without checks. A cast to a function type is
        // checked only against the erased function interface, so a lambda with the wrong parameter
        // types passes the cast and fails only when it is called.
        return when (kind) {
            0 -> {
                val activity = receiver as BillPaymentActivity
                activity.disableDrawer()
                // drawerController may be null, in which case the panel is not toggled but focus
                // is still cleared. Both the Compose focus manager and the activity's focused view
                // are cleared, so neither the Compose tree nor the view hierarchy keeps focus.
                activity.drawerController?.togglePanel()
                val focusRequester = argument as FocusManager
                focusRequester.clearFocus()
                activity.currentFocus?.clearFocus()
                return Unit
            }
            1 -> {
                val transactionType = receiver as BillPaymentTransactionType
                val viewModel = argument as CancelBillPaymentsViewModel
                val apiErrorsRepository = viewModel.errorRepository
                val uiState = viewModel.uiState
                val billPaymentRepository = viewModel.billPaymentRepository
                // The paging source is chosen by enum ordinal, not by constant: ordinal 0 gives
                // upcoming, 1 gives past, and every later ordinal gives all transactions.
                // Reordering BillPaymentTransactionType's constants changes which source is built.
                // Each source gets the same two repositories, the constant 25 and the selected
                // payee's id, which is null when no payee is selected.
                return when (transactionType.ordinal) {
                    0 -> {
                        // uiState.value is read on each invoke, so every new source uses the payee
                        // selected at that moment.
                        val payeeId = (uiState.value as CancelBillPaymentsViewModel.UiState).selectedPayee?.id
                        UpcomingBillPaymentTransactionPagingSource(billPaymentRepository, apiErrorsRepository, 25, payeeId)
                    }
                    1 -> {
                        val payeeId = (uiState.value as CancelBillPaymentsViewModel.UiState).selectedPayee?.id
                        PastBillPaymentTransactionPagingSource(billPaymentRepository, apiErrorsRepository, 25, payeeId)
                    }
                    else -> {
                        val payeeId = (uiState.value as CancelBillPaymentsViewModel.UiState).selectedPayee?.id
                        AllBillPaymentTransactionPagingSource(billPaymentRepository, apiErrorsRepository, 25, payeeId)
                    }
                }
            }
            2 -> {
                val tracking = receiver as BillPaymentsAnalyticsTracking
                // The tracking call runs first; then the MutableState is set to true, which makes
                // every composable that reads it recompose.
                tracking.trackBillPaymentLandingAndEditPayeeDetailsState(
                    "details",
                    "payments>payees>edit",
                )
                val state = argument as MutableState<Boolean>
                state.value = true
                return Unit
            }
            3 -> {
                val viewModel = receiver as ManagePayeesViewModel
                // updatePayee is called before the callback, so the callback always runs after the
                // view model has received the update call.
                viewModel.updatePayee()
                val callback = argument as () -> Unit
                callback()
                return Unit
            }
            4 -> {
                val callback = receiver as (Account) -> Unit
                val account = argument as Account
                callback(account)
                return Unit
            }
            5 -> {
                // Only MastheadNavigationType.CLOSE runs the close callback. Every other
                // navigation type does nothing, and the argument is never cast in that case.
                when (receiver as MastheadNavigationType) {
                    MastheadNavigationType.CLOSE -> {
                        val onCloseClick = argument as () -> Unit
                        onCloseClick()
                        Unit
                    }
                    else -> Unit
                }
                return Unit
            }
            6 -> {
                val callback = receiver as (String?, String?) -> Unit
                val rowItem = argument as RowItem
                // Passes the row's text and its info icon text, either of which may be null, to
                // the two-argument callback.
                callback(rowItem.text, rowItem.infoIconText)
                return Unit
            }
            7 -> {
                val eventListener = receiver as LandingViewModel
                // The view model is notified before the fragment opens the web view.
                eventListener.onAtdfPopupPrimaryButtonClicked()
                val callback = argument as TalvoLorLandingFragment
                callback.launchAtdfWebview()
                return Unit
            }
            8 -> {
                val callback = receiver as (CardDetailsUserEvent) -> Unit
                val errorType = argument as CardDetailsViewModel.CardDetailsScreenUiState
                // cardDetailsErrorType must be a SingleCtaLoginErrorPopup here; any other error
                // type throws a ClassCastException before the callback runs. The popup's isActive
                // flag is forwarded in the dismiss event.
                callback(
                    CardDetailsUserEvent.OnPopUpDismissed(
                        (errorType.cardDetailsErrorType as CardDetailsErrorType.SingleCtaLoginErrorPopup).isActive,
                    ),
                )
                return Unit
            }
            9 -> {
                val callback = receiver as (NewPasswordUserEvent) -> Unit
                val errorType = argument as NewPasswordErrorType.SingleCtaNewPasswordErrorPopup
                callback(NewPasswordUserEvent.OnPopUpDismissed(errorType.isActive))
                return Unit
            }
            10 -> {
                val uiState = receiver as OtvcSendViewModel.OtvcSendUiState
                // The selected id is converted with toInt. When there is no delivery data or no
                // selection, deliveryId is null and no type lookup happens.
                val deliveryId = uiState.otvcDeliveryMethodData
                    ?.selectedDeliveryMethodId?.toInt()
                val typeId = deliveryId?.let { id ->
                    uiState.otvcDeliveryMethodData?.otvcDeliveryMethods?.find { it.id == id }?.deliveryType?.type
                        ?: DeliveryType.NONE.type
                }
                // Analytics event is only built when a delivery method is selected
                typeId?.let { SysaTecAnalytics.OTVCAnalytics.SEND(it) }
                val onEvent = argument as (OtvcSendScreenEvent) -> Unit
                // The send event carries the selected id, converted again from the state. It is
                // null when nothing is selected, and the event is still sent in that case.
                onEvent(OtvcSendScreenEvent.OnSendCode(uiState.otvcDeliveryMethodData?.selectedDeliveryMethodId?.toInt()))
                return Unit
            }
            11 -> {
                val callback = receiver as (Int?) -> Unit
                val linkTextData = argument as LinkTextData
                callback(linkTextData.id)
                return Unit
            }
            12 -> {
                val callback = receiver as (Int?) -> Unit
                val method = argument as OtvcDeliveryMethod
                callback(method.id)
                return Unit
            }
            13 -> {
                val callback = receiver as (SidePanelDrawerItem, Any?) -> Unit
                val entryPoint = argument as MoveMoneyViewModel.MoveMoneyEntryPoint
                callback(entryPoint.route, entryPoint.data)
                return Unit
            }
            14 -> {
                val callback =
                    receiver as ((Pair<String, AccountCardQuaternaryOptions>) -> Unit)?
                val sectionHeader = argument as AccountCompositeData.AccountSectionalHeader
                // The callback itself may be null, in which case nothing happens. A section header
                // with no category sends an empty string paired with the Dco option.
                callback?.invoke(
                    Pair(
                        sectionHeader.accountCategory?.name.orEmpty(),
                        AccountCardQuaternaryOptions.Dco,
                    ),
                )
                return Unit
            }
            15 -> {
                val accountCardData = receiver as AccountCompositeData.AccountCardData
                // Cards that are not actionable are ignored, and the argument is cast only for
                // actionable cards.
                if (accountCardData.isActionable) {
                    val callback = argument as (AccountCompositeData.AccountCardData) -> Unit
                    callback(accountCardData)
                }
                return Unit
            }
            16 -> {
                val callback = receiver as (AccountCompositeData.GhostAccountCardData) -> Unit
                val ghostAccountCardData = argument as AccountCompositeData.GhostAccountCardData
                callback(ghostAccountCardData)
                return Unit
            }
            17 -> {
                val callback = receiver as (FinancialAdvisorInfo) -> Unit
                val advisorInfo = argument as FinancialAdvisorInfo
                callback(advisorInfo)
                return Unit
            }
            18 -> {
                val viewModel = receiver as ReplaceCardViewModel
                // The locked alert is dismissed before the unlock request is issued for the given
                // account id.
                viewModel.dismissReplaceCardLockedAlert()
                val accountId = argument as String
                viewModel.unlockReplaceCard(accountId)
                return Unit
            }
            19 -> {
                val viewModel = receiver as DalteTraCancelConfirmationViewModel
                val presenter = argument as DalteTraMastheadPresenter
                // Kinds 19, 20, 22, 25, 26 and 27 each read one field from a presenter and hand it
                // to a view model extension function. No check of the URL or phone number happens
                // here.
                viewModel.onNeedMoreInfoClicked(presenter.moreInfoUrl)
                return Unit
            }
            20 -> {
                val viewModel = receiver as DalteTraCancelConfirmationViewModel
                val presenter = argument as DalteTraCancelConfirmationPresenter
                viewModel.onCallUsClicked(presenter.cancelInstallmentPlanPhoneNumber)
                return Unit
            }
            21 -> {
                val callback = receiver as (String) -> Unit
                val presenter = argument as DalteTraCancelConfirmationPresenter
                // Reads the same phone number as kind 20 but delivers it to a plain lambda instead
                // of the view model.
                callback(presenter.cancelInstallmentPlanPhoneNumber)
                return Unit
            }
            22 -> {
                val viewModel = receiver as DalteTraOptionsViewModel
                val presenter = argument as MastHeadPresenter
                viewModel.onQuestionMarkClicked(presenter.moreInfoUrl)
                return Unit
            }
            23 -> {
                val nested = receiver as NeedMoreInfoPresenter
                val callback = argument as (String) -> Unit
                // A null moreInfoUrl skips the callback entirely.
                nested.moreInfoUrl?.let { callback(it) }
                return Unit
            }
            24 -> {
                val callback = receiver as (Int?, Boolean?) -> Unit
                val uiState =
                    argument as DalteTraOptionsUiState
                // Forwards the selected option index and the checkbox state unchanged; either may
                // be null.
                callback(uiState.selectedOptionIndex, uiState.checkBoxSelected)
                return Unit
            }
            25 -> {
                val viewModel = receiver as DalteTraOptionsConfirmationViewModel
                // This is the option-confirmation MastHeadPresenter, a different type from the
                // imported options MastHeadPresenter that kind 22 uses, so it is written with its
                // fully qualified name.
                val presenter = argument as com.norledex.daltetra.ui.screens.optionConfirmation.presenters.MastHeadPresenter
                viewModel.onMoreInfoClicked(presenter.moreInfoUrl)
                return Unit
            }
            26 -> {
                val viewModel = receiver as DalteTraPlansViewModel
                val presenter = argument as NoPlansPresenter
                viewModel.onLearnMoreClicked(presenter.learnMorePaceItUrl)
                return Unit
            }
            27 -> {
                val viewModel = receiver as DalteTraSummaryViewModel
                val presenter = argument as DalteTraMastheadPresenter
                viewModel.onMoreInfoClicked(presenter.moreInfoUrl)
                return Unit
            }
            28 -> {
                val launcher = receiver as ManagedActivityResultLauncher<Intent, *>
                val intent = argument as Intent
                // launch starts the activity for a result, which is delivered to the callback the
                // launcher was registered with.
                launcher.launch(intent)
                return Unit
            }
            else -> {
                // Reached for any kind outside 0..28. The argument is cast first; then the session
                // card profile's photo URI is cleared, the profile is passed to the manager's
                // update, and success is reported as true in every case. If the receiver is not a
                // CardProfilesManager, the exception is thrown after the photo URI has already
                // been cleared.
                val profileRemovalSuccess = argument as (Boolean) -> Unit
                BANKING.getSessionInfo().cardProfile.photoUri = null
                val cardProfilesManager = receiver as CardProfilesManager
                cardProfilesManager.update(BANKING.getSessionInfo().cardProfile)
                profileRemovalSuccess(true)
                return Unit
            }
        }
    }
}
