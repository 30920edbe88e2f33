package com.norledex.billpayment.ui.screens.payabill

import com.norledex.billpayment.data.model.Payee

/**
 * Payee selection callback that does nothing.
 */
internal object PayeeSelectNoOp : Function1<Payee, Unit> {
	/**
	 * Used wherever a payee callback is required but selection should have no effect.
	 */
	override fun invoke(selectedPayee: Payee) {
		// Do nothing
	}

}
