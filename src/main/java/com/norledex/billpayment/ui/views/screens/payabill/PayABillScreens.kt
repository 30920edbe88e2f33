/*
 * Builds the pay-a-bill screen. SetupPayABillScreen reads state from two Hilt view models, wraps
 * their calls in remembered callbacks and hands everything to the stateless
 * SetupPayABillScreensView, which applies the theme and renders PayABillScaffold. A flag in the
 * optional bundle preselects the from-account once. Leaving for the accounts screen or the message
 * center first sets the payment-stale flag in the transaction cache. updateEndDate moves a start
 * date forward by one period of a recurring-payment frequency code.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.intl.Locale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import java.time.LocalDate

/**
 * Kept as strings rather than numbers, so the leading zeros are part of the code.
 */
const val warmCardErrorCode = "0011"
const val maxPayeeErrorCode = "0077"

/**
 * Stateful entry point: it owns the view-model lookups and the one-shot bundle handling, so the
 * view below it can stay free of view-model lookups and one-shot bundle handling.
 */
@Composable
fun SetupPayABillScreen(
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    showBanner: Boolean,
    isCompact: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    model: BillPaymentViewModel = hiltViewModel(),
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isTablet: Boolean,
    isEditMode: Boolean = false,
    onNewBillPaymentAction: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    bundle: Bundle? = null,
    bottomHelpText: String = "",
    pair: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    linkToPay: (String) -> Unit
) {
    // collectAsState subscribes to the state flow, and reading value here makes this composable
    // recompose on every new BillPaymentUiState.
    val billPaymentUiState = model.billPaymentUiState.collectAsState().value
    // Resolved through Hilt at the call site rather than passed in, so it shares the scope of the
    // current ViewModelStoreOwner with any other hiltViewModel lookup of the same type there.
    val managePayeesViewModel: ManagePayeesViewModel = hiltViewModel()
    // This block runs on every recomposition, so the flag inside the bundle is what keeps the
    // prefill from being applied more than once.
    bundle?.apply {
        if (this.getBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM")) {
            // The account is looked up by the string stored under KEY_ACCOUNT.
            model.updatePreselectedFromAccount(
                AccountsManager.getInstance().getAccount(this.getString("KEY_ACCOUNT")))
            // The bundle is changed in place. Clearing the flag means later recompositions skip
            // the prefill and cannot overwrite a from-account the user has since changed.
            this.putBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM", false)
        }
    }
    // The payee list and the edit-payee flow come from separate state flows of the same view
    // model, so each recomposes this screen independently.
    val payeeState = managePayeesViewModel.payeeListState.collectAsState().value
    // The edit-payee state is passed down next to the payee list.
    val editPayeeState = managePayeesViewModel.editPayeeState.collectAsState().value
    // Each callback is wrapped in remember with its view model or handler as the key.
    // Recompositions then pass the same lambda instances, and children whose other inputs are
    // unchanged can skip work.
    SetupPayABillScreensView(
        navController = navController,
        messageCenterCount = messageCenterCount,
        loadMessageCenter = remember(loadMessageCenter) {
            {
                // The flag is set before the caller's handler runs, so it is already stale by the
                // time that handler navigates.
                resetTransactionsCache()
                // Delegates to the caller's handler after the cache step.
                loadMessageCenter()
            }
        },
        loadChatBot = loadChatBot,
        showBanner = showBanner,
        launchNeedMoreInfo = launchNeedMoreInfo,
        launchAccounts = remember(launchAccounts) {
            {
                // Same order as the message-center handler: first mark the cache stale, then hand
                // off.
                resetTransactionsCache()
                // Delegates to the caller's handler after the cache step.
                launchAccounts()
            }
        },
        onTabletAddPayeeClicked = remember(isTablet, navController, model) {
            { model.setPayeeDialogueState(true) }
        },
        addBillPaymentRow = remember(model) {
            { model.addPaymentForMultipleBillPayment() }
        },
        updateSinglePayment = remember(model) {
            { payment: Payment -> model.updateSinglePayment(payment) }
        },
        updateMultipleBillPayment = remember(model) {
            { indexedPayment: Pair<Int, Payment> -> model.updateMultipleBillPaymentListRow(indexedPayment.first, indexedPayment.second) }
        },
        deleteMultipleBillPayment = remember(model) {
            { indexedPayment: Pair<Int, Payment> -> model.deleteMultipleBillPaymentListRow(indexedPayment.first, indexedPayment.second) }
        },
        billPaymentUiState = billPaymentUiState,
        payeeListUiState = payeeState,
        editPayeeUiState = editPayeeState,
        backPressed = backPressed,
        windowSize = windowSize,
        isTablet = isTablet,
        isEditMode = isEditMode,
        onDismissErrorDialog = remember(model) {
            { model.dismissErrorDialog() }
        },
        onDismissEditErrorDialog = remember(managePayeesViewModel) {
            { managePayeesViewModel.dismissErrorDialog() }
        },
        onPayeeStatusConsumed = remember(managePayeesViewModel) {
            { managePayeesViewModel.payeeStatusConsumed() }
        },
        onVerifyPayments = remember(model) {
            // The multiple-bills form passes true and verifies its rows; the single-bill forms pass
            // false and verify the single payment.
            { verifyAll: Boolean -> if (verifyAll) model.verifyPayments() else model.verifySinglePayment(Locale.current.language) }
        },
        onDismissVerification = remember(model) {
            { model.dismissValidationDialog() }
        },
        onConfirmPayment = remember(model) {
            { model.sendPayments() }
        },
        onDismissConfirmation = remember(model) {
            { model.reset() }
        },
        onNewBillPaymentAction = onNewBillPaymentAction,
        isCompact = isCompact,
        viewModel = model,
        liveChatEvent = liveChatEvent,
        chatBotEvent = chatBotEvent,
        bottomHelpText = bottomHelpText,
        pair = pair,
        topBarNavigationButton = topBarNavigationButton,
        linkToPay = linkToPay
    )
}


/**
 * Stateless layer. Everything it needs arrives as parameters, so tests and previews can drive it
 * with plain values and lambdas.
 */
@Composable
fun SetupPayABillScreensView(
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    showBanner: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    onTabletAddPayeeClicked: () -> Unit,
    addBillPaymentRow: () -> Unit,
    updateSinglePayment: (payment: Payment) -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    payeeListUiState: ManagePayeesUiState,
    editPayeeUiState: ManagePayeesUiState,
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isTablet: Boolean,
    isEditMode: Boolean,
    onDismissErrorDialog: () -> Unit,
    onDismissEditErrorDialog: () -> Unit,
    onPayeeStatusConsumed: () -> Unit,
    onVerifyPayments: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDismissConfirmation: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    isCompact: Boolean,
    viewModel: BillPaymentViewModel,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    bottomHelpText: String,
    pair: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    linkToPay: (String) -> Unit
) {
    // The theme variant comes from a boolean resource, so it follows whichever resource set the
    // build supplies.
    BankingTheme(
        isCibc = booleanResource(id = R.bool.build_variant_cibc)
    ) {
        // The scaffold around the pay-a-bill content, as its compiled lambda renders it.
        @Suppress("UNCHECKED_CAST")
        PayABillScaffold(
            topBarNavigationButton as Function2<Composer, Int, Unit>,
            messageCenterCount,
            loadMessageCenter,
            loadChatBot,
            showBanner,
            liveChatEvent,
            chatBotEvent,
            pair,
            billPaymentUiState,
            payeeListUiState,
            editPayeeUiState,
            windowSize,
            launchNeedMoreInfo,
            updateSinglePayment,
            addBillPaymentRow,
            onTabletAddPayeeClicked,
            updateMultipleBillPayment,
            deleteMultipleBillPayment,
            onVerifyPayments,
            onDismissVerification,
            onConfirmPayment,
            isTablet,
            onDismissConfirmation,
            isCompact,
            viewModel,
            linkToPay,
            navController,
            backPressed,
            bottomHelpText,
            onDismissErrorDialog,
            onDismissEditErrorDialog,
            onPayeeStatusConsumed,
            launchAccounts,
            onNewBillPaymentAction,
            isEditMode
        ).invoke(currentComposer, 0)
    }
}

// Marks the cached payment transactions as stale.
internal fun resetTransactionsCache() {
    // Sets a shared static flag on TransactionCacheHelper. Nothing in this file clears it again.
    TransactionCacheHelper.paymentStale = true
}

/**
 * Returns the date one period of the given frequency after startDate. Any code that matches no
 * branch, including an empty string, returns startDate unchanged.
 */
fun updateEndDate(startDate: LocalDate, frequency: String): LocalDate {
    // when compares the string with equals against each Frequency code in order. If two codes were
    // equal, the first matching branch would win.
    return when (frequency) {
        // plusWeeks adds whole weeks, so the weekday stays the same. For example, a start on the
        // 3rd of a month gives the 10th.
        Frequency.WEEKLY.code -> {
            startDate.plusWeeks(1)
        }

        // Two weeks is 14 days, so the weekday is kept. A start on the 20th crosses into the next
        // month as needed.
        Frequency.BIWEEKLY.code -> {
            startDate.plusWeeks(2)
        }

        // plusMonths clamps to the last valid day. A start on the 31st in a month followed by a
        // 30-day month ends on the 30th.
        Frequency.MONTHLY.code -> {
            startDate.plusMonths(1)
        }

        // Three months in one step. A start on the 31st ends on the last day of the target month
        // if that month is shorter.
        Frequency.QUARTERLY.code -> {
            startDate.plusMonths(3)
        }

        // Six months in one step, so a start on the 31st before a 30-day month ends on the 30th.
        Frequency.BIANNUALLY.code -> {
            startDate.plusMonths(6)
        }

        // Twelve months from plusMonths gives the same result as one year. A start on February 29
        // ends on February 28 of the following year.
        Frequency.ANNUALLY.code -> {
            startDate.plusMonths(12)
        }

        else -> startDate
    }
}
