/*
 * Holds two shared side panel drawer entries as companion vars, so any code can reassign them for
 * every user of the class.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.drawer

import androidx.core.os.bundleOf
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.web.Register

class AppSidePanelDrawerType {
    companion object {
        /**
         * The bundle passes Register under ARG_LAUNCH and repeats R.id.nav_register under drawer;
         * the trailing true argument is one that RESET_PASSWORD omits, leaving it at its default.
         */
        var REGISTER = SidePanelDrawerItem(
            R.id.nav_register,
            R.string.systemaccess_register_drawer,
            "com.norledex.mobi.android.WEB_ACTIVITY",
            "REGISTER",
            bundleOf(
                "ARG_LAUNCH" to Register,
                "drawer" to R.id.nav_register
            ),
            "Register",
            true
        )

        /**
         * The bundle sets ACTIVITY_PASSWORD_LAUNCH_MODE to RESET_PASSWORD for the FORGOT_PASSWORD
         * action.
         */
        var RESET_PASSWORD = SidePanelDrawerItem(
            R.id.nav_password,
            R.string.systemaccess_resetpassword_drawer,
            "com.norledex.mobi.android.FORGOT_PASSWORD",
            "FORGOT_PASSWORD",
            bundleOf("ACTIVITY_PASSWORD_LAUNCH_MODE" to "RESET_PASSWORD"),
            "ForgotPassword"
        )
    }
}
