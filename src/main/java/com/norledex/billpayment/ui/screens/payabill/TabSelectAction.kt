/*
 * Click callback that reports its fixed tab index through tabletTabIndex.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class TabSelectAction(
	private val tabletTabIndex: (Int) -> Unit,
	private val index: Int,
) : Function0<Unit> {
	override fun invoke() {
		tabletTabIndex(index)
	}
}
