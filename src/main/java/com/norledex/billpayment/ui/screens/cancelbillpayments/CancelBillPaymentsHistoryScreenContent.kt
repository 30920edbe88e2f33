/*
 * Draws the history screen of the cancel-bill-payments flow as a composable function object,
 * showing either a no-account message or a column with a tab row above the selected tab's content.
 * Both children read the shared tabIndex state, so the highlighted tab and the shown content
 * follow one value. The dialog, navigation and bottom-sheet callbacks from the constructor pass to
 * the tab content unchanged.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import analytics.BillPaymentsAnalytics
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel.CancelBillPaymentsUiState
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import designsystem.PageBackground
import tabs.HistoryTab
import kotlin.math.ceil

/**
 * Constructor fields carry every input, so the screen can stand in wherever a composable taking
 * PaddingValues is expected.
 */
internal class CancelBillPaymentsHistoryScreenContent(
    private val windowSize: WindowSize,
    private val dirty: Int,
    private val uiState: State<CancelBillPaymentsUiState>,
    private val tabs: List<HistoryTab>,
    private val updateTabIndex: (Int) -> Unit,
    private val viewModel: CancelBillPaymentsViewModel?,
    private val payeeList: List<Payee>?,
    private val dismissErrorDialog: () -> Unit,
    private val displayErrorDialog: () -> Unit,
    private val navigateToBillDetails: (BillPaymentTransaction) -> Unit,
    private val launchNeedMoreInfo: () -> Unit,
    private val launchBottomSheet: () -> Unit,
    private val tabIndex: MutableState<Int>,
    private val billPaymentsAnalytics: BillPaymentsAnalytics?,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading uiState.value and tabIndex.value during composition makes this function
        // recompose when either one changes.
        if (uiState.value.hasNoAccount) {
            NoAccountMessageScreen(windowSize = windowSize)
        } else {
            // Compact windows get the surface colour with no side margin, while other sizes get
            // the page background plus the margin computed below.
            val isCompact = windowSize == WindowSize.Compact
            // On wider screens the content keeps a side margin that is a fraction of the screen width
            val horizontalPadding = ceil(
                (LocalConfiguration.current.screenWidthDp * LocalSpacing.current.horizontalMarginFraction / 2).toDouble()
            )
            val fullWidth = e_2.f(Modifier, 1.0f)
            val columnModifier = if (isCompact) {
                fullWidth.background(LocalBankingColors.current.surface)
            } else {
                // Horizontal padding applies on both sides, so the margin is halved: a 411 dp
                // screen with a fraction of 0.1 gives ceil(20.55) = 21 dp on each side. Background
                // comes before padding, so the page background also fills the margin.
                fullWidth.background(PageBackground).padding(horizontal = horizontalPadding.dp)
            }

            Column(modifier = columnModifier) {
                // When billPaymentsAnalytics is null, the tab action is dropped rather than
                // tracked.
                Tabs(
                    modifier = Modifier,
                    tabs = tabs,
                    preSelectedTabIndex = tabIndex.value,
                    updateTabIndex = updateTabIndex,
                    analyticsActionCall = { action -> billPaymentsAnalytics?.trackTabSelected(action) },
                )
                // selectedPayee is read from the current UI state, so a payee change recomposes
                // the content.
                HistoryTabContent(
                    modifier = Modifier,
                    tabs = tabs,
                    selectedTabIndex = tabIndex.value,
                    viewModel = viewModel,
                    selectedPayee = uiState.value.selectedPayee,
                    payeeList = payeeList,
                    dismissErrorDialog = dismissErrorDialog,
                    displayErrorDialog = displayErrorDialog,
                    navigateToBillDetails = navigateToBillDetails,
                    launchNeedMoreInfo = launchNeedMoreInfo,
                    launchBottomSheet = launchBottomSheet,
                )
            }
        }
    }
}
