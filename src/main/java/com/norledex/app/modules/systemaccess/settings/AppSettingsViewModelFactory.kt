/*
 * Builds AppSettingsViewModel from the same injected context, utilities and preferences, for the
 * activity's viewModels delegate. Any other requested class is rejected with an exception.
 */
package com.norledex.app.modules.systemaccess.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppSettingsViewModelFactory @Inject constructor(
    @ApplicationContext val context: Context,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns an
        // AppSettingsViewModel too; the cast is unchecked, hence the suppression.
        return if (modelClass.isAssignableFrom(AppSettingsViewModel::class.java)) {
            AppSettingsViewModel(
                context,
                utilities,
                preferences,
            ) as T
        } else {
            throw IllegalArgumentException("AppSettingsViewModel Not Found")
        }
    }
}
