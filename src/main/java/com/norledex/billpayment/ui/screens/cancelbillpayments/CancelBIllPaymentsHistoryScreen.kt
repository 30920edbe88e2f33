/*
 * Builds a screen for cancelling bill payments. A modal bottom sheet listing payees wraps a
 * scaffold that holds a top bar, a row of three tabs and the content of the selected tab. The tab
 * index lives in local remembered state, while the payees and the selected payee come from the
 * view model's uiState flow. Picking a payee in the sheet calls selectPayee and hides the sheet,
 * and later uiState emissions relabel the filter button. The selected tab's transactionType goes
 * to getTransactions, and its paged result is handed to TabContent with filter and need-more-info
 * buttons as slots.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems

import analytics.BillPaymentsAnalytics

import chat.ChatBotEvent
import chat.LiveChatEvent

import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.components.BillPaymentFilterByPayeeComponent
import com.norledex.billpayment.ui.components.BillPaymentNeedMoreInfoComponent
import com.norledex.billpayment.ui.components.PayeeSheetListItem
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.AmbientSpacing
import com.norledex.theme.LocalBankingColors

import formatting.formatAccountNumber

import kotlinx.coroutines.launch

import messagecenter.MessageCenterCount

import tabs.CancelBillPaymentsTab

/**
 * The suppression covers the Scaffold content lambda below, which ignores the padding value
 * Scaffold passes in.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CancelBillPaymentsHistoryScreen(
    navController: NavHostController,
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    hasMessageCenterAction: Boolean,
    loadChatBot: (isLiveChat: Boolean) -> Unit,
    launchNeedMoreInfo: () -> Unit,
    backPressed: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
    viewModel: CancelBillPaymentsViewModel,
    billPaymentsAnalytics: BillPaymentsAnalytics,
) {
    // The order of this list fixes what each index selects (0 Upcoming, 1 Recurring, 2 Completed),
    // because TabContentScreen reads tabs[tabIndex].
    val tabs = listOf(CancelBillPaymentsTab.Upcoming, CancelBillPaymentsTab.Recurring, CancelBillPaymentsTab.Completed)
    // Held with remember, so it survives recomposition and starts at 0, the Upcoming tab, whenever
    // this composable enters composition anew.
    var tabIndex by remember { mutableStateOf(0) }
    val updateTabIndex: (Int) -> Unit = { index: Int ->
        if (tabIndex != index) {
            tabIndex = index
        }
    }
    val displayErrorDialog: () -> Unit = { viewModel.displayErrorDialog() }
    val dismissErrorDialog: () -> Unit = { viewModel.dismissErrorDialog() }
    // Every new uiState emission recomposes the screen, refreshing the payee list, the selected
    // payee and the top bar together.
    val uiState by viewModel.uiState.collectAsState()
    val payeeList = uiState.payees
    // The sheet starts hidden; show and hide are suspend calls, which is why they run in
    // coroutineScope.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val launchBottomSheet: () -> Unit = {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
    // The view model is told about the tapped transaction before navigating, because the route
    // string is the same for every transaction and carries nothing that identifies the item.
    val navigateToBillDetails: (BillPaymentTransaction) -> Unit = {
        viewModel.navigateToBillDetails(it)
        navController.navigate("CancelBillPaymentsDetailsScreen/?selectedTransaction={transaction}")
    }
    CancelBillPaymentBottomSheet(
        bottomSheetState = bottomSheetState,
        windowSize = windowSize,
        payees = payeeList,
        onCloseClicked = {
            coroutineScope.launch {
                // This closes the sheet without changing the selected payee.
                bottomSheetState.hide()
            }
        },
        listItemContent = { item, _ ->
            val selectedPayee = if (item.formattedPayeeName == stringResource(id = R.string.bill_payment_cancel_filter_All_Payees)) "${item.formattedPayeeName.trim()}" else "${item.formattedPayeeName.trim()} (${item.account})"
            val accountText = "${item.formattedPayeeName} ${item.account.formatAccountNumber()}"
            PayeeSheetListItem(
                selectedPayee = selectedPayee,
                onItemSelected = {
                    viewModel.selectPayee(payee = item, billPaymentsAnalytics = billPaymentsAnalytics)
                    coroutineScope.launch {
                        // The selection reaches the view model first and the sheet closes after,
                        // so the choice is recorded even while the hide animation runs.
                        bottomSheetState.hide()
                    }
                },
                accountText = accountText)
        },
        content = {
            Scaffold(
                topBar = {
                    TopBarContent(
                        navAction = navAction, backPressed = backPressed, state = uiState,
                        messageCenterCount = messageCenterCount, loadMessageCenter = loadMessageCenter,
                        hasMessageCenterAction = hasMessageCenterAction, loadChatBot = loadChatBot,
                        liveChatEvent = liveChatEvent, chatBotEvent = chatBotEvent
                    )
                }, content = {
                    Column {
                        // Tabs and TabContentScreen read the same tabIndex, so a tap recomposes
                        // both the highlighted tab and the list shown.
                        Tabs(
                            tabs = tabs, preSelectedTabIndex = tabIndex, updateTabIndex = updateTabIndex,
                            analyticsActionCall = { tabName -> billPaymentsAnalytics.trackTabSelected(tabName) }
                        )
                        // The filter and need-more-info buttons are built inside TabContentScreen
                        // and passed down as slots.
                        TabContentScreen(
                            tabs = tabs, tabIndex = tabIndex, viewModel = viewModel,
                            selectedPayee = uiState.selectedPayee, payeeList = payeeList,
                            dismissErrorDialog = dismissErrorDialog, displayErrorDialog = displayErrorDialog,
                            navigateToBillDetails = navigateToBillDetails, launchNeedMoreInfo = launchNeedMoreInfo,
                            launchBottomSheet = launchBottomSheet
                        )
                    }
                }
            )
        })
}

@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    tabs: List<CancelBillPaymentsTab>,
    preSelectedTabIndex: Int = 0,
    updateTabIndex: (Int) -> Unit,
    analyticsActionCall: (String) -> Unit,
) {
    val context = LocalContext.current
    TabRow(selectedTabIndex = preSelectedTabIndex,
        backgroundColor = LocalBankingColors.current.tabRowBackground,
        contentColor = LocalBankingColors.current.tabRowContent,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier.tabIndicatorOffset(tabPositions[preSelectedTabIndex]),
                height = AmbientSpacing.current.tabIndicatorHeight
            )
        },
        divider = {}
    ) {
        // Each tab is wrapped in a Row of intrinsic minimum height, with the Tab itself given the
        // theme's tabHeight.
        tabs.forEachIndexed { index, tab ->
            Row(modifier.height(IntrinsicSize.Min)) {
                // A click first updates the index and then sends tab.resString(context), the same
                // text shown as the label, to analytics.
                Tab(selected = preSelectedTabIndex == index, onClick = {
                    updateTabIndex(index)
                    analyticsActionCall(tab.resString(context))
                }, modifier = modifier.height(AmbientSpacing.current.tabHeight),
                    text = {
                        Text(
                            tab.resString(context),
                            modifier = modifier,
                            fontWeight = if (preSelectedTabIndex == index) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    unselectedContentColor = MaterialTheme.colors.background.copy(alpha = ContentAlpha.medium)
                )
            }
        }
    }
}

@Composable
fun TabContentScreen(
    modifier: Modifier = Modifier,
    tabs: List<CancelBillPaymentsTab>,
    tabIndex: Int,
    viewModel: CancelBillPaymentsViewModel,
    selectedPayee: Payee?,
    payeeList: List<Payee>,
    dismissErrorDialog: () -> Unit,
    displayErrorDialog: () -> Unit,
    navigateToBillDetails: (BillPaymentTransaction) -> Unit,
    launchNeedMoreInfo: () -> Unit,
    launchBottomSheet: () -> Unit,
) {
    // tabIndex must be a valid index into tabs; the tab's transactionType picks which transactions
    // are loaded.
    val selectedTabType = tabs[tabIndex].transactionType
    // Switching tabs changes the type passed here, so a fresh paged stream is collected into
    // LazyPagingItems for the new tab.
    val billPaymentItems = viewModel.getTransactions(selectedTabType).collectAsLazyPagingItems()
    TabContent(
        modifier,
        billPaymentItems,
        selectedTabType,
        payeeList,
        {
            // The selected payee comes from uiState, so this label follows the sheet selection.
            FilterPayeeButton(modifier = modifier, launchBottomSheet = launchBottomSheet, selectedPayee = selectedPayee)
        },
        {
            NeedMoreButton(modifier = modifier, launchNeedMoreInfo = launchNeedMoreInfo)
        },
        dismissErrorDialog,
        displayErrorDialog,
        navigateToBillDetails
    )

}

@Composable
fun FilterPayeeButton(
    modifier: Modifier = Modifier, launchBottomSheet: () -> Unit, selectedPayee: Payee?
) {
    Row(modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Center) {
        // When no payee is selected, the All Payees string is shown, the same string the sheet
        // uses to single out that entry.
        BillPaymentFilterByPayeeComponent(
            modifier = modifier, selectedPayee = selectedPayee?.formattedPayeeName
                ?: stringResource(id = R.string.bill_payment_cancel_filter_All_Payees), launchBottomSheet = launchBottomSheet
        )
    }
}

@Composable
fun NeedMoreButton(
    modifier: Modifier = Modifier, launchNeedMoreInfo: () -> Unit
) {
    Row(modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Center) {
        // The component is centred across the full width by the surrounding Row.
        BillPaymentNeedMoreInfoComponent(launchNeedMoreInfo = launchNeedMoreInfo)
    }
}
