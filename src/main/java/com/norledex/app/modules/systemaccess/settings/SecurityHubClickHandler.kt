/*
 * Turns a tap on a security hub item into a navigation call, picked by the integer action fixed
 * when the listener is built. Most actions call a method on the fragment's eventListener. Action 4
 * first checks the login card stored in the session. Action 1 instead fires a launcher action
 * through the hosting side panel activity.
 */
package com.norledex.app.modules.systemaccess.settings

import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.app.extensions.getSessionInfo

/** Click listener for the security hub items; [action] selects which item was tapped. */
class SecurityHubClickHandler(private val fragment: SecurityHubLandingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any action not listed, for example 7 or -1, falls through to the privacy and security
        // page.
        when (action) {
            3 -> fragment.eventListener.navigateToChangePassword()
            4 -> {
                // A missing session entry gives null and leads to the PIN chooser, while a card
                // with a non-empty lockDate goes to the restricted flow.
                val cardInfo = getSessionInfo().getFromSession("LOGIN_CARD_INFO") as CardInfo?
                if (cardInfo != null && !cardInfo.lockDate.isNullOrEmpty()) {// restricted flow
                    fragment.eventListener.navigateToRestrictedFlowPage()
                } else {
                    fragment.eventListener.navigateToChoosePin()
                }
            }
            5 -> fragment.eventListener.navigateToFraudPrevention()
            0 -> fragment.eventListener.navigateToFingerprintSetup()
            2 -> fragment.eventListener.navigateToVerificationContactInformation()
            1 -> {
                val bundle = Bundle().apply {
                    // If the host is not a SidePanelActivity, the drawer id stored here is null
                    // and the safe call below skips the launch.
                    putSerializable("drawer", (fragment.activity as? SidePanelActivity)?.sidePanelSelection?.id)
                }
                (fragment.activity as? SidePanelActivity)?.navigateLauncherAction("com.norledex.mobi.android.OTVC_PUSH_STATUS", bundle)
            }
            6 -> fragment.eventListener.navigateToSecurityGuaranteePage()
            else -> fragment.eventListener.navigateToPrivacyAndSecurityPage()
        }
    }
}
