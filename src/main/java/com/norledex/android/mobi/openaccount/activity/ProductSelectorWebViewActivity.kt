/*
 * Hosts the product list web page in an OAOWebKitActivity subclass, adjusting theme, drawer,
 * toolbar and menu to the session and the intent extras. onCreate reads the EXTRA_SOURCE_URI extra
 * twice: first to restyle the toolbar when the URI text contains "exploreproducts", then to pass
 * its itrc and utrc query values to campaign tracking. The theme depends on sessionInfo and
 * customer rules, and the drawer is hidden when EXTRA_BACK_NAVIGATION is set. Choosing STORIES in
 * the side panel replaces this screen instead of using the base handling.
 */
package com.norledex.android.mobi.openaccount.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeeplinkCampaignAnalyticsTracking
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.openaccount.R
import com.norledex.tools.basic.StringUtils

/**
 * Web view activity to show all available product card list.
 * */
class ProductSelectorWebViewActivity : OAOWebKitActivity(), ChatBotContext {

    val deeplinkCampaignTracking: DeeplinkCampaignAnalyticsTracking = analyticsTrackingManager.deeplinkCampaignPackage

    override fun hasMessageCentre(): Boolean {
        return sessionInfo.isUserLoggedIn
    }

    override fun setupTheme() {
        // Customer-segment themes apply only to logged-in users. If both isImperialService and
        // isPrivateWealth are true, the first branch of the when wins.
        if (sessionInfo.isUserLoggedIn) {
            when {
                rules.customerRules.isImperialService -> setTheme(R.style.AppTheme_IS_EmberKit)
                rules.customerRules.isPrivateWealth -> setTheme(R.style.AppTheme_PW_EmberKit)
                else -> setTheme(R.style.AppTheme_EmberKit)
            }
        } else {
            setTheme(R.style.AppTheme_EmberKit)
        }
    }

    override fun hasDrawer(): Boolean {
        // The extra defaults to false, so the drawer shows unless the caller explicitly asks for
        // back navigation.
        return !intent.getBooleanExtra("EXTRA_BACK_NAVIGATION", false)
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.PRODUCT_OFFERS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // If the extras or the extra are missing, the null becomes the text "null". That fails the
        // contains check and leaves the toolbar unstyled.
        if (bundle?.get("EXTRA_SOURCE_URI")
                .toString()
                .contains("exploreproducts")
        ) {
            val typeface =
                ResourcesCompat
                    .getFont(this, R.font.default_font_medium)
            // The !! throws if the layout has no actionbar view, so this branch needs a layout
            // that includes it.
            val actionBar = findViewById<Toolbar>(R.id.actionbar)!!
            val customView =
                actionBar.findViewById<View>(R.id.navigation_title) as TextView
            actionBar.setBackgroundColor(Color.WHITE)
            customView.setTextColor(resources.getColor(R.color.offers_action_bar_text_color, null))
            customView.typeface = typeface
            setupUpdatedSupportActionBar(
                true,
                getString(R.string.systemaccess_targeted_offers_products_title)
            )
        }
        intent.extras?.let { bundle ->
            val uri = bundle["EXTRA_SOURCE_URI"] as Uri?
            uri?.let {
                // Each tracking call fires only when its query value is non-empty, so a URI with
                // neither itrc nor utrc records nothing.
                val itrc = it.getQueryParameter("itrc")
                if (StringUtils.isNotEmpty(itrc)) {
                    deeplinkCampaignTracking.trackDeeplinkInternalCampaign(itrc!!)
                }
                val utrc = it.getQueryParameter("utrc")
                if (StringUtils.isNotEmpty(utrc)) {
                    deeplinkCampaignTracking.trackDeeplinkExternalCampaign(utrc!!)
                }
            }
        }
        applyChatBotContextPage(
            this,
            page = "products.list"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When the build-variant boolean is true, the menu is emptied. Returning true in both
        // cases still shows the menu, even if it is empty.
        if (BANKING.getApplicationContext().resources.getBoolean(com.norledex.android.mobi.banking.R.bool.build_variant_cibc))
            menu.clear()
        else
            setupGenericToolbarMenu(R.menu.menu_open_account, menu, menuInflater)
        return true
    }

    override fun onSidePanelItemClick(type: SidePanelDrawerItem): Boolean {
        // For STORIES, the launch intent is flagged with EXTRA_FROM_SIGN_ON, this activity
        // finishes, and false is returned without calling the base handler. Every other item goes
        // to super.
        if (type === SidePanelDrawerType.STORIES) {
            val intent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.STORIES)
            intent.putExtra("EXTRA_FROM_SIGN_ON", true)
            startActivity(intent)
            finish()
            return false
        }
        return super.onSidePanelItemClick(type)
    }

    companion object
}
