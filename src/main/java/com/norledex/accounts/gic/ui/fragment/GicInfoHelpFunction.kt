package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import java.util.Locale

/**
 * Help handler of an account-level GIC detail row's info icon, as a plain (title, subtext)
 * function: tracks the help interaction and opens the info description dialog, as
 * [InfoDialogLauncher] does for certificate rows. These rows belong to no certificate, so no
 * product code is tracked; [kind] names the row group (0: the account detail rows, 1: the
 * cash account rows).
 */
class GicInfoHelpFunction(
    private val tracking: GicAnalyticsTracking,
    private val kind: Int,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val navController: NavController,
) : (String, String) -> Unit {

    override fun invoke(title: String, subtext: String) {
        val isMultiWrapper = uiState.accountGicSubtype == GicSubtype.GicRrif
        val whatIsClicked = title.lowercase(Locale.ROOT).replace(" ", "-")
        tracking.gicInteraction(tracking.trackInteraction(isMultiWrapper, null, whatIsClicked, "-help"))
        val bundle = Bundle().apply {
            putString("gicInfoTitle", title)
            putString("gicInfoSubtitle", subtext)
        }
        navController.navigate(R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog, bundle)
    }
}
