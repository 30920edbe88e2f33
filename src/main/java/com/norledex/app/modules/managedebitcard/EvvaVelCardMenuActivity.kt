/*
 * Hosts a Compose debit-card management flow inside a Hilt activity that has a side drawer.
 * onCreate logs an analytics state on a fresh start only, picks a start route from intent extras,
 * and passes it to ManageMenuContent. The private helpers read the unread message count from the
 * session, open the web PIN screen, and handle leaving the restricted flow. The last of these uses
 * the lateinit navController in its fallback branch, so navController must be assigned before that
 * branch runs.
 */
package com.norledex.app.modules.managedebitcard

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.ui.screens.EvvaVelCardScreens
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.framework.controllers.actionbar.ActionbarController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EvvaVelCardMenuActivity : Hilt_EvvaVelCardMenuActivity() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * Evaluated once, when the activity instance is built. It is false for small-business
     * customers even if the MessageCentre feature is on.
     */
    private val isMessageCentreEnabled = hasFeature("MessageCentre") && !BANKING.getRules().customerRules.isSmallBusiness
    /**
     * Takes the chat status when the activity is built and holds it as Compose state, so any UI
     * that reads it recomposes when the value is changed.
     */
    private val isChatActiveState: MutableState<Boolean> = mutableStateOf(chatBotSession.isChatActive())

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    override fun hasDrawer(): Boolean = true

    override fun getSidePanelSelection(): SidePanelDrawerItem? = SidePanelDrawerType.DEFAULT

    override fun hasMessageCentre(): Boolean = isMessageCentreEnabled

    override fun hasActionBarBack(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The then-branch is empty, so the event is sent only when savedInstanceState is null.
        // That is a first launch, not a recreation from saved state.
        if (savedInstanceState != null == (true)) else {
            analytics.evvaVelState(
                "manage-my-debit-card",
                "chose-card"
            )
        }
        // Both restricted-flow flags are checked before FORCE_SIGN_OUT, so if both kinds of extra
        // are true, the restricted screen wins. With no extras, every safe call yields null, no
        // comparison is true, and the hub is used.
        val initialRoute = if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_HOME") == true) {
            EvvaVelCardScreens.ManageRestrictedFlowScreen.route
        } else if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY") == true) {
            EvvaVelCardScreens.ManageRestrictedFlowScreen.route
        } else if (intent.extras?.getBoolean(FORCE_SIGN_OUT) == true)
            EvvaVelCardScreens.ManageForceSignOutScreen.route
        else
            EvvaVelCardScreens.MMDCHubScreen.route
        setContent {
            ManageMenuContent(
                this@EvvaVelCardMenuActivity, initialRoute = initialRoute
            )
        }
    }

    lateinit var navController: NavHostController

    private val viewModel: ManageCardViewModel by viewModels()
    /**
     * Initialised when the activity is built, so it is ready when onCreate runs even though it is
     * declared below it.
     */
    private val analytics = EvvaVelAnalyticsTracking()

    private fun getMessageCenterCount(): MessageNotificationCounter {
        // If the session holds nothing under this key, a default NotificationCounts is used, so
        // the helper still gets a count to check.
        val notificationCounts = sessionInfo.getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT") as NotificationCounts?
            ?: NotificationCounts()
        val helper = MessageCentreHelper()
        // If the helper says the count should not be shown, an empty counter is returned instead
        // of the number, text and accessibility description.
        return if (helper.shouldShowNotificationCount(notificationCounts.unreadMessageCount)) {
            MessageNotificationCounter(
                notificationCounts.unreadMessageCount,
                helper.getFormattedUnreadCount(notificationCounts.unreadMessageCount),
                helper.getUnreadCountContentDescription(this, notificationCounts.unreadMessageCount),
            )
        } else {
            MessageNotificationCounter()
        }
    }

    private fun launchChoosePin(cardId: String, cardNumber: String, isNewCard: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", ChangePinArgs(cardId, cardNumber, isNewCard))
        // Passes the default drawer id so the web activity keeps the same side-panel selection as
        // this screen.
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }

    /**
     * Coming from home, this closes the activity and opens the accounts screen. Coming from
     * accounts security, it only closes. Otherwise it navigates to the hub inside this activity's
     * nav graph.
     */
    private fun navigateBackFromRestrictedFlow() {
        if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_HOME") == true) {
            finish()
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        } else if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY") == true) {
            finish()
        } else {
            navController.navigate(EvvaVelCardScreens.MMDCHubScreen.route)
        }
    }
}
