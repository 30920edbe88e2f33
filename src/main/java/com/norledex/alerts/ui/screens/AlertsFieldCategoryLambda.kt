/*
 * Forwards one alerts-screen input to the view model: mode 0 casts it to amount-field text and
 * adds the French-locale flag, and any other mode casts it to a category to open.
 */
package com.norledex.alerts.ui.screens

import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.network.model.AlertCategories

class AlertsFieldCategoryLambda(
    private val viewModel: AlertsViewModel,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                val isFrench = isFrenchLocale()
                viewModel.updateAmountFieldState(input as String, isFrench)
            }

            else -> {
                viewModel.toCategoryScreen(input as AlertCategories)
            }
        }
    }
}
