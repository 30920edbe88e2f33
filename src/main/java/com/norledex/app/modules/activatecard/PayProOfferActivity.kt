/*
 * Hosts the PayPro offer fragment for one account and acts on its two buttons. The account id
 * comes from the launching intent and is kept for the get-started action, which opens the web
 * launcher with a PayProOffer for that account. No-thanks goes to the accounts launcher action.
 * The overrides ask for a drawer and a message centre, but no back arrow and no action bar
 * controller.
 */
package com.norledex.app.modules.activatecard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.PayProOffer
import com.norledex.app.R
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.framework.controllers.actionbar.ActionbarController

class PayProOfferActivity : AppBoyActivity(),PayProOfferFragment.PayProOfferClickAction {

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.DEFAULT
    }

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun hasMessageCentre(): Boolean {
        return true
    }

    override fun hasActionBarBack(): Boolean {
        return false
    }

    override fun createActionbarController(): ActionbarController<out AppCompatActivity>? {
        return null
    }

    private lateinit var accountId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paypro_offer)
        // The fragment is added only on first creation; after a configuration change the fragment
        // manager restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace(R.id.fragmentContainer, PayProOfferFragment::class.java, null, null)
                }
            }
        // A missing KEY_ACCOUNT_ID throws here, so the activity cannot finish creation without an
        // account.
        accountId = intent.getStringExtra("KEY_ACCOUNT_ID")?: throw IllegalArgumentException("account id cannot be null")
        }

    /**
     * Puts the PayProOffer for the stored account and the default drawer id into the bundle passed
     * to the web launcher action.
     */
    override fun onPayProGetStartedButtonClick() {
        val bundle = Bundle().apply {
            putSerializable("ARG_LAUNCH", PayProOffer(accountId))
            putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
        }
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }
    override fun onPayProNoThanksButtonClick() {
        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
    }
}
