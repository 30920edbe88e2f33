/*
 * Activity that hosts the change-password layout. Before the base setup runs, it tags its intent
 * as the change-password flow and asks for the default drawer. Whenever the activity finishes,
 * auto-login is switched off and the manager is reset.
 */
package com.norledex.password.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.password.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    companion object {
        const val argChangePasswordFlow = "argChangePasswordFlow"
    }

    @Inject lateinit var autoLoginManager: AutoLoginManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are put on the intent before super.onCreate, so they are already present
        // while the superclass's onCreate runs.
        intent?.putExtra(argChangePasswordFlow, true)
        intent?.putExtra("drawer",
            SidePanelDrawerType.DEFAULT.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
    }

    override fun finish() {
        // Unlike ResetPasswordActivity, this clears the flag before resetting, so auto-login is
        // dropped on every exit.
        autoLoginManager.isShouldTryAutoLogin = false
        autoLoginManager.reset()
        super.finish()
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun hasDrawer(): Boolean = true

    override fun hasActionBarBack(): Boolean = false
}
