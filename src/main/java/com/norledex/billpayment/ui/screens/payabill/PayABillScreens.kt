/*
 * Builds the pay-a-bill screen by connecting the bill payment and manage-payees view models to a
 * stateless view that lays out a themed top bar and body. SetupPayABillScreen collects the view
 * models' state flows, applies a one-time account prefill from an optional bundle, and turns view
 * model calls into callback lambdas. SetupPayABillScreensView only forwards those values to
 * PayABillTopBar and PayABillBody. A separate helper computes the date that follows a start date
 * for a recurring frequency code.
 */
package com.norledex.billpayment.ui.screens.payabill

import a1.b_2
import a1.k_2
import accounts.AccountParser
import analytics.MedallionHandler
import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.intl.LocaleList
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import chatbot.ChatBotEvent
import chatbot.LiveChatEvent
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.ChatBotLiveChatMessageCenterTheme
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import messagecenter.MessageCenterCount
import t5.q_2
import ui.BillPaymentState
import ui.PayeeUiState

/**
 * Stateful entry point that holds the view models and the bundle prefill. Everything below it
 * receives plain state and callbacks, so the view can be driven without Hilt.
 */
@Composable
fun SetupPayABillScreen(
    navController: q_2,
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    hasAutoPay: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    viewModel: BillPaymentViewModel = hiltViewModel(),
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isCIBC: Boolean,
    isFromTransactions: Boolean = false,
    onNewBillPaymentAction: () -> Unit,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
    deepLinkToPayABillScreenData: Bundle? = null,
) {
    // Observe ViewModel state so recomposition is triggered when it changes
    val billPaymentUiState by viewModel.uiState.collectAsState()
    // hiltViewModel resolves this from the current view model store owner, so each recomposition
    // gets the same instance instead of a new one.
    val managePayeesViewModel: ManagePayeesViewModel = hiltViewModel()
    // Prefill the from-account once when opened from the landing screen
    if (deepLinkToPayABillScreenData?.getBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM") == true) {
        // The parsed account comes from the bundle's string extra; parseAccount receives that
        // value as is, even if the key is absent.
        val account = AccountParser.instance.parseAccount(deepLinkToPayABillScreenData.getString("KEY_ACCOUNT"))
        // The state is copied with only the account replaced, so any rows or payee choices already
        // in the state are kept.
        viewModel.billPaymentState.update { it.copy(account = account) }
        // Clearing the flag inside the same bundle makes later recompositions skip this block.
        // Without it, every recomposition would put the landing account back over any account the
        // user has since chosen.
        deepLinkToPayABillScreenData.putBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM", false)
    }
    // Both payee states come from the same manage-payees view model and are read separately, so
    // each one triggers its own recomposition.
    val payeeListUiState by managePayeesViewModel.payeeListUiState.collectAsState()
    val editPayeeUiState by managePayeesViewModel.editPayeeUiState.collectAsState()
    // The callbacks wrapped in remember, keyed on their source callback, keep the same lambda
    // instance while that callback is unchanged. The other lambdas here are created again on each
    // recomposition.
    SetupPayABillScreensView(
        navController,
        remember(navAction) { { navAction() } },
        messageCenterCount,
        remember(loadMessageCenter) { { loadMessageCenter() } },
        loadChatBot,
        hasMessageCenterAction,
        launchNeedMoreInfo,
        remember(launchAccounts) { { launchAccounts() } },
        { viewModel.addBillPaymentRow() },
        { viewModel.updateSinglePayment(it) },
        { update -> viewModel.updateMultipleBillPayment(update.first, update.second) },
        { delete -> viewModel.deleteMultipleBillPayment(delete.first, delete.second) },
        billPaymentUiState,
        payeeListUiState,
        editPayeeUiState,
        backPressed,
        windowSize,
        isCIBC,
        isFromTransactions,
        { viewModel.dismissErrorDialog() },
        { managePayeesViewModel.dismissEditErrorDialog() },
        { managePayeesViewModel.consumePayeeStatus() },
        { onboarded ->
            if (onboarded) {
                // This is the language of the first preferred locale, for example "fr" for a
                // French-Canadian locale. It is used only when the caller reports the user as
                // onboarded.
                val language = LocaleList.current[0].language
                viewModel.verifyPaymentsInLanguage(language)
            } else {
                viewModel.verifyPayments()
            }
        },
        { viewModel.dismissVerification() },
        {
            // The payment is confirmed first, and the Medallia parameter is tagged only when
            // Medallia is enabled in MedallionHandler.
            viewModel.confirmPayment()
            if (MedallionHandler.isMedalliaEnabled) {
                MedalliaDigital.setCustomParameter("Action", "CompletedTransaction")
            }
        },
        {
            // Order matters here. The state is reset to defaults before addBillPaymentRow runs, so
            // the new row is added to an empty form. That row is then seeded with the Payment
            // returned by the transfers-cache helper, and loading is turned off before resetState
            // runs.
            viewModel.apply {
                // Reset complete state
                billPaymentState.update { BillPaymentState() }
                addBillPaymentRow()
                updateSinglePayment(BillPaymentViewModel.getPayABillAccountFromTransfersCache())
                setLoading(false)
                resetState()
            }
        },
        onNewBillPaymentAction,
        hasAutoPay,
        viewModel,
        liveChatEvent,
        chatBotEvent,
    )
}

/**
 * Stateless layout. It holds no state of its own and only passes its arguments into the Scaffold
 * slots.
 */
@Suppress("LongParameterList")
@Composable
fun SetupPayABillScreensView(
    navController: q_2,
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    addBillPaymentRow: () -> Unit,
    updateSinglePayment: (Payment) -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    payeeListUiState: PayeeUiState,
    editPayeeUiState: PayeeUiState,
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isCIBC: Boolean,
    isFromTransactions: Boolean,
    onDismissErrorDialog: () -> Unit,
    onDismissEditErrorDialog: () -> Unit,
    onPayeeStatusConsumed: () -> Unit,
    onVerifyPayments: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDismissConfirmation: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    hasAutoPay: Boolean,
    viewModel: BillPaymentViewModel,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
) {
    // The theme follows the system dark-mode setting on each recomposition. Its background and
    // content colors come from b_2.u() and k_2.u().
    ChatBotLiveChatMessageCenterTheme(
        isSystemInDarkTheme(),
        backgroundColor = b_2.u(),
        contentColor = k_2.u(),
    ) {
        // The top bar gets only navigation, message-center and chat inputs, while the body gets
        // all payment state and actions.
        Scaffold(
            topBar = {
                PayABillTopBar(
                    navAction,
                    messageCenterCount,
                    loadMessageCenter,
                    loadChatBot,
                    hasMessageCenterAction,
                    liveChatEvent,
                    chatBotEvent
                )
            },
            content = {
                PayABillBody(
                    billPaymentUiState,
                    payeeListUiState,
                    editPayeeUiState,
                    windowSize,
                    launchNeedMoreInfo,
                    updateSinglePayment,
                    addBillPaymentRow,
                    updateMultipleBillPayment,
                    deleteMultipleBillPayment,
                    onVerifyPayments,
                    onDismissVerification,
                    onConfirmPayment,
                    isCIBC,
                    onDismissConfirmation,
                    hasAutoPay,
                    viewModel,
                    navController,
                    backPressed,
                    onDismissErrorDialog,
                    onDismissEditErrorDialog,
                    onPayeeStatusConsumed,
                    launchAccounts,
                    onNewBillPaymentAction,
                    isFromTransactions
                )
            },
        )
    }
}

/**
 * Returns the start date shifted by one period of the matching Frequency code, or the start date
 * unchanged for any unknown code. Month steps clamp to the last valid day: 2024-01-31 MONTHLY
 * gives 2024-02-29, and 2024-02-29 ANNUALLY (twelve months) gives 2025-02-28.
 */
fun nextPaymentDate(startDate: LocalDate, frequency: String): LocalDate {
    return when (frequency) {
        Frequency.WEEKLY.code -> startDate.plusWeeks(1)
        Frequency.BIWEEKLY.code -> startDate.plusWeeks(2)
        Frequency.MONTHLY.code -> startDate.plusMonths(1)
        Frequency.QUARTERLY.code -> startDate.plusMonths(3)
        Frequency.BIANNUALLY.code -> startDate.plusMonths(6)
        Frequency.ANNUALLY.code -> startDate.plusMonths(12)
        else -> startDate
    }
}
