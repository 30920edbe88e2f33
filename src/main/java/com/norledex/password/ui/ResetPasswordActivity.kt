/*
 * Activity that hosts the reset-password layout with the reset-password drawer and no action bar
 * controller. It adds FetchConfigHelper to the request helpers after the base service setup. On
 * finish it keeps the auto-login state when a retry is pending and resets the manager otherwise.
 */
package com.norledex.password.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.password.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    @Inject lateinit var autoLoginManager: AutoLoginManager

    override fun finish() {
        // Reset happens only when isShouldTryAutoLogin is false, so a pending auto-login survives
        // leaving this screen.
        if(!autoLoginManager.isShouldTryAutoLogin) autoLoginManager.reset()
        super.finish()
    }

    override fun hasDrawer(): Boolean = true
    override fun hasActionBarBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the drawer id is on the intent when the base class starts.
        intent?.putExtra("drawer",
            SidePanelDrawerType.RESET_PASSWORD.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        // Registered after super.onSetupServiceLayer, so it is added on top of whatever the base
        // setup registers.
        requestHelpers.registerHelper(FetchConfigHelper::class.java)
    }
}
