/*
 * Lays out the cancel-bill-payments history screen. CancelBillPaymentsHistoryScreen places a
 * scaffold, with its app bar and history content, inside the payee bottom sheet. It keeps the
 * selected-tab index and the sheet state, which both the sheet and the content read and change.
 * Tabs draws one TabRow over the given TabItem list and reports taps through its callbacks.
 * TabContentScreen turns the selected index into a transaction type, collects that type's paged
 * transactions from the view model, and passes the filter and need-more-info buttons in as slots.
 * FilterPayeeButton and NeedMoreButton each centre one component in a full-width row.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentFilterByPayeeComponent
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorMidGrey

/**
 * The payment history: a masthead over the tabbed transaction lists, inside the payee filter sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CancelBillPaymentsHistoryScreen(
    payeesUiState: CancelBillPaymentsViewModel.UiState,
    messageCounter: MessageNotificationCounter,
    onBack: () -> Unit,
    isEnabled: Boolean,
    onItemSelected: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    windowSize: WindowSize,
    navController: NavHostController,
    liveData: LiveData<LiveChatStateDetails>,
    chatBotState: ChatBotState,
    analytics: CancelBillPaymentsViewModel,
    localAnalytics: BillPaymentsAnalyticsTracking,
    quickPayState: Pair<Boolean, () -> Unit>?,
    closeNavigationButtonContent: @Composable () -> Unit,
) {
    // Order fixes tab position, and the selected index refers into this list.
    val tabs = listOf(TabItem.All, TabItem.Upcoming, TabItem.Past)
    // Index into tabs, starting at 0 (All). Because it is remembered, the choice survives
    // recomposition. HistoryScreenContent receives both this state and a setter, so both it and
    // the tab taps move the same value.
    val selectedTab = remember { mutableStateOf(0) }
    // One sheet state is shared by the sheet, the payee item content and both launch actions, so
    // all of them open and close the same sheet. It starts hidden.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // This scope belongs to the composition, so coroutines started through it by the launch
    // actions and payee items are cancelled once the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet wraps the whole scaffold as its host content, and it lists
    // payeesUiState.payeeList, the same list that the history content receives.
    CancelBillPaymentBottomSheet(
        sheetState = bottomSheetState,
        windowSize = windowSize,
        list = payeesUiState.payeeList,
        notifyHidden = CancelHistoryLaunchAction(coroutineScope, bottomSheetState, 0),
        itemResolver = { payee, onItemClick -> PayeeSheetItemContent(analytics, coroutineScope, bottomSheetState, localAnalytics).invoke(payee, onItemClick) },
        hostContent = {
            Scaffold(
                topBar = {
                    CenterTopAppBar(
                        title = stringResource(R.string.bill_payment_cancel_masthead_title),
                        navigationIcon = closeNavigationButtonContent,
                        actions = {
                            UserActionsAppBarContent(
                                messageCounter, onRefresh, onItemSelected, isEnabled, liveData, chatBotState, quickPayState, 6
                            ).invoke(this)
                        }
                    )
                },
                content = {
                    HistoryScreenContent(
                        payeesUiState, windowSize, tabs, { index -> selectedTab.value = index }, localAnalytics, analytics,
                        payeesUiState.payeeList, { analytics.setDismissErrorDialog() }, { analytics.displayErrorDialog() },
                        TransactionClickHandler(analytics, navController), onBack,
                        CancelHistoryLaunchAction(coroutineScope, bottomSheetState, 1), selectedTab
                    ).invoke(it)
                }
            )
        }
    )
}

/** The history's tab row; a tap selects the tab and reports its title. */
@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    selectedTab: Int = 0,
    onTabSelected: (Int) -> Unit,
    trackEvent: (String) -> Unit,
) {
    // The composition local is read here, in composable scope, and the context is passed down to
    // the tab content.
    val context = LocalContext.current
    // The indicator and the row both use selectedTab, so the highlight follows whichever index the
    // caller passes in.
    TabRow(
        selectedTabIndex = selectedTab,
        backgroundColor = BankingTheme.colors.surfaceVariant,
        indicator = { tabPositions -> TabIndicatorContent(modifier, selectedTab).invoke(tabPositions) },
        divider = { TabRowDefaults.Divider(color = secureSysLightColorMidGrey) },
        tabs = { FullErrorScreenContent(tabs, modifier, selectedTab, onTabSelected, trackEvent, context).invoke() }
    )
}

/** The selected tab's paged transactions, with the payee filter and need-more-info buttons. */
@Composable
fun TabContentScreen(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    selectedTabIndex: Int,
    cancelBillPaymentsViewModel: CancelBillPaymentsViewModel,
    selectedPayee: Payee?,
    payeesList: List<Payee>,
    onCancelClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPayeeSelected: (BillPaymentTransaction) -> Unit,
    onDismissClick: () -> Unit,
    onSheetDismiss: () -> Unit,
) {
    // The paging flow is collected for whichever tab is selected, so switching tabs swaps the list.
    val selectedTabType = tabs[selectedTabIndex].transactionType
    // tabs[selectedTabIndex] on the line above throws if the index is outside the list, so callers
    // must keep the index in range. With the three tabs in the history screen, that range is 0 to
    // 2.
    val billPaymentItems = cancelBillPaymentsViewModel.getBillPaymentTransactions(selectedTabType).collectAsLazyPagingItems()
    // The filter button and the need-more-info link are handed over as composable slots, so
    // TabContent decides where they appear around the paged list.
    TabContent(
        modifier,
        billPaymentItems,
        selectedTabType,
        payeesList,
        { FilterPayeeButton(modifier = modifier, launchBottomSheet = onSheetDismiss, selectedPayee = selectedPayee) },
        { NeedMoreButton(modifier = modifier, launchNeedMoreInfo = onDismissClick) },
        onCancelClick,
        onRetryClick,
        onPayeeSelected
    )
}

/**
 * The payment history's filter button: it names the selected payee, or "All Payees" when none is
 * selected, and opens the payee sheet.
 */
@Composable
fun FilterPayeeButton(
    modifier: Modifier = Modifier, launchBottomSheet: () -> Unit, selectedPayee: Payee?
) {
    // fillMaxWidth(1.0f) makes the row take the full width, so the centred arrangement puts the
    // filter component in the middle of the screen.
    Row(modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Center) {
        // With no payee selected, the label falls back to the "All Payees" string. Otherwise it
        // shows the payee's formatted name.
        BillPaymentFilterByPayeeComponent(
            modifier = modifier, selectedPayee = selectedPayee?.formattedPayeeName
                ?: stringResource(id = R.string.bill_payment_cancel_filter_All_Payees), launchFilterByPayee = launchBottomSheet
        )
    }
}

/** The payment history's need-more-info link, centred in its row. */
@Composable
fun NeedMoreButton(
    modifier: Modifier = Modifier, launchNeedMoreInfo: () -> Unit
) {
    // The row takes the full width and centres the link, in the same way as the filter button row.
    Row(modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Center) {
        BillPaymentNeedMoreInfo(launchNeedMoreInfo = launchNeedMoreInfo)
    }
}
