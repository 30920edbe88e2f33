package com.norledex.billpayment.ui.screens.payabill

/**
 * Action that does nothing.
 */
internal object NoOpAction : Function0<Unit> {
	/**
	 * A shared instance for required callbacks that should have no effect.
	 */
	override fun invoke() {
		// Do nothing
	}

}
