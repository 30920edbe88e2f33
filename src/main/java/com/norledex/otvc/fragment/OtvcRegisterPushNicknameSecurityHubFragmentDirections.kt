/*
 * Supplies this screen's navigation action to the push information page by wrapping the title and
 * message resource ids in NicknameToPushInformationDirections.
 */
package com.norledex.otvc.fragment

import androidx.navigation.NavDirections
import app.fendetro.callbacks.NicknameToPushInformationDirections

class OtvcRegisterPushNicknameSecurityHubFragmentDirections {
    companion object {
        fun actionOtvcRegisterPushNicknameSecurityHubFragmentToOtvcRegisterPushInformationFragment(
            titleRes: Int,
            messageRes: Int
        ): NavDirections = NicknameToPushInformationDirections(titleRes, messageRes)
    }
}
