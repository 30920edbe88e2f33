/*
 * Hosts the profile screen on the shared banking activity base, turning on the authentication
 * helper, drawer and message centre and turning off the back arrow and custom action bar
 * controller. Public wrappers expose sign-out, smart search and the KYC deep link.
 */
package com.norledex.profile.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.profile.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override fun hasAuthenticationHelper(): Boolean = true

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun hasMessageCentre(): Boolean {
        return true
    }

    override fun hasActionBarBack(): Boolean {
        return false
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The drawer extra is set before super.onCreate, so any base setup that reads the intent
        // already sees My Profile as the drawer entry.
        intent?.putExtra("drawer", SidePanelDrawerType.MY_PROFILE.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }

    fun signOut() {
        performLogout()
    }

    fun launchProfileSmartSearch() {
        launchSmartSearch()
    }

    fun launchKycDeeplink() {
        analyticsTrackingManager.kycAnalyticsTracking.trackGetStartedBannerClicked()
        // Logs the banner click first, then builds the target from the app's deep-link base string
        // in resources followed by ://kyc.
        launchInternalDeepLink(getString(R.string.deeplink_url_base) + "://kyc")
    }
}
