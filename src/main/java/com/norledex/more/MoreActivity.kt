/*
 * Builds the More screen. onCreate styles the status bar for the non-Simplii brand, then hands
 * rendering to Compose, which draws the MoreViewModel state. Each item click comes back through
 * handleNavigation, and that method picks a destination from the drawer item. The destinations are
 * the rewards hub, a feedback survey, an Investor's Edge exit-token request or the side panel
 * drawer. Each branch also records an analytics event. A masthead profile icon opens My Profile
 * unless the customer is a small business profile.
 */
package com.norledex.more

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.MedalliaManager
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.RewardsHub
import com.norledex.android.mobi.banking.tools.util.ProfileNameHelper
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.ProfileIcon
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking
import com.norledex.more.ui.views.MoreScreenContent
import com.norledex.more.MoreScreenContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreActivity : Hilt_MoreActivity() {

    @Inject
    lateinit var medalliaManager: MedalliaManager

    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    @Inject
    lateinit var moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking

    /**
     * Read once, when the activity is constructed, from the current banking session. If the
     * session, user or name is null, it becomes an empty string.
     */
    private val customerName = BANKING.getSessionInfo()?.user?.customerDisplayLegalName.orEmpty()

    internal val morePageViewModel: MoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The white background with dark status bar icons applies only when the Simplii brand
        // check returns false. Otherwise the window's default styling stays.
        if (!simpliiBrandProviderUseCase()) {
            window.statusBarColor = getColor(R.color.white)
            // API 30 and up use the insets controller. The value and the mask are both the
            // light-status-bar flag, so only that flag is turned on. Older releases set the
            // equivalent system UI visibility flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        setContent {
            // The root composable (its class, not the member below): it tracks the screen once and wraps the content in the banking theme
            com.norledex.more.MoreScreenContent(this@MoreActivity)(currentComposer, 0)
        }
    }

    fun trackMoreFeaturesOpened() {
        moreScreenAnalyticsTracking.trackMoreScreenState("more-features")
        moreScreenAnalyticsTracking.trackMoreScreenInteractionBottomNav("more")
    }

    /**
     * The type of data depends on the branch. The rewards hub needs CibcRewardsData, and the
     * Investor's Edge item needs a String. Any other type throws ClassCastException at the cast.
     */
    internal fun handleNavigation(drawerItem: SidePanelDrawerItem, data: Any?) {
        when (drawerItem) {
            SidePanelDrawerType.REWARDS_HUB -> {
                // When there is no drawer controller, no activity starts, but the entry-point
                // event below is still tracked.
                getDrawerController()?.apply {
                    val bundle = Bundle()
                    // The bundle carries the launch target, the rewards account ID and a
                    // close-style masthead to the rewards hub activity.
                    bundle.putSerializable("ARG_LAUNCH", RewardsHub)

                    bundle.putString("ARG_ACCOUNT_ID", (data as CibcRewardsData).accountId)

                    bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE)
                    getLaunchIntent(SidePanelDrawerType.REWARDS_HUB).apply {
                        this?.putExtras(bundle)
                        startActivity(this)
                    }
                }
                moreScreenAnalyticsTracking.trackMoreScreenEntryPointAction(
                    SidePanelDrawerType.REWARDS_HUB.featureName
                )
            }
            // The DEFAULT drawer type opens the feedback survey on this activity's fragment
            // manager instead of launching a screen.
            SidePanelDrawerType.DEFAULT -> {
                medalliaManager.launchMedalliaFeedbackSurvey(supportFragmentManager)
                moreScreenAnalyticsTracking.trackMoreScreenMedaliaEntryPointAction()
            }
            else -> {
                // Investor's Edge is recognised by its tracking string, not by its drawer type. It
                // first requests an exit token using the String passed as data.
                if (drawerItem.tracking == "investorsedge") {
                    launchExitTokenRequestForInvestorsEdge(data as String)
                    moreScreenAnalyticsTracking.trackMoreScreenInvestorsEdgeEntryPointAction()
                } else {
                    sidePanelDrawerController.launch(drawerItem)
                    moreScreenAnalyticsTracking.trackMoreScreenEntryPointAction(drawerItem.getFeatureName())
                }
            }
        }
    }

    @Composable
    private fun MoreScreenContent(activity: MoreActivity) {
        // Collecting the flow as State makes this composable recompose each time the view model
        // emits a new UI state.
        val state = activity.morePageViewModel.stateFlow.collectAsState()
        MoreScreenContent(
            modifier = Modifier,
            uiState = state.value,
            onClickItem = remember(activity) { activity::handleNavigation },
            moreScreenAnalyticsTracking = activity.moreScreenAnalyticsTracking
        )
    }

    internal inner class MastheadProfileIconContent(
        val activity: MoreActivity,
        val profileName: State<String>
    ) {
        @Composable
        operator fun RowScope.invoke() {
            run {
                // Small business profiles get no profile icon at all. For other profiles, tapping
                // the icon opens the My Profile drawer item.
                if (!BANKING.getRules().customerRules.isMyProfileSmallBusiness) {
                    ProfileIcon(
                        initials = ProfileNameHelper.splitNameToInitials(),
                        imageUrl = profileName.value,
                        contentDescription = stringResource(
                            id = R.string.profile_icon_accessibility_text,
                            activity.customerName.lowercase()
                        ),
                        onClick = remember(activity) {
                            { activity.sidePanelDrawerController.launch(SidePanelDrawerType.MY_PROFILE) }
                        }
                    )
                }
            }
        }
    }
}
