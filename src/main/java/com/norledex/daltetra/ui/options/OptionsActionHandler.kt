/*
 * Forwards one untyped callback argument to a view-model handler chosen by a fixed integer code.
 */
package com.norledex.daltetra.ui.options

import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.onCheckBoxStateChanged
import com.norledex.daltetra.ui.screens.options.onNeedMoreInfoClicked
import com.norledex.daltetra.ui.screens.options.onOptionSelected
import com.norledex.daltetra.ui.screens.options.onTermsAndConditionLinkClicked

internal class OptionsActionHandler(
	private val viewModel: DalteTraOptionsViewModel,
	private val actionType: Int
): Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		// Codes 0–2 pick fixed handlers and any other code goes to the more-info handler; an
		// argument of the wrong type throws ClassCastException.
		when(actionType) {
			0 -> viewModel.onOptionSelected(p1 as Int)
			1 -> viewModel.onTermsAndConditionLinkClicked(p1 as String)
			2 -> viewModel.onCheckBoxStateChanged(p1 as Boolean)
			else -> viewModel.onNeedMoreInfoClicked(p1 as String)
		}

	}
}
