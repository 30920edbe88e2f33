/*
 * Popup listener that, when the popup is shown, launches the stored intent instead of displaying
 * an alert.
 */
package com.norledex.app.home

import android.content.Intent
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class DeepLinkPopupListener(
    private val activity: LandingActivity,
    private val intent: Intent
) : PopupListener<Void> {
    override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
        // The dismiss listener is not invoked here.
        activity.startActivity(intent)
    }
}
