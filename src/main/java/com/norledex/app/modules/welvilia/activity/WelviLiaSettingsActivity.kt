/*
 * Hosts the Insights settings screen. It shows the enrollment status fragment and handles that
 * fragment's opt-in and opt-out callbacks. Each choice first sets the opt-in flag in the settings
 * view model and shows a verification dialog through the view provider. Confirming sends the
 * request through the WelviLiaRequestHelper registered in onSetupServiceLayer, and that helper's
 * success and failure callbacks set the flag again. A successful opt-in opens Ignite. Back reports
 * the flag as the activity result and may forward to Ignite with a redirect path.
 */
package com.norledex.app.modules.welvilia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WelviLiaAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.Ignite
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.app.modules.welvilia.WelviLiaRequestHelper
import com.norledex.app.modules.welvilia.fragments.WelviLiaEnrollmentStatusFragment
import com.norledex.app.modules.welvilia.listeners.WelviLiaViewProviderListener
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel
import com.norledex.app.modules.welvilia.tools.WelviLiaViewProvider
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.tools.BasePanelStateManipulator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry point for Micro-Mobile Insight Settings screen
 */
@AndroidEntryPoint
class WelviLiaSettingsActivity : Hilt_WelviLiaSettingsActivity(), WelviLiaEnrollmentStatusFragment.Listener,
    WelviLiaViewProviderListener,
    WelviLiaRequestHelper.WelviLiaOptOutCallback,
    WelviLiaRequestHelper.WelviLiaOptInCallback{

    /**
     * BasePanelStateManipulator associated with this activity
     * used to manipulate the displaying fragments
     */
    private lateinit var basePanelManipulator: BasePanelStateManipulator

    /**
     * Created in onCreate from this activity and used to show the opt-in and opt-out verification
     * dialogs.
     */
    private lateinit var welviLiaViewProvider: WelviLiaViewProvider

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * Holds the opt-in flag that the dialogs, request callbacks and onBackPressed all read or
     * write. It is activity-scoped, so it survives configuration changes.
     */
    private val settingsViewModel: WelviLiaSettingsViewModel by viewModels()

    /**
     * Used only on opt-in success to capture the usage registration.
     */
    private val igniteViewModel: IgniteViewModel by viewModels()

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_USER

    override fun showParityDefaultActionBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this returns true, onCreate stops before the flag, layout, fragment and toolbar are
        // set up.
        if (isFinishingWithoutSession()) return

        // The opt-in extra is read only on first creation, and a missing extra means false. After
        // recreation the view model keeps its value, so a choice made before rotating is not
        // overwritten by the extra.
        if (savedInstanceState == null) {
            val isOptInForInsights = intent.getBooleanExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", false)
            settingsViewModel.setOptInStatus(isOptInForInsights)
        }

        setContentView(R.layout.layout_frame_main_coordinator)

        // The container id and non-dialog mode are set before show is called, and setContentView
        // has already created the layout that holds the container.
        basePanelManipulator = BasePanelStateManipulator(supportFragmentManager).also {
            it.containerId = R.id.content
            it.dialogMode = false
        }

        basePanelManipulator.show(WelviLiaEnrollmentStatusFragment::class.java)

        //init view provider
        welviLiaViewProvider = WelviLiaViewProvider(this)

        // The masthead uses the drawer and close navigation types. Each navigation click runs a
        // new DeferredActionFunction with action 2.
        setupUpdatedSupportActionBar(
            lowerNavigationBarUseCase(),
            title,
            { DeferredActionFunction(this, 2).invoke() },
            MastheadNavigationType.DRAWER,
            MastheadNavigationType.CLOSE
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
        return true
    }

    /**
     * The flag becomes true while the dialog is still open. onCancelOptInDialog turns it back to
     * false, and the request callbacks set it again.
     */
    override fun optInForWelviLia(title: Int, message: Int) {
        settingsViewModel.setOptInStatus(true)
        welviLiaViewProvider.showWelviLiaOptInVerification(title, message)

        analyticsTracking.trackSignUpPopUpState()
    }

    /**
     * The flag becomes false before confirmation. onCancelOptOutDialog restores true if the user
     * backs out.
     */
    override fun optOutOfWelviLia(title: Int, message: Int) {
        settingsViewModel.setOptInStatus(false)

        welviLiaViewProvider.showWelviLiaOptOutVerification(title, message)

        analyticsTracking.trackOptOutDetailsState()
    }

    /**
     * With the Ignite feature on, confirming sends the opt-in request. Otherwise no request is
     * sent here: the screen finishes back to a WelviLiaActivity caller, or else asks the drawer
     * controller to launch the Insights item. If there is no drawer controller, nothing happens.
     */
    override fun onWelviLiaOptInConfirm() {
        analyticsTracking.trackSignUpProceedInjection()

        val drawerItemRules: DrawerItemRules = BANKING.getRules().drawerItemRules

        if (drawerItemRules.hasIgniteFeature()) {
            onWelviLiaSignUpForInsights()
        } else {
            // A null callingActivity (not started for a result) never matches, so that case goes
            // to the drawer launch.
            if (WelviLiaActivity::class.java.name == callingActivity?.className) {
                finish()
            } else {
                getDrawerController()?.startLaunchItem(SidePanelDrawerType.MICRO_MOBILE_INSIGHTS)
            }
        }
    }

    override fun onCancelOptOutDialog() {
        settingsViewModel.setOptInStatus(true)
    }

    /**
     * The cast relies on getHelper returning the helper registered in onSetupServiceLayer. Results
     * arrive through handleOptOutSuccess or handleOptOutFailure.
     */
    override fun onWelviLiaOptOutConfirm() {
        val requestHelper: RequestHelper = requestHelpers.getHelper(WelviLiaRequestHelper::class.java)
        (requestHelper as WelviLiaRequestHelper).optOutWelviLia()

        analyticsTracking.trackOptOutConfirmationState()
    }

    override fun onCancelOptInDialog() {
        settingsViewModel.setOptInStatus(false)
    }

    /**
     * onWelviLiaOptInConfirm also takes this path when the Ignite feature is enabled. Results
     * arrive through handleOptInSuccess.
     */
    override fun onWelviLiaSignUpForInsights() {
        val requestHelper: RequestHelper = requestHelpers.getHelper(WelviLiaRequestHelper::class.java)
        (requestHelper as WelviLiaRequestHelper).optInWelviLia()
    }

    /**
     * Opt-out success sets false again, which the dialog flow has already done; failure restores
     * the opted-in value.
     */
    override fun handleOptOutSuccess() {
        settingsViewModel.setOptInStatus(false)
    }

    override fun handleOptOutFailure() {
        settingsViewModel.setOptInStatus(true)
    }

    /**
     * Runs only after the opt-in request succeeds.
     */
    override fun handleOptInSuccess() {
        igniteViewModel.captureMxUsageRegistration()

        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", Ignite)
        bundle.putSerializable("drawer", SidePanelDrawerType.IGNITE.id)
        // The redirect path is copied only when it is non-empty. For example, "budget" is
        // forwarded, while an empty or missing extra adds nothing.
        if (!intent.getStringExtra("redirectPath").isNullOrEmpty()) {
            bundle.putSerializable("redirectPath", intent.getStringExtra("redirectPath"))
        }
        navigateLauncherAction("com.norledex.mobi.android.IGNITE", bundle, 0)
        // This cache flag is set only here, on opt-in success, after navigation is requested.
        WelviLiaExternalSiteRegistrationManager.cache.isRegistered = true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val data = Intent()
        // Only an explicit false gives RESULT_CANCELED. True, or a null LiveData or value, gives
        // RESULT_OK.
        if (settingsViewModel.optInStatusLiveData?.value == false) {
            setResult(Activity.RESULT_CANCELED, data)
        } else {
            setResult(Activity.RESULT_OK, data)
        }
        // Only "budget" and "insights" forward to Ignite. Any other value, or no extra, just
        // finishes. super.onBackPressed is not called, so finish below is the only exit.
        when (intent.getStringExtra("redirectPath")) {
            "budget" -> {
                navigateLauncherAction("com.norledex.mobi.android.IGNITE", createIgniteBundle("budget"), 0)
            }
            "insights" -> {
                navigateLauncherAction("com.norledex.mobi.android.IGNITE", createIgniteBundle("insights"), 0)
            }
        }
        finish()
    }

    override fun onStart() {
        super.onStart()

        analyticsTracking.trackInsightsSettingsState()
    }

    /**
     * Registers the helper that the opt-in and opt-out handlers later look up by class.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        requestHelpers.registerHelper(WelviLiaRequestHelper::class.java)
    }

    /**
     * Uses the same launch and drawer keys as handleOptInSuccess, and always adds the given
     * redirect path.
     */
    private fun createIgniteBundle(redirectPath: String): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", Ignite)
        bundle.putSerializable("drawer", SidePanelDrawerType.IGNITE.id)
        bundle.putSerializable("redirectPath", redirectPath)
        return bundle
    }

    /**
     * The getter reads welviLiaPackage from the manager on every call instead of caching it.
     */
    private val analyticsTracking: WelviLiaAnalyticsTracking
        get() = analyticsTrackingManager.welviLiaPackage

    companion object {
        /**
         * The intent carries no extras, so the started screen reads the opt-in flag as false and
         * has no redirect path.
         */
        fun createIntent(context: Context) = Intent(context, WelviLiaSettingsActivity::class.java)
    }
}
