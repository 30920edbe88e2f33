/*
 * Shows the e-consent prompt by marking it shown on the view model, then opening the web screen
 * from the landing activity so the result returns there.
 */
package com.norledex.app.home

import android.content.Intent
import android.os.Bundle
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.EConsent
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.app.modules.accounts.viewmodels.EConsentViewModel
import com.norledex.ebanking.ServiceConstants
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class EConsentPopupListener(
    private val eConsentViewModel: EConsentViewModel,
    private val landingActivity: LandingActivity
) : PopupListener<Void> {
    override fun show(t: Void?, mDismissListener: SimpleAlertFragment.DismissListener) {
        // Runs before the intent is built, so it has already happened even if the launch below
        // throws.
        eConsentViewModel.shownToUser()
        val intent = Intent(landingActivity, WebActivity::class.java)
        val args = Bundle()
        // The EConsent target goes in as a serializable bundle entry, which putExtras merges into
        // the intent beside the drawer id.
        args.putSerializable("ARG_LAUNCH", EConsent)
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.id)
        intent.putExtras(args)
        // The landing activity receives the outcome in its activity-result callback, matched by
        // this request code.
        landingActivity.startActivityForResult(intent, ServiceConstants.REQUEST_CODE_WEBKIT_E_CONSENT)
    }
}
