/*
 * Renders the body of the cancel-bill-payments history screen as a composable that takes the
 * scaffold's padding. When the UI state flags an invalid bill payment it shows only the no-account
 * message. Otherwise it shows a column with a tab row above the content of the selected tab.
 * Because the class implements a composable function type, an instance can be passed wherever a
 * content lambda is expected, with every input fixed at construction. The tab row and the tab
 * content both read the shared selectedTab state, so changing it recomposes both.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManagerConstants
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.screens.NoAccountMessageScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import kotlin.math.ceil

/**
 * All inputs are plain constructor values, so a new instance is needed for a new UI state.
 * selectedTab is the one mutable input and is read during composition.
 */
class HistoryScreenContent(
    val uiState: CancelBillPaymentsViewModel.UiState,
    val windowSize: WindowSize,
    val transactions: List<TabItem>,
    val onTabSelected: (Int) -> Unit,
    val tracking: BillPaymentsAnalyticsTracking,
    val viewModel: CancelBillPaymentsViewModel,
    val payees: List<Payee>,
    val onCancelClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onPayeeSelected: (BillPaymentTransaction) -> Unit,
    val onDismissClick: () -> Unit,
    val onSheetDismiss: () -> Unit,
    val selectedTab: MutableState<Int>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        if (uiState.invalidBillPayment) {
            NoAccountMessageScreen(size = windowSize)
        } else {
            // Compact windows get a full-width variant-surface background. Wider windows get the
            // default surface colour plus side padding, which narrows the content.
            val isCompact = windowSize == WindowSize.Compact
            val screenPaddingFraction = MaterialTheme.spacing.fractions.doubleRef0_36
            // Half of the width fraction goes to each side, so the total inset is that fraction of
            // the screen width, rounded up to a whole dp. For example, a 601 dp screen with a
            // fraction of 0.3 gives ceil(90.15) = 91 dp per side.
            val horizontalScreenPaddingDp = ceil(LocalConfiguration.current.screenWidthDp * screenPaddingFraction / 2).dp
            // This modifier is applied to the Column, so its background and padding cover both the
            // tab row and the tab content.
            val topBarBackgroundStyle = if (isCompact) {
                Modifier
                    .fillMaxWidth()
                    .background(BankingTheme.colors.surfaceVariant)
            } else {
                Modifier
                    .fillMaxWidth()
                    .background(secureSysLightColorSurfaceDefault)
                    .padding(horizontal = horizontalScreenPaddingDp, vertical = 0.dp)
            }

            Column(
                modifier = topBarBackgroundStyle,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reading .value here subscribes this scope to the state, so a new index
                // recomposes the column.
                val currentSelectedTab = selectedTab.value
                // The tab tracking lambda is remembered per tracking instance, so Tabs gets the
                // same lambda across recompositions.
                val onTabClickWithTracking: (String) -> Unit = remember(tracking) {
                    { tabName -> trackFilterByPayee(tracking, "${AnalyticsTrackingManagerConstants.BILL_PAYMENTS_CANCEL_PAYMENT_SELECTED_TAB}:$tabName") }
                }
                // Index changes go out through onTabSelected. The tracking lambda sends the
                // selected-tab constant and the tab name joined by a colon.
                Tabs(
                    modifier = Modifier,
                    tabs = transactions,
                    selectedTab = currentSelectedTab,
                    onTabSelected = onTabSelected,
                    trackEvent = onTabClickWithTracking
                )

                // This is read again for the content. Within one composition it equals the value
                // given to Tabs, so both show the same tab.
                val tabContentSelectedTab = selectedTab.value
                // The selected payee comes from the UI state rather than local state, so the
                // content follows whatever the view model last set.
                val currentSelectedPayee = uiState.selectedPayee

                // The content gets the full tab list plus an index, the view model and every sheet
                // and cancel callback, and picks its own tab from these.
                TabContentScreen(
                    modifier = Modifier,
                    tabs = transactions,
                    selectedTabIndex = tabContentSelectedTab,
                    cancelBillPaymentsViewModel = viewModel,
                    selectedPayee = currentSelectedPayee,
                    payeesList = payees,
                    onCancelClick = onCancelClick,
                    onRetryClick = onRetryClick,
                    onPayeeSelected = onPayeeSelected,
                    onDismissClick = onDismissClick,
                    onSheetDismiss = onSheetDismiss
                )
            }
        }
    }
}
