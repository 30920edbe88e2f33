/*
 * A popup listener that hands the Chrome feature highlight over to the landing activity when it is
 * shown.
 */
package com.norledex.app.home

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class ChromeHighlightListener(private val activity: LandingActivity) : PopupListener<FeatureHighlightView> {

    /**
     * The passed highlight view and dismiss listener are both ignored, and the activity does the
     * lookup itself.
     */
    override fun show(data: FeatureHighlightView?, dismissListener: SimpleAlertFragment.DismissListener) {
        activity.findChromeFeatureHighlight()
    }
}
