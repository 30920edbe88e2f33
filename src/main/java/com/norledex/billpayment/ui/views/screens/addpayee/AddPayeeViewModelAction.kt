/*
 * Runs one of three AddPayeeViewModel calls, chosen by the integer given at construction, as a
 * no-argument function usable wherever a () -> Unit is expected.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences

/**
 * Runs the [AddPayeeViewModel] action selected by [action].
 */
class AddPayeeViewModelAction(
    private val viewModel: AddPayeeViewModel,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        // Code 1 dismisses the error dialog, while 2 and every other value consume the
        // cross-border dialog, so an unknown code never throws here.
        when (action) {
            0 -> {
                // Use the cached preferences when still valid, otherwise fetch them first
                val manager = UserOnlineBankingPreferencesManager.getInstance()
                val currentPrefs = manager.cache as UserOnlineBankingPreferences
                if (!manager.isCacheValid) {
                    viewModel.fetchUserPreferences()
                } else {
                    viewModel.handleCrossBorderNavigation(currentPrefs)
                }
            }
            1 -> viewModel.dismissErrorDialog()
            2 -> viewModel.consumeCrossBorderDialog()
            else -> viewModel.consumeCrossBorderDialog()
        }
    }
}
