/*
 * Holds the click handlers for a GIC account dropdown menu, with the selector choosing which
 * item's action runs. Each branch first sends an analytics tag chosen by whether the account is a
 * RRIF and then leaves the screen. Selector 0 opens the calculator URL in an external viewer, and
 * selector 1 opens the documents hub launcher with the drawer's extras. Any other value opens the
 * digital vault page in the in-app web activity.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.norledex.accounts.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

/**
 * Selectors 0 and 1 pick specific items, and every other value, negative ones included, falls
 * through to the web vault branch.
 */
class DropdownMenuContentLambda(
    val tracking: GicAnalyticsTracking,
    val state: AccountDetailsGicViewModel.UiState,
    val activity: FragmentActivity,
    val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when(this.selector) {
            0 -> {
                val onCalculateItemClicked = if (state.accountGicSubtype == GicSubtype.GicRrif) "cibc:olb:accounts:rrif:manage-account:rrif-calculator" else "cibc:olb:accounts:gics:manage-account:gic-calculator"
                tracking.gicInteraction(onCalculateItemClicked)
                // ACTION_VIEW with the calculator URL leaves the choice of app to the system
                // rather than opening an in-app web view.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(StringProvider.getString(R.string.gic_calculator_url))
                    )
                )
            }
            1 -> {
                val onDigitalVaultClicked = if (state.accountGicSubtype == GicSubtype.GicRrif) "cibc:olb:accounts:rrif:manage-account:digital-vault" else "cibc:olb:accounts:gics:manage-account:digital-vault"
                tracking.gicInteraction(onDigitalVaultClicked)
                val drawerType = SidePanelDrawerType.MY_DOCUMENTS
                // The drawer id is written into the extras bundle that the drawer type supplies,
                // and that bundle is then passed to the launcher.
                val extras = drawerType.extras
                extras.putSerializable("drawer", drawerType.id)
                activity.navigateLauncherAction("com.norledex.mobi.android.DOCUMENT_HUB", extras)
            }
            else -> {
                // This branch sends the same digital-vault tag as selector 1, so analytics records
                // both paths identically.
                val onDigitalVaultClicked = if (state.accountGicSubtype == GicSubtype.GicRrif) "cibc:olb:accounts:rrif:manage-account:digital-vault" else "cibc:olb:accounts:gics:manage-account:digital-vault"
                tracking.gicInteraction(onDigitalVaultClicked)
                val bundle = Bundle()
                bundle.putString(
                    "ARG_URL",
                    SERVICES.getEnvironment().onlineBankingBaseUrl + StringProvider.getString(R.string.gic_digital_vault_url)
                )
                // These are the same launch extras as the purchase flow: a generic web view, a
                // close-style masthead and the default drawer.
                bundle.putSerializable("ARG_LAUNCH", GenericWebView)
                bundle.putSerializable(
                    "ARG_NAVIGATION_TYPE",
                    MastheadNavigationType.CLOSE
                )
                bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                activity.navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle)
            }
        }
    }
}
