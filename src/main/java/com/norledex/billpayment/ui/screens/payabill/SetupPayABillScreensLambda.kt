/*
 * Supplies the padded content slot of the pay-a-bill flow. Each invoke reads the configuration and
 * context from composition locals and holds a tablet tab index that survives recreation. It then
 * hands all stored states, callbacks and flags to PayABillScreensContent, wrapped in
 * composableLambda and shown through LoadingScreen. The constructor only stores values, and
 * nothing is computed until invoke runs inside a composition.
 */
package com.norledex.billpayment.ui.screens.payabill

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import ui.PayeeUiState

/**
 * Apart from billPaymentUiState.loading, which drives LoadingScreen, each constructor value is
 * only forwarded to PayABillScreensContent on invoke. dirty, dirty1 and dirty2 pass through
 * unchanged.
 */
internal class SetupPayABillScreensLambda(
    private val billPaymentUiState: BillPaymentUiState,
    private val payeeListUiState: PayeeUiState,
    private val editPayeeUiState: PayeeUiState,
    private val windowSize: WindowSize,
    private val dirty1: Int,
    private val launchNeedMoreInfo: () -> Unit,
    private val dirty: Int,
    private val updateSinglePayment: (Payment) -> Unit,
    private val addBillPaymentRow: () -> Unit,
    private val updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    private val deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    private val onVerifyPayments: (Boolean) -> Unit,
    private val onDismissVerification: () -> Unit,
    private val onConfirmPayment: () -> Unit,
    private val isCIBC: Boolean,
    private val onDismissConfirmation: () -> Unit,
    private val hasAutoPay: Boolean,
    private val viewModel: BillPaymentViewModel,
    private val dirty2: Int,
    private val navController: NavHostController,
    private val backPressed: () -> Unit,
    private val onDismissErrorDialog: () -> Unit,
    private val onDismissEditErrorDialog: () -> Unit,
    private val onPayeeStatusConsumed: () -> Unit,
    private val launchAccounts: () -> Unit,
    private val onNewBillPaymentAction: () -> Unit,
    private val isFromTransactions: Boolean
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(
        padding: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // A null composer fails here with a NullPointerException before anything is read.
        val composer2 = composer!!
        // The body runs unless the masked bits equal 16 and j() also returns true. For example,
        // changed = 16 gives 16 and 81 = 16, so the outcome rests on j(). Changed = 0 gives 0 and
        // always runs the body.
        if ((changed and 81) != 16 || !composer2.j()) {
            val configuration = composer2.K(LocalConfiguration) as Configuration
            val context = composer2.K(LocalContext) as Context
            // rememberSaveable keeps the index across recomposition and saved-state restore. With
            // an empty inputs array no key resets it, and TabletTabIndexInit supplies the first
            // value. Comparing its value with 1 yields the boolean passed to
            // PayABillScreensContent, read fresh on each invoke.
            val tabletTabIndex = rememberSaveable(
                arrayOf<Any>(),
                null,
                TabletTabIndexInit,
                composer2,
                6
            ) as MutableState<Int>

            // LoadingScreen gets the loading flag from billPaymentUiState and the content lambda.
            // The constant key identifies this content lambda to the composer between passes, and
            // the configuration and context read above are captured into it.
            LoadingScreen(
                billPaymentUiState.loading,
                composableLambda(
                    composer2,
                    1805407156,
                    PayABillScreensContent(
                        payeeListUiState,
                        editPayeeUiState,
                        billPaymentUiState,
                        windowSize,
                        dirty1,
                        configuration,
                        launchNeedMoreInfo,
                        dirty,
                        updateSinglePayment,
                        addBillPaymentRow,
                        updateMultipleBillPayment,
                        deleteMultipleBillPayment,
                        onVerifyPayments,
                        onDismissVerification,
                        onConfirmPayment,
                        isCIBC,
                        onDismissConfirmation,
                        tabletTabIndex,
                        hasAutoPay,
                        viewModel,
                        dirty2,
                        navController,
                        backPressed,
                        onDismissErrorDialog,
                        onDismissEditErrorDialog,
                        context,
                        onPayeeStatusConsumed,
                        (tabletTabIndex.value == 1),
                        launchAccounts,
                        onNewBillPaymentAction,
                        isFromTransactions
                    )
                ),
                composer2,
                48
            )
        } else {
            // This branch is taken when the change check above skips the body, so LoadingScreen
            // and the remembered index are not touched on this pass.
            composer2.C()
        }
    }
}
