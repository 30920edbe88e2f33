/*
 * Serves two callbacks through one function type selected by mode. Mode 0 treats the argument as a
 * semantics receiver and sets its content description from the target string via
 * AccessibilityUtils. Any other mode forwards header data to the drill-down activity's view model.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.tools.system.AccessibilityUtils

class DrillDownSemanticsFunction(
    val target: Any,
    val mode: Int
)
    : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {

                val it = value as SemanticsPropertyReceiver
                it.contentDescription = AccessibilityUtils.toNumbersReadIndividually(target as String)
            }
            else -> {

                val it = value as AccountDetailsInvestmentViewModel.HeaderData
                (target as CipsDrillDownActivity).viewModel.updateHeaderData(it)
            }
        }
    }
}
