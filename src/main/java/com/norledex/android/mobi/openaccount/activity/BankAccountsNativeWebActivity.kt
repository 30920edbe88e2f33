/*
 * Sets up this OAOWebKitActivity from its launching intent: the "drawer" extra picks the
 * highlighted side panel entry, "EXTRA_BACK_NAVIGATION" decides the back button, and the message
 * centre shows only for logged-in users.
 */
package com.norledex.android.mobi.openaccount.activity

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType

class BankAccountsNativeWebActivity : OAOWebKitActivity() {
    override fun getSidePanelSelection(): SidePanelDrawerItem {

        val bundle = intent.extras
        // A missing bundle or any drawer value other than R.id.nav_offers falls back to
        // OPEN_ACCOUNT.
        val sidePanelDrawerType: SidePanelDrawerItem = if (bundle?.get("drawer") == R.id.nav_offers) SidePanelDrawerType.PRODUCT_OFFERS!! else SidePanelDrawerType.OPEN_ACCOUNT!!

        return sidePanelDrawerType
    }

    /**
     * With no extra present, there is no back button.
     */
    override fun hasBackButton(): Boolean = intent.getBooleanExtra("EXTRA_BACK_NAVIGATION", false)


    override fun hasMessageCentre(): Boolean = sessionInfo.isUserLoggedIn

}
