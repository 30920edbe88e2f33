package com.norledex.android.mobi.banking.modules.globalsearch

import android.os.Bundle
import android.widget.FrameLayout
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.base.ParityActivity

class GlobalSearchActivity : ParityActivity(), GlobalSearchViewProvider.Listener {
    /** No screen of its own: the search opens as a bottom sheet over it, so there is no content for a drawer. */
    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet launches its results through the drawer controller: as the discovery screen does
        // without a drawer, one is still created (over an empty content), initialised, then disabled.
        setContentView(FrameLayout(this))
        drawerController = createDrawerController()
        drawerController.initDrawer(this, R.layout.nav_drawer)
        disableDrawer()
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
