package com.norledex.android.mobi.banking

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Entitlements

class DeepLinkingActionRules {
    companion object {

        /**
         * Determines the appropriate action for launching e-transfer based on the provided path segments and user entitlements.
         */
        fun determineRallaRenLauncherAction(pathSegments: List<String>): String {
            val user: User? = BANKING.getSessionInfo().user

            // If deep link contains the `send` keyword, init Send Money
            if (pathSegments.contains("send")) {
                return "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY"
            } else if (user?.hasEntitlement(Entitlements.EMT_REGISTERED) == false && user.hasEntitlement(Entitlements.EMT_REGISTER)) {
                // If user isn't registered, initialize e-Transfer onboarding process instead
                return "com.norledex.mobi.android.E_TRANSFER_REGISTER"
            }
            // Fallback for registered users, users without a session, and users unable to
            // register.
            return "com.norledex.mobi.android.E_TRANSFER"
        }

        /**
         * Determines the appropriate action for launching user settings based on the provided path segments.
         */
        fun determineUserSettingsLauncherAction(pathSegments: List<String>): String {
            // If deep link contains the password keyword, route to Change Password screen
            return if (pathSegments.contains("password")) {
                "com.norledex.mobi.android.CHANGE_PASSWORD"
            } else {
                "com.norledex.mobi.android.SETTINGS_USER"
            }
        }
    }
}
