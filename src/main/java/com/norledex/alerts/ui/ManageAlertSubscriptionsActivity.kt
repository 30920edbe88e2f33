/*
 * Hosts the alert subscription screens in Compose and reads an optional category code and purpose
 * code from the launching intent. These choose the first route and let one alert open directly.
 * onCreate gives the purpose code to the view model and starts the mapping fetch before setting
 * content. The navigation host's callbacks for continuing later, discarding, staying and leaving
 * become view model intents or launcher actions. The bottom bar shows the chat state and the
 * unread message count from the session.
 */
package com.norledex.alerts.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageAlertSubscriptionsActivity : Hilt_ManageAlertSubscriptionsActivity(), ChatBotContext {
    companion object {
        /**
         * Intent extra keys for the deep-link category code and the purpose code of one alert.
         */
        private const val KEY_ALERT_TYPE = "KEY_ALERT_TYPE"
        private const val KEY_ALERT_PURPOSE_CODE = "KEY_ALERT_PURPOSE_CODE"
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    lateinit var navController: NavHostController
    /**
     * Seeded from the chat session at creation and read again on each onResume, so the bottom bar
     * follows the session's current chat state.
     */
    val chatActiveState = mutableStateOf(chatBotSession.isChatActive())
    val viewModel: AlertsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate runs, so the drawer extra is on the intent throughout the
        // base class setup.
        intent?.putExtra("drawer", SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT.id)
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Stays null when there are no extras or no type key, and a null category makes
        // getDeepLinkRoute pick the landing screen.
        var defaultCategory: AlertCategories? = null
        intent.extras?.let {
            it.getString(KEY_ALERT_TYPE)?.let {
                defaultCategory = AlertCategories.findByDeepLinkCategoryCode(it)
            }
        }
        val deeplinkPurposeCode = intent.extras?.getString(KEY_ALERT_PURPOSE_CODE)
        // A purpose code without a category still reaches the model, though getDeepLinkRoute
        // ignores it when choosing the start route.
        viewModel.setDeepLinkPurposeCode(deeplinkPurposeCode)
        viewModel.fetchAlertMapping()

        setContent {
            // navController is assigned only inside composition, so onNavigateAway depends on
            // setContent having already run.
            navController = rememberNavController()
            val state = viewModel.stateFlow.collectAsState()

            // Opens the alert named by the deep-link purpose code once its group is loaded
            LaunchedEffect(state.value.selectedAlertCategoryGroup) {
                // Keyed on the selected group, so the effect runs again each time a different
                // group is selected; an empty purpose code makes it return at once.
                viewModel.openDeepLinkedAlert(deeplinkPurposeCode, state)
            }

            // AlertsViewModel::getAlertCollection is an unbound reference, not tied to this
            // activity's viewModel instance.
            SmartSearchBannerHost(
                context = this,
                smartSearchUseCase = smartSearchUseCase,
                onDismissAction = AlertsViewModel::getAlertCollection
            ) {
                // getMessageCenterCount is read during composition, so the count follows the
                // session value whenever the bar recomposes.
                Scaffold(
                    bottomBar = {
                        lowerNavigationBarUseCase.BottomSheetWrapper(
                            context = this,
                            chatActiveState = chatActiveState,
                            isLowerNavEnable = true,
                            messageNotificationCounter = getMessageCenterCount()
                        )
                    }
                ) {
                    Column(
                        Modifier
                            .padding(it)
                            .fillMaxSize()
                    ) {
                        // weight(1f) gives the navigation host all the column height left after
                        // the scaffold padding.
                        Row(modifier = Modifier.weight(1f)) {
                            AlertsNavigationHost(
                                onContinueLater = {
                                    viewModel.onIntent(AlertsViewIntent.SaveAndContinueLater)
                                },
                                onDiscard = { viewModel.onIntent(AlertsViewIntent.DiscardAndLeave) },
                                onStayOnScreen = { viewModel.onIntent(AlertsViewIntent.StayOnScreen) },
                                alertsViewModel = viewModel,
                                navController = navController,
                                themeResId = themeResId,
                                defaultCategory = defaultCategory,
                                startDestination = getDeepLinkRoute(defaultCategory, deeplinkPurposeCode),
                                onNavigateAway = ::onNavigateAway,
                                onUpdateProfile = ::launchUpdateProfile
                            )
                        }
                    }
                }
            }
        }

        // The model gets the first chance at each back press; when handleBackPressed returns
        // false, the discard-and-leave intent is sent instead of the default back action.
        onBackPressedDispatcher.addCallback(this) {
            if (!viewModel.handleBackPressed()) viewModel.onIntent(AlertsViewIntent.DiscardAndLeave)
        }
    }

    // Start route: alert details for a valid purpose code, the group for a category, else the landing screen
    fun getDeepLinkRoute(category: AlertCategories?, deeplinkPurposeCode: String?): String {
        // A non-empty code with a category picks details or the group screen by validity. For
        // example, a category with a rejected code gives the group screen, while a code without a
        // category gives the landing screen.
        if (!deeplinkPurposeCode.isNullOrEmpty() && category != null) {
            return if (viewModel.isDeeplinkPurposeCodeValid(category, deeplinkPurposeCode)) {
                AlertsScreenRoutes.AlertDetailsScreen.route
            } else {
                AlertsScreenRoutes.AlertGroupScreen.route
            }
        }
        return if (category != null) {
            AlertsScreenRoutes.AlertGroupScreen.route
        } else {
            AlertsScreenRoutes.AlertLandingScreen.route
        }
    }

    internal fun getMessageCenterCount(): MessageNotificationCounter {
        // A missing session entry falls back to a default NotificationCounts; the cast fails if
        // the session holds another type under this key.
        val notificationCounts = sessionInfo.getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT") as NotificationCounts?
            ?: NotificationCounts()
        val helper = MessageCentreHelper()
        // The helper decides whether any count is shown; otherwise an empty counter goes to the
        // bottom bar.
        return if (helper.shouldShowNotificationCount(notificationCounts.unreadMessageCount)) {
            MessageNotificationCounter(
                notificationCounts.unreadMessageCount,
                helper.getFormattedUnreadCount(notificationCounts.unreadMessageCount),
                helper.getUnreadCountContentDescription(this, notificationCounts.unreadMessageCount)
            )
        } else {
            MessageNotificationCounter()
        }
    }

    fun launchUpdateProfile(type: AlertContactType) {
        val bundle = Bundle()
        // Email opens the email profile route and the three phone kinds open the phone route; any
        // other type sends an empty bundle.
        when (type) {
            AlertContactType.EMAIL_TYPE -> bundle.putString("profileRouteKey", "profileDeepRouteEmail")
            AlertContactType.SMS_TYPE,
            AlertContactType.BUSINESS_TYPE,
            AlertContactType.HOME_TYPE -> bundle.putString("profileRouteKey", "profileRoutePhone")
            else -> Unit
        }
        // The same launcher action is used for every contact type; only the bundle differs.
        navigateLauncherAction("com.norledex.mobi.android.MY_PROFILE", bundle, 905)
    }

    // When nothing is left on the back stack, falls back to the parent screen or leaves to the settings
    fun onNavigateAway() {
        val currentDestination = navController.currentDestination
        // Popping is tried first, and the fallbacks run only when nothing was popped and a
        // destination is known. For example, a details screen that was the start destination
        // navigates to the group screen.
        if (!navController.popBackStack() && currentDestination != null) {
            when (currentDestination.route) {
                AlertsScreenRoutes.AlertDetailsScreen.route ->
                    navController.navigate(AlertsScreenRoutes.AlertGroupScreen.route)
                AlertsScreenRoutes.AlertLandingScreen.route -> {
                    // The activity finishes before the settings action launches, so it does not
                    // stay underneath the settings screen.
                    finish()
                    navigateLauncherAction("com.norledex.mobi.android.SETTINGS_USER")
                }
                else -> navController.navigate(AlertsScreenRoutes.AlertLandingScreen.route)
            }
        }
    }

    override fun onResume() {
        // Refreshed before super.onResume on every resume.
        chatActiveState.value = chatBotSession.isChatActive()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Resets the profile flag on every start, including a return from the profile screen
        // opened by launchUpdateProfile.
        viewModel.updateUserProfileFlag(false)
    }

    /**
     * These overrides configure the base activity: no action bar back, message centre, drawer and
     * authentication helper enabled, and a null action bar controller.
     */
    override fun hasActionBarBack(): Boolean {
        return false
    }

    override fun hasMessageCentre(): Boolean {
        return true
    }

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }
}
