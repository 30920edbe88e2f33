package com.norledex.android.mobi.banking.modules.globalsearch

import android.os.Bundle
import com.norledex.android.mobi.banking.modules.base.ParityActivity

class GlobalSearchActivity : ParityActivity(), GlobalSearchViewProvider.Listener {
    /** No screen of its own: the search opens as a bottom sheet over it, so there is no content for a drawer. */
    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity itself is passed as the listener, so launch callbacks come back to
        // onGlobalSearchLaunched.
        GlobalSearchViewProvider(this).apply {
            this.launchGlobalSearch(this@GlobalSearchActivity)
        }
    }

    /**
     * Called once the search is shown; records the analytics entry action.
     */
    override fun onGlobalSearchLaunched() {
        //Analytics - Track GlobalSearchLaunch
        analyticsTrackingManager.globalsSearchPackage.trackHelpCentreEntryAction()
    }
}
