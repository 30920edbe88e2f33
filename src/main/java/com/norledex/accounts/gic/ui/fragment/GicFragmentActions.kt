/*
 * Packs several GIC and one-time-code callbacks into one no-argument function object, and an
 * integer branch picks which behaviour runs. The six untyped fields hold whatever a branch needs
 * and are cast back to concrete types only when invoke runs. Each secondary constructor reorders
 * its typed arguments into those slots and fixes the branch: 2 for date-range selection, 4 for
 * certificate dialogs and 3 for cancelling code sending. Branches 0 and 1 are reached only through
 * the primary constructor. A field of the wrong kind makes invoke fail with ClassCastException.
 */
package com.norledex.accounts.gic.ui.fragment

import accounts.contextualinsights.ActionCallback
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.composeui.utils.ButtonClickHandler
import com.norledex.ebanking.tools.DateRange
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * Cases 0 to 3 are handled explicitly in invoke, and every other branch value, 4 included, runs
 * the else case.
 */
class GicFragmentActions(
    val owner: Any?,
    val state: Any?,
    val callback: Any?,
    val selection: Any?,
    val onSelect: Any?,
    val onNavigate: Any?,
    val branch: Int,
) : () -> Unit {

    /**
     * Builds branch 2. The range goes into selection, the current-date state into state and the
     * custom flag into callback. setDates0 goes into onNavigate, where invoke uses it to receive
     * the computed from-date.
     */
    constructor(
        setCurrentDate: (Date) -> Unit,
        range: DateRange,
        currentDate: MutableState<Date>,
        customDateSelected: MutableState<Boolean>,
        setTrackedSelection: (DateRange) -> Unit,
        setDates0: (Date) -> Unit,
    ) : this(setCurrentDate, currentDate, customDateSelected, range, setTrackedSelection, setDates0, 2)

    /**
     * Builds branch 4. The dialog toggler goes into owner and the navigation lambda into onSelect,
     * while the three visibility states fill state, callback and selection, and the
     * default-certificate state goes into onNavigate.
     */
    constructor(
        showToggleDialogs: (Boolean, Boolean, Boolean) -> Unit,
        navigateCertificatesScreen: () -> Unit,
        localOverlayVisibility: MutableState<Boolean>,
        localDialogVisibility: MutableState<Boolean>,
        localBottomSheetVisibility: MutableState<Boolean>,
        localDefaultCertVisibility: MutableState<Boolean>,
    ) : this(showToggleDialogs, localOverlayVisibility, localDialogVisibility, localBottomSheetVisibility, navigateCertificatesScreen, localDefaultCertVisibility, 4)

    /**
     * Builds branch 3. The UI state goes into owner and the inline flag into state, so the first
     * two arguments swap places.
     */
    constructor(
        isInlineOtvc: MutableState<Boolean>,
        state: OtvcSendViewModel.OtvcSendUiState,
        onSendCode: (SysaTecAnalytics) -> Unit,
        method: AuthenticationType,
        onUpdate: (OtvcSendScreenEvent) -> Unit,
        navigate: (SysaTecEvent) -> Unit,
    ) : this(state, isInlineOtvc, onSendCode, method, onUpdate, navigate, 3)

    override fun invoke() {
        when (branch) {
            0 -> {
                // Branch 0 expects onSelect to hold the view model, state and callback to hold the
                // from- and to-date states, selection the range state and onNavigate a
                // NavController.
                val vm = owner as AccountDetailsGicViewModel.UiState
                val cert = vm.selectedCertificate
                val viewModel = onSelect as AccountDetailsGicViewModel
                // A missing selected certificate only skips this update; the date parameters are
                // still stored and the screen still pops.
                if (cert != null) {
                    viewModel.setCurrentTransactionCert(cert)
                }
                val fromDate = state as MutableState<Date>
                val y = fromDate.value
                val dateString = DateUtils.formatDate(y, "yyyy-MM-dd")
                val div = callback as MutableState<Date>
                val toDate = div.value
                val toDateString = DateUtils.formatDate(toDate, "yyyy-MM-dd")
                val selection = selection as MutableState<DateRange>
                // The to-date string is passed first and the from-date string second, both in
                // yyyy-MM-dd form.
                viewModel.setSelectedCertParams(
                    toDateString,
                    dateString,
                    selection.value
                )
                viewModel.resetSearchClickedBoolean()

                val onNavigateBackFragment = onNavigate as NavController
                // Leaving the screen comes last, after the view model has received the new
                // parameters and the search flag has been reset.
                onNavigateBackFragment.popBackStack()
            }
            1 -> {
                // Branch 1 expects owner to be a ButtonClickHandler, state the analytics tracker,
                // callback and selection the two strings for ActionCallback, onSelect the dismiss
                // lambda and onNavigate the result lambda.
                val onDismiss = onSelect as () -> Unit
                val onResult = onNavigate as Function1<*, *>
                val tracking = state as MarketingPreferencesAnalyticsTracking
                val label = callback as String
                val detail = selection as String
                // The trailing 5 selects ActionCallback's tracked click (track, dismiss, then report
                // true); the handler receives the event instead of running the callbacks here.
                val clickEvent = ActionCallback(tracking, label, detail, onResult, onDismiss, 5)
                (owner as ButtonClickHandler).processEvent(clickEvent)
            }
            2 -> {
                // Setting the current date to now is always the first step, whatever range is
                // chosen.
                val bu = Date()

                val setCurrentDate = owner as (Date) -> Unit
                setCurrentDate(bu)

                // Compute the 'from' date from the selected range
                val selectedRange = selection as DateRange
                val curDateOwner = state as MutableState<Date>
                // The offset below is applied to the value held in the currentDate state at this
                // read, not to the Date just passed to setCurrentDate.
                val curDate = curDateOwner.value

                // For example, THREE_MONTHS (90 days) from 2024-06-30 gives 2024-04-01. Any other range,
                // CUSTOM included, falls back to 30 days.
                val fromDate = when (selectedRange) {
                    DateRange.THREE_MONTHS -> com.norledex.tools.basic.DateUtils.getDateWithOffsetDays(curDate, -90)
                    DateRange.SIX_MONTHS -> com.norledex.tools.basic.DateUtils.getDateWithOffsetDays(curDate, -180)
                    DateRange.TWELVE_MONTHS -> com.norledex.tools.basic.DateUtils.getDateWithOffsetDays(curDate, -365)
                    else -> com.norledex.tools.basic.DateUtils.getDateWithOffsetDays(curDate, -30)
                }

                // Auto-set Custom flag if custom is selected
                if (selectedRange == DateRange.CUSTOM) {
                    val cstomDateSelectedOwner = callback as MutableState<Boolean>
                    cstomDateSelectedOwner.value = true
                }

                val setTrackedSelection = onSelect as (DateRange) -> Unit
                // The chosen range is reported before the computed from-date is handed to
                // onNavigate.
                setTrackedSelection(selectedRange)

                val setCurrentFromDate = onNavigate as (Date) -> Unit
                setCurrentFromDate(fromDate)
            }
            3 -> {
                val showOverlay = state as MutableState<Boolean>
                // The inline code view is hidden first for every flow, before any analytics or
                // navigation.
                showOverlay.value = false
                val vm = owner as OtvcSendViewModel.OtvcSendUiState
                val otvcFlowName = vm.flowName
                // Medium and high login flows both log CANCEL_CONFIRM, and reset-password and
                // registration flows log their own cancel-overlay events. Any other flow name logs
                // nothing but still goes through the cancel step below.
                val isMedium = otvcFlowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value
                val onSendCode = callback as (SysaTecAnalytics) -> Unit
                if (!isMedium) {
                    val isHigh = otvcFlowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value
                    if (!isHigh) {
                        val isReset =
                            otvcFlowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value
                        if (isReset) {
                            onSendCode(
                                SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM
                            )
                        } else {
                            val isRegistration =
                                otvcFlowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value
                            if (isRegistration) {
                                onSendCode(
                                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM
                                )
                            }
                        }
                    } else {
                        onSendCode(SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
                    }
                } else {
                    onSendCode(SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
                }
                val method = selection as AuthenticationType
                // Normal login cancels in place through the screen's event handler, and every
                // other authentication type sends GoBack instead.
                val isNormalLogin = method == AuthenticationType.NormalLogin
                if (isNormalLogin) {
                    val onUpdateCallback = onSelect as (OtvcSendScreenEvent) -> Unit
                    onUpdateCallback(OtvcSendScreenEvent.OnCancel)
                } else {
                    val onNavigateBackHandler = onNavigate as (SysaTecEvent) -> Unit
                    onNavigateBackHandler(SysaTecEvent.GoBack)
                }
            }
            else -> {
                // This case is reached for branch 4 and for any branch number not handled above.
                val localOverlayVisibility = state as MutableState<Boolean>
                val localDialogVisibility = callback as MutableState<Boolean>
                val localBottomSheetVisibility = selection as MutableState<Boolean>

                val showToggleDialogs =
                    owner as (
                        localOverlayVisibility: Boolean,
                        localMaturityDialogVisibility: Boolean,
                        localBottomSheetVisibility: Boolean,
                    ) -> Unit
                // The current visibility values are passed on without being changed. Only the
                // default-certificate flag is written, and only after navigation has been
                // requested.
                showToggleDialogs(localOverlayVisibility.value, localDialogVisibility.value, localBottomSheetVisibility.value)

                // Navigate to Certificate Screen.
                val navigateCertificatesScreen = onSelect as () -> Unit
                navigateCertificatesScreen()

                val localDefaultCertVisibility = onNavigate as MutableState<Boolean>
                localDefaultCertVisibility.value = true
            }
        }
    }
}
