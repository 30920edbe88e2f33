/*
 * Holds the landscape pay-a-bill form's state, callbacks and view model, and when invoked as a
 * composable passes each of them unchanged to PayABillFormLandscapeScreen. All fields are vals
 * captured at construction, so each invoke renders those values, and new state needs a new
 * instance.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import kotlin.Pair
import ui.PayeeListState

/**
 * The constructor accepts only the BillPayment UI state and the Loaded payee list state. So the
 * form can only be built once both have reached those states.
 */
internal class PayABillFormLandscapeScreenContent(
	private val uiState: BillPaymentUiState.BillPayment,
	private val payeeListState: PayeeListState.Loaded,
	private val updateSingleBillPayment: (Payment) -> Unit,
	private val launchNeedMoreInfo: () -> Unit,
	private val addBillPaymentRow: () -> Unit,
	private val updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
	private val deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
	private val nextAction: (Boolean) -> Unit,
	private val onDismissVerification: () -> Unit,
	private val onConfirmPayment: () -> Unit,
	private val isCibc: Boolean,
	private val onClear: () -> Unit,
	private val tabletTabIndex: (Int) -> Unit,
	private val tabletTabIndexPreSelected: Int,
	private val hasAutoPay: Boolean,
	private val viewModel: BillPaymentViewModel,
) {
	@Composable
	operator fun invoke() {
		// Arguments are passed by name, so their order here can differ from the constructor's
		// without effect.
		PayABillFormLandscapeScreen(
			uiState = uiState,
			payeeListState = payeeListState,
			addBillPaymentRow = addBillPaymentRow,
			updateSingleBillPayment = updateSingleBillPayment,
			updateMultipleBillPayment = updateMultipleBillPayment,
			deleteMultipleBillPayment = deleteMultipleBillPayment,
			nextAction = nextAction,
			onConfirmPayment = onConfirmPayment,
			onClear = onClear,
			isCibc = isCibc,
			tabletTabIndexPreSelected = tabletTabIndexPreSelected,
			tabletTabIndex = tabletTabIndex,
			hasAutoPay = hasAutoPay,
			onDismissVerification = onDismissVerification,
			launchNeedMoreInfo = launchNeedMoreInfo,
			viewModel = viewModel,
		)
	}
}
