/*
 * Wipes the app's locally held state when asked. clearData empties preferences, reloads card
 * profiles, clears the stored recent search query, then deletes the avatar folder on disk. Its
 * dependencies come from Hilt or from AppSettingsViewModelFactory.
 */
package com.norledex.app.modules.systemaccess.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.main.fragments.AvatarSelectorFragment
import com.norledex.framework.services.modules.files.FileLoader
import com.norledex.tools.models.FileOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences
) : ViewModel() {

    /**
     * This will clear all the data in the app
     */
    fun clearData() {
        preferences.clear()
        // Reload runs after preferences are cleared, so card profiles are rebuilt once the
        // preferences are empty.
        utilities.cardProfilesManager.reload()
        BANKING.getConfig().clearRecentSearchQuery()

        // The path comes from the avatar selector's own folder options, so the directory deleted
        // is the one that fragment uses.
        val options: FileOptions = AvatarSelectorFragment.createFolderOptions()
        FileLoader().removeDirectory(options.getPath(context))
    }
}
