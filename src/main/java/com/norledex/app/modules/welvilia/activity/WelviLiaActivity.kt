/*
 * Hosts a registration screen that fetches widget URLs once on creation and rebuilds its toolbar
 * when the fetch returns. onCreate reads the intent extras, sets the masthead and starts the
 * pulse-widget fetch through the request helper registered in onSetupServiceLayer. Both fetch
 * callbacks end in setupToolbarAfterFetchWelviLiaWidgetUrl, which switches to a close action and
 * shows the app bar. The contextual flag set in onCreate is shared state: it controls app bar
 * visibility, the options menu and back handling. Back and close both pick their destination from
 * the calling activity and whether this activity is the task root.
 */
package com.norledex.app.modules.welvilia.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.welvilia.WelviLiaRequestHelper
import com.norledex.app.modules.welvilia.fragments.WelviLiaRegistrationFragment
import com.norledex.app.modules.welvilia.listeners.WelviLiaSupportListener
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel
import com.norledex.app.modules.welvilia.tools.WelviLiaViewProvider
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrlType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BasePanelStateManipulator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the micro mobile insights registration flow.
 */
@AndroidEntryPoint
class WelviLiaActivity : Hilt_WelviLiaActivity(),
    WelviLiaSupportListener, WelviLiaRequestHelper.WelviLiaFetchWidgetUrlCallback, WebViewInterface {

    /**
     * Used once, in onCreate, to log the landing-page event.
     */
    private val appBoy: LazyAppBoy = appBoyLogger()

    /**
     * Read from the intent in onCreate and false when the extra is absent; when true it hides the
     * app bar until the fetch returns, leaves the options menu empty and routes back presses
     * through the contextual branch.
     */
    private var fromContextualInsights = false

    private val viewModel: WelviLiaViewModel by viewModels()

    /**
     * Chosen in onCreate, then forced to CLOSE once the widget URL fetch returns.
     */
    lateinit var navigationMode: MastheadNavigationType

    lateinit var appBar: View

    /**
     * Created in onSetupServiceLayer; onConfigurationChanged reads its top fragment, so it must
     * exist before any configuration change.
     */
    private lateinit var basePanelStateManipulator: BasePanelStateManipulator

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    override fun createActionbarController(): ActionbarController<*>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
    }

    override fun hasActionBarBack(): Boolean {
        return true
    }

    override fun hasDrawer(): Boolean {
        return true
    }

    /**
     * Session checks apply only while a user is logged in.
     */
    override fun hasSessionCheck(): Boolean {
        return sessionInfo.isUserLoggedIn
    }

    override fun hasMessageCentre(): Boolean {
        return true
    }

    override fun onBackPressed() {
        when {
            // With two or more entries one is popped and the method returns before super; a single
            // remaining entry is left in place. For example, 2 entries become 1 and the screen
            // stays open.
            supportFragmentManager.backStackEntryCount > 1 -> {
                supportFragmentManager.popBackStackImmediate()
                return
            }
            // callingActivity is only set when this activity was started for a result, so the
            // match means the alerts screen launched it; the alert-settings screen is opened in
            // that case.
            fromContextualInsights -> if (ManageAlertSubscriptionsActivity::class.java.name == callingActivity?.className) {
                val pm = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT)
                sidePanelDrawerController.resolveLauncher(this, pm)
                startActivity(pm)
            } else {
                // As task root nothing lies beneath this activity in its task, so My Accounts is
                // opened; otherwise finishing returns to the activity below.
                if (isTaskRoot) {
                    val pm = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
                    sidePanelDrawerController.resolveLauncher(this, pm)
                    startActivity(pm)
                } else {
                    finish()
                }
            }
        }

        // Runs on every path except a manual pop, so after starting another screen the default
        // back handling still runs as well.
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val registrationFragment: WelviLiaRegistrationFragment?

        val topFragment: Fragment? = basePanelStateManipulator.topFragment

        // Only a registration fragment on top is rebuilt; any other top fragment is left as it is.
        if (topFragment != null && topFragment is WelviLiaRegistrationFragment) {
            registrationFragment = topFragment
            // Re-attach the registration fragment so it is rebuilt for the new configuration
            supportFragmentManager.beginTransaction().detach(registrationFragment).attach(
                registrationFragment
            ).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the layout is set, so appBar and navigationMode stay uninitialised on
        // this path.
        if (isFinishingWithoutSession) {
            return
        }

        setContentView(R.layout.activity_micro_mobile_insights)

        fromContextualInsights = intent.getBooleanExtra("FROM_CONTEXTUAL_INSIGHTS", false)

        // The Ignite planner shows a close button with a navigation action;
        // otherwise the lower navigation bar decides between close and drawer.
        val navigationAction: (() -> Unit)?
        if (hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)) {
            navigationMode = MastheadNavigationType.CLOSE
            navigationAction = { onInsightsCloseClick() }
        } else {
            // The use case is invoked as a function and returns whether the lower navigation bar
            // is in use.
            navigationMode = if (lowerNavigationBarUseCase()) {
                MastheadNavigationType.CLOSE
            } else {
                MastheadNavigationType.DRAWER
            }

            navigationAction = null
        }

        // Outside the Ignite path the action is null and the masthead uses its default behaviour
        // for the chosen mode.
        setupSupportActionbar(title, navigationAction, navigationMode)
        appBar = findViewById(R.id.app_bar)
        // Contextual entry hides the app bar until
        // setupToolbarAfterFetchWelviLiaWidgetUrl shows it again.
        appBar.visibility = if (fromContextualInsights) View.GONE else View.VISIBLE

        appBoy.value.logCustomAppBoyEvent("WelviLiaLandingPageCampaign")

        // Passes the transition flag, false when absent, to the view model before the fetch
        // begins.
        viewModel.isContextualInsightsTransitionState.value =
            intent.getBooleanExtra("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
        // The result arrives in handleFetchWelviLiaWidgetUrlSuccess or
        // handleFetchWelviLiaWidgetUrlFailure; a missing GUID extra is sent as an empty string.
        requestHelpers.getHelper(WelviLiaRequestHelper::class.java).fetchMicroMobileInsightWidgetUrls(
            WelviLiaWidgetUrlType.PULSE_WIDGET,
            intent.getStringExtra("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID") ?: ""
        )
    }

    override fun handleFetchWelviLiaWidgetUrlSuccess(welviLiaWidgetUrl: WelviLiaWidgetUrl) {
        viewModel.setInsightWidgetUrls(welviLiaWidgetUrl)
        setupToolbarAfterFetchWelviLiaWidgetUrl()
    }

    /**
     * The problems are not inspected; the toolbar is still rebuilt so a hidden app bar becomes
     * visible after a failure too.
     */
    override fun handleFetchWelviLiaWidgetUrlFailure(problems: Problems) {
        setupToolbarAfterFetchWelviLiaWidgetUrl()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In the contextual flow no items are inflated, yet returning true still lets the (empty)
        // menu be shown.
        if (!fromContextualInsights) {
            setupGenericToolbarMenu(R.menu.menu_activity_micro_mobile_insights, menu, menuInflater)
            // The chat item is removed unless a chat session is active.
            if (!chatBotSession.isChatActive()) {
                menu.removeItem(R.id.menu_item_chat)
            }
        }
        return true
    }

    /**
     * Follows the same destination rules as the contextual back path but navigates by launcher
     * action instead of side-panel intents.
     */
    override fun onInsightsCloseClick() {
        if (ManageAlertSubscriptionsActivity::class.java.name == callingActivity?.className) {
            navigateLauncherAction("com.norledex.mobi.android.MANAGE_ALERTS")
        } else {
            if (isTaskRoot) {
                navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            } else {
                finish()
            }
        }
    }

    /**
     * Goes to My Accounts whatever the caller or task position.
     */
    override fun onInsightsMyAccountsClick() {
        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
    }

    override fun onInsightsNotNowClick() {
        finish()
    }

    /**
     * Registers the request helper that onCreate uses for the widget fetch, and points panel
     * transactions at the registration container.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        WelviLiaViewProvider(this)
        requestHelpers.registerHelper(WelviLiaRequestHelper::class.java)
        basePanelStateManipulator = BasePanelStateManipulator(supportFragmentManager).apply {
            setDialogMode(false)
            setContainerId(R.id.micro_mobile_insights_registration_container)
        }
    }

    /**
     * Overrides the mode chosen in onCreate, so the Ignite flag and lower navigation bar no longer
     * matter once a fetch has returned.
     */
    override fun setupToolbarAfterFetchWelviLiaWidgetUrl() {
        navigationMode = MastheadNavigationType.CLOSE

        val navigationAction: () -> Unit = { onInsightsCloseClick() }

        setupSupportActionbar(title, navigationAction, navigationMode)
        appBar.visibility = View.VISIBLE
    }
}
