/*
 * Shows the settings screen, records a settings analytics event, and hands taps on the clear data
 * button to a MultiActionClickListener. The view model is created lazily through the injected
 * factory, which the activity's own code never reads. The side panel, action bar and session hooks
 * here are fixed answers to questions from the base class.
 */
package com.norledex.app.modules.systemaccess.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.app.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The injected factory is only available after super.onCreate runs Hilt injection, so the lazy
 * viewModel must not be read before that.
 */
@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity() {

    companion object
    
    @Inject
    lateinit var appSettingsViewModelFactory: AppSettingsViewModelFactory

    internal val viewModel: AppSettingsViewModel by viewModels { appSettingsViewModelFactory }

    /**
     * The settings entry is the side panel drawer item this screen reports as its selection.
     */
    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.SETTINGS
    }

    public override fun hasSessionCheck(): Boolean {
        return false
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_systemaccess_settings)
        
        analyticsTrackingManager.settingsAndLegalPackage.trackSettingsAndLegalState()
        
        // The listener gets this activity and the fixed value 11; what a tap does is decided
        // there, not in this class.
        findViewById<View>(R.id.clear_data_button).setOnClickListener(MultiActionClickListener(this, 11))
        // Uses the activity title with drawer navigation, since no controller is created and the
        // default parity action bar is turned off.
        setupSupportActionbar(title, MastheadNavigationType.DRAWER)
    }
    
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }
}
