/*
 * Implements one no-argument callback type that many UI handlers share. Each instance holds three
 * untyped captured values and an integer selector. invoke casts the captures to the types the
 * chosen branch expects and then runs that branch. The branches serve account, alert, card,
 * bill-payment, sign-on, verification-code, rewards and transfer screens, and they mostly write
 * Compose state, call view-model methods, fire analytics or invoke passed-in lambdas. Branches 16,
 * 26 and 28 return a computed value; every other branch returns Unit. A selector must be built
 * with captures in the exact order and types its branch casts, because a mismatch only shows up as
 * a ClassCastException when the callback runs.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.braze.models.outgoing.BrazeProperties
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.modules.appboy.AppboyEventProperties
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.views.components.AddPayeeTextAndProperty
import com.norledex.billpayment.ui.views.components.ScreenName
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.tools.DateRange
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState
import com.norledex.home.analytics.HomePageAnalyticsTracking
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.MoreViewModel
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.Category
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.transferfunds.ui.screen.getStepTitle
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour is chosen by [caseSelector]; the three captures are the
 * values the selected branch works on.
 */
class DispatchingAction(
    val firstCapture: Any?,
    val caseSelector: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?
) : () -> Any? {
    /**
     * Dispatches on caseSelector. Every value outside 0 to 28 falls to the else branch, so an
     * unknown selector runs the stay-on-page handling instead of failing. Casts to generic types
     * such as MutableState<Boolean> cannot check the element type, so a wrong element type only
     * fails later, where the value is used.
     */
    override fun invoke(): Any? {
        when (caseSelector) {
            0 -> {
                // The chosen certificate is recorded on the view model first, and only then is the
                // current destination popped.
                val viewModel = firstCapture as AccountDetailsGicViewModel
                val it = secondCapture as GicCertificate
                val navController = thirdCapture as NavController
                viewModel.setSelectedCert(it)
                navController.popBackStack()
            }

            1 -> {
                // Resets the filter to the four-week range. The start is 30 days before now, from
                // getDateWithOffsetDays with -30, and the end is now. The two Date() calls are
                // separate, so the end can be a few milliseconds later than the base of the start
                // date.
                val selectedDateRange = firstCapture as MutableState<DateRange>
                val fromDate = secondCapture as MutableState<Date>
                val toDate = thirdCapture as MutableState<Date>
                selectedDateRange.value = DateRange.FOUR_WEEKS
                fromDate.value = DateUtils.getDateWithOffsetDays(Date(), -30)
                toDate.value = Date()
            }
            2 -> {
                // Records the deactivate interaction, then turns low-balance alerts off by passing
                // false. The current balance alerts go along, or null when the state has no
                // balance alert info, under the Balance category.
                val analytics = firstCapture as AlertsAnalyticsTracking
                val state = thirdCapture as AlertsViewModel.AlertsState
                val viewModel = secondCapture as AlertsViewModel
                analytics.trackInteraction("alerts:reminders:low-balance:deactivate-overlay:deactivate")
                viewModel.turnOnOrOffLowBalanceAlerts(false, state.balanceAlertInfo?.balanceAlerts, AlertCategories.Balance)
            }
            3 -> {
                val categories = firstCapture as SnapshotStateList<Category>?
                val isAllCategorySelected = categories?.any { it.selected == true }
                val viewModel = secondCapture as AlertsViewModel
                val navController = thirdCapture as NavHostController
                // isAllCategorySelected is true when at least one category is selected, false when
                // none are, and null when the list itself is null. Only false dispatches the
                // custom problem. For example, [a unselected, b selected] gives true, so the
                // categories are saved and the screen is popped. A null list also takes the else
                // branch and passes null to updateSpendCategoryState.
                if (isAllCategorySelected == false) {
                    viewModel.dispatchCustomProblems(
                        Problems(
                            listOf(Problem("error", "categories", null, null, "5733", "", null))
                        )
                    )
                } else {
                    viewModel.updateSpendCategoryState(categories)
                    navController.popBackStack()
                }
            }
            4 -> {
                val viewModel = firstCapture as AlertsViewModel
                // Loads the glossary content of the tapped balance-alert entry into the view
                // model, then raises the flag that shows the info dialog.
                val it = secondCapture as Map.Entry<String, BalanceAlertContentInfo>
                val showInfoDialog = thirdCapture as MutableState<Boolean>
                viewModel.updateInfoIconString(it.value.glossaryContent)
                showInfoDialog.value = true
            }

            5 -> {
                // Sends the second element of preDebitUnlockData to the unlock handler, falling
                // back to an empty string when it is null, and only then clears profileActivated.
                val landingActivity = firstCapture as LandingActivity
                val profileActivated = secondCapture as MutableState<Boolean>
                val state = thirdCapture as State<HomeViewModel.HomeState>
                landingActivity.onDebitCardUnlockClick(state.value.preDebitUnlockData.second ?: "")
                profileActivated.value = false
            }

            6 -> {
                // The action runs only when the page is already CERTIFICATES. From any other page,
                // the reload callback is asked to switch to CERTIFICATES instead, so the first tap
                // there changes page rather than acting.
                val uiState = firstCapture as GiftCertificateDetailsViewModel.UiState
                val action = secondCapture as () -> Unit
                val onReloadAccounts = thirdCapture as (GiftCertificateDetailsViewModel.CurrentPage) -> Unit
                if (uiState.currentPage == GiftCertificateDetailsViewModel.CurrentPage.CERTIFICATES) {
                    action()
                } else {
                    onReloadAccounts(GiftCertificateDetailsViewModel.CurrentPage.CERTIFICATES)
                }
            }

            7 -> {
                val viewModel = firstCapture as ManageCardViewModel
                val uiState = secondCapture as ManageCardViewModel.UiState
                val replaceCardViewModel = thirdCapture as ReplaceCardViewModel

                // Both calls use the selected card's productId, or an empty string when no card or
                // id is present. The pair (true, productId) is stored on the view model before the
                // replacement check is evaluated.
                val productId = uiState.selectedCard?.card?.productId ?: ""
                viewModel.setReplaceDamagedCard(Pair(true, productId))
                replaceCardViewModel.evaluateDamageCardReplacement(uiState.selectedCard?.card?.productId ?: "")
            }



            8 -> {
                // Clears the lock flag, marks the flow as coming from the ineligible-reason path,
                // then records the lock-verification interaction.
                val locked = firstCapture as MutableState<Boolean>
                val isFromIneligibleReason = secondCapture as MutableState<Boolean>
                val analyticsTracking = thirdCapture as EvvaVelAnalyticsTracking

                locked.value = false
                isFromIneligibleReason.value = true
                analyticsTracking.evvaVelInteraction("accounts:deposit:lock-verification:lock")
            }

            9 -> {
                val mastheadNavigationEvent = firstCapture as MastheadNavigationType
                val addPayeeActivity = secondCapture as BillPaymentActivity
                val focusManager = thirdCapture as FocusManager
                // Ordinal 2 toggles the side panel, ordinal 4 closes the screen.
                when (mastheadNavigationEvent.ordinal) {
                    // Focus is cleared in both the Compose hierarchy and the activity's view
                    // hierarchy. Ordinals other than the two handled ones do nothing.
                    2 -> {
                        addPayeeActivity.drawerController?.togglePanel()
                        focusManager.clearFocus()
                        addPayeeActivity.currentFocus?.clearFocus()
                    }
                    4 -> addPayeeActivity.onCloseButtonClick()
                }
            }

            10 -> {
                val addPayeeState = firstCapture as AddPayeeTextAndProperty
                val addPayeeEvent = secondCapture as (AddPayeeDetailUiEvent) -> Unit
                val billPaymentsAnalyticsTracking = thirdCapture as BillPaymentsAnalyticsTracking
                // On the review screen this button adds the payee. On any other screen it records
                // a pay-a-bill click before sending the pay-a-bill navigation event, so the
                // analytics call precedes navigation.
                if (addPayeeState.screenName == ScreenName.REVIEW) {
                    addPayeeEvent(AddPayeeDetailUiEvent.AddPayee)
                } else {
                    billPaymentsAnalyticsTracking.trackPayABillClickAction("cibc")
                    addPayeeEvent(AddPayeeDetailUiEvent.NavigatePayABill)
                }
            }

            11 -> {
                val addPayeeState = firstCapture as AddPayeeTextAndProperty
                val onBackButtonClick = secondCapture as () -> Unit
                val addPayeeEvent = thirdCapture as (AddPayeeDetailUiEvent) -> Unit
                // On the review screen, back steps back through onBackButtonClick. From any other
                // screen it sends the navigate-home event instead.
                if (addPayeeState.screenName == ScreenName.REVIEW) {
                    onBackButtonClick()
                } else {
                    addPayeeEvent(AddPayeeDetailUiEvent.NavigateHome)
                }
            }

            12 -> {
                val viewModel = firstCapture as AddPayeeViewModel
                val isDialogShowing = secondCapture as MutableState<Boolean>
                val addPayeeState = thirdCapture as State<AddPayeeUiState>
                // Validation runs only while the dialog flag is set, and it requires the current
                // state to be AddPayee. The merchant id and name each fall back to an empty string
                // when no merchant is selected.
                if (isDialogShowing.value) {
                    val merchantId = (addPayeeState.value as AddPayeeUiState.AddPayee).selectedMerchant?.id.orEmpty()
                    val nickName = (addPayeeState.value as AddPayeeUiState.AddPayee).selectedMerchant?.name.orEmpty()
                    viewModel.validateAddPayee(
                        merchantId,
                        nickName
                    )
                }
            }

            13 -> {
                val viewModel = firstCapture as ManagePayeesViewModel
                val uiState = secondCapture as ManagePayeesUiState.EditPayeeUiLoaded
                val isDialogShowing = thirdCapture as MutableState<Boolean>
                // Closes the dialog before requesting deletion. The loaded state must hold a
                // payee, because the !! throws when it is null.
                isDialogShowing.value = false
                viewModel.deletePayee(uiState.payee!!.id)
            }

            14 -> {
                val onEditClick = firstCapture as (Payee) -> Unit
                val payee = secondCapture as Payee
                val isBottomSheetVisible = thirdCapture as MutableState<Boolean>
                // Hands the payee to the edit callback first, then makes the bottom sheet visible.
                onEditClick(payee)
                isBottomSheetVisible.value = true
            }

            15 -> {
                val uiState = secondCapture as State<ManagePayeesUiState>
                val onLinkCibcAccountClick = firstCapture as () -> Unit
                val reloadLinkedAccounts = thirdCapture as MutableState<Boolean>
                // Requires the current state to be FetchPayeeListUiLoaded. With no error code, the
                // link callback runs. With an error code, reloadLinkedAccounts is flipped rather
                // than set, so each tap changes its value: false becomes true, then true becomes
                // false on the next tap.
                val state = uiState.value as ManagePayeesUiState.FetchPayeeListUiLoaded
                if (state.errorCode == null) {
                    onLinkCibcAccountClick()
                } else {
                    reloadLinkedAccounts.value = !reloadLinkedAccounts.value
                }
            }

            16 -> {
                val listState = firstCapture as LazyListState
                val firstVisibleItemIndex = secondCapture as MutableState<Int>
                val firstVisibleItemScrollOffset = thirdCapture as MutableState<Int>
                // Returns whether the list is moving up. At index 0 or 1 it always answers true
                // and leaves the stored position untouched. Otherwise a changed index decides by
                // comparison, and an unchanged index compares offsets, where an equal offset
                // counts as up. For example, stored 5 and current 4 gives true; stored 5 and
                // current 6 gives false; the same index with stored offset 120 and current 80
                // gives true. The stored pair is then updated for the next call.
                val isScrollingUp = if (listState.firstVisibleItemIndex > 1) {
                    val result = if (firstVisibleItemIndex.value != listState.firstVisibleItemIndex) {
                        firstVisibleItemIndex.value > listState.firstVisibleItemIndex
                    } else {
                        firstVisibleItemScrollOffset.value >= listState.firstVisibleItemScrollOffset
                    }
                    firstVisibleItemIndex.value = listState.firstVisibleItemIndex
                    firstVisibleItemScrollOffset.value = listState.firstVisibleItemScrollOffset

                    result
                } else {
                    true
                }
                return isScrollingUp
            }

            17 -> {
                val userEvent = firstCapture as (LoginScreenUserEvent) -> Unit
                val viewModel = secondCapture as (SysaTecEvent) -> Unit
                val sysaTecAnalytics = thirdCapture as (SysaTecAnalytics) -> Unit
                // Forwards the not-registered-yet click, switches the drawer item to Register,
                // then records the register analytics, in that order.
                userEvent.invoke(LoginScreenUserEvent.OnNotRegisteredYetClicked)
                viewModel.invoke(SysaTecEvent.OnNavigationDrawerItemUpdate(NavigationDrawerItem.Register))
                sysaTecAnalytics.invoke(SysaTecAnalytics.CardNumberPasswordAnalytics.REGISTER)
            }

            18 -> {
                val openAlertDialog = firstCapture as MutableState<Boolean>
                val uiState = secondCapture as OtvcSendViewModel.OtvcSendUiState
                val sysaTecAnalytics = thirdCapture as (SysaTecAnalytics) -> Unit

                // Closes the dialog, then logs a stay event chosen by the flow name. The two login
                // flows share CANCEL_STAY, reset-password and registration each have their own
                // event, and any other flow name logs nothing.
                openAlertDialog.value = false

                when (uiState.flowName) {
                    FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value, FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_STAY)
                    }
                    FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                    }
                    FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                    }
                    else -> {}
                }
            }

            19 -> {
                val keyboard = firstCapture as SoftwareKeyboardController?
                val activityEvent = secondCapture as (OtvcValidateScreenEvent) -> Unit
                val uiState = thirdCapture as OtvcValidateUiState
                // Hides the keyboard only when a controller is present, then submits the
                // verification code currently held in the UI state.
                keyboard?.hide()
                activityEvent(OtvcValidateScreenEvent.OnValidate(uiState.verificationCode))
            }

            20 -> {
                val openAlertDialog = firstCapture as MutableState<Boolean>
                val uiState = secondCapture as OtvcValidateUiState
                val sysaTecAnalytics = thirdCapture as (SysaTecAnalytics) -> Unit

                // Works the same way as selector 18, except the flow name is read from the
                // validate screen's state.
                openAlertDialog.value = false

                when (uiState.flowName) {
                    FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value, FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_STAY)
                    }
                    FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                    }
                    FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        sysaTecAnalytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                    }
                    else -> {}
                }
            }

            21 -> {
                val sysaTecAnalytics = firstCapture as (SysaTecAnalytics) -> Unit
                // Logs the resend analytics first, then requests a new code, and finally closes
                // the dialog flag held in thirdCapture.
                sysaTecAnalytics(SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_RESEND_CODE)
                val invoker = secondCapture as (OtvcValidateScreenEvent) -> Unit

                invoker(OtvcValidateScreenEvent.OnResendCode)
                (thirdCapture as MutableState<Boolean>).value = false
            }

            22 -> {
                val profileActivated = thirdCapture as MutableState<Boolean>
                val pageName = secondCapture as String
                val trackingService = firstCapture as HomePageAnalyticsTracking

                // Sets profileActivated, then tracks with the page name suffixed, so a page name
                // of home is sent as home:deposit-protection.
                profileActivated.value = true
                trackingService.trackHomeScreenItemsAction("$pageName:deposit-protection")
            }

            23 -> {
                val cibcRewardsData = firstCapture as CibcRewardsData
                val onOpenUrl = secondCapture as (() -> Unit)?
                val onPointsClick = thirdCapture as (() -> Unit)?
                val action = cibcRewardsData.button.action
                // The button's action string picks which callback runs. Either callback may be
                // null and is then skipped, and any action string other than the two matched does
                // nothing.
                if (action == "visit_rewards") {
                    onOpenUrl?.invoke()
                } else if (action == "cibc_by_expedia") {
                    onPointsClick?.invoke()
                }
            }

            24 -> {
                val onEntryPointClick = firstCapture as (SidePanelDrawerItem, CibcRewardsData?) -> Unit
                val entryPoint = secondCapture as EntryPoint
                val state = thirdCapture as MoreViewModel.MoreScreenState
                // Passes the entry point's route together with the rewards data, but only when the
                // state's rewards data is of the expected type. Otherwise null is passed.
                onEntryPointClick(entryPoint.route, state.cibcRewards?.data as? CibcRewardsData)
            }

            25 -> {
                val onEvent = firstCapture as (LoginScreenEvent) -> Unit
                val userId = secondCapture as String
                val password = thirdCapture as String
                // The user id and password are the strings captured when this instance was built,
                // so text typed after construction is not sent.
                onEvent(LoginScreenEvent.Action.OnSignOn(userId, password))
            }

            26 -> {
                val combine = firstCapture as (Any, Any) -> Any?
                val account = (secondCapture as LiveData<*>).value!!
                val principalBalance = (thirdCapture as LiveData<*>).value!!
                // Returns the combiner's result for the current values of both LiveData sources.
                // Both must already hold a value, since !! throws on null.
                return combine(account, principalBalance)
            }

            27 -> {
                // Same handling as selector 9, applied to the transfer-funds activity.
                val mastheadNavigationEvent = firstCapture as MastheadNavigationType
                val activity = secondCapture as TransferFundsActivity
                val focusManager = thirdCapture as FocusManager
                // Ordinal 2 toggles the side panel, ordinal 4 closes the screen.
                when (mastheadNavigationEvent.ordinal) {
                    2 -> {
                        activity.drawerController?.togglePanel()
                        focusManager.clearFocus()
                        activity.currentFocus?.clearFocus()
                    }
                    4 -> activity.onCloseButtonClick()
                }
            }

            28 -> {
                val uiState = firstCapture as TransferFundsUiState.TransferFunds
                val isTransferFundsFlow = secondCapture as Ref.BooleanRef
                val resources = thirdCapture as Resources

                // Builds the title for the current step and wraps it in a new MutableState. The
                // flag is read from the shared Ref at call time, so a change made to the ref
                // before invoking is reflected.
                return getStepTitle(
                    uiState.currentStep,
                    isTransferFundsFlow.element,
                    resources
                ).let { mutableStateOf(it) }
            }

            else -> {
                val isDeclineAccount = (thirdCapture as MutableState<Boolean>)
                val onStayOnPage = firstCapture as () -> Unit
                val braze = secondCapture as (String, BrazeProperties?) -> Unit
                // Fallback for every unmatched selector. It clears the decline flag, runs the
                // stay-on-page callback, then sends the named campaign event with
                // consent-cancellation properties built from true and false.
                isDeclineAccount.value = false
                onStayOnPage.invoke()
                braze.invoke(
                    "DigitalDataCollectionPolicyConfirmLeavingPageCampaign",
                    AppboyEventProperties.consentCancellationProperties(true, false)
                )
            }
        }
        return Unit
    }
}
