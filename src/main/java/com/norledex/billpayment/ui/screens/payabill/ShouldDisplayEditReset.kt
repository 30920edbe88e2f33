/*
 * Callback that sets the shared shouldDisplayEdit state to false, which recomposes anything
 * reading it.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState

internal class ShouldDisplayEditReset(
	private val shouldDisplayEdit: MutableState<Boolean>,
) : Function0<Unit> {
	override fun invoke() {
		shouldDisplayEdit.value = false
	}
}
