package com.norledex.android.mobi.banking.extensions

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.integration.rules.SystemActionBarRulesImpl
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.component.masthead.DrawerControllerInteractionInterface
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts

@Deprecated(
    message = "Use setupGenericToolbarMenu(menuId: Int, menu: Menu, inflater: MenuInflater?)"
)
/**
 * This always inflates the masthead menu, and it does nothing when the host isn't a
 * ParityActivity.
 */
fun Fragment.setupGenericToolbarMenu(menu: Menu, inflater: MenuInflater){
    (activity as? ParityActivity)
        ?.setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
        ?: return
}


/**
 * Applies the generic toolbar menu to the fragment's host activity if it is a [ParityActivity].
 *
 * Allows a custom [MenuInflater] to be provided, typically for inflating the menu resource.
 *
 * @param menuId Menu resource ID to inflate, or 0 to skip inflation.
 * @param menu The menu to initialize.
 * @param inflater The [MenuInflater] provided in onCreateOptionsMenu.
 */
fun Fragment.setupGenericToolbarMenu(menuId: Int, menu: Menu, inflater: MenuInflater?) {
    (activity as? ParityActivity)
        ?.setupGenericToolbarMenu(menuId, menu, inflater)
        ?: return
}

/**
 * Configures the generic toolbar menu for the specified activity, including inflating the optional menu resource and
 * managing the visibility of specific menu items based on user session, feature rules, and app configuration.
 *
 * This method also:
 * - Handles message center notification badge display, including logic to show/hide notifications and set badge text and content description.
 * - Dynamically adjusts menu item visibility according to feature rules and live chat configuration.
 * - Updates the menu item tint for certain features (e.g., search icon).
 * - differentiates between cibc and PWS
 *
 * @param menuId Menu resource ID to inflate, or 0 to skip inflation.
 * @param menu The menu to initialize.
 * @param inflater The [MenuInflater] provided in onCreateOptionsMenu, optional else null.
 */
fun ParityActivity.setupGenericToolbarMenu(
    @MenuRes menuId: Int,
    menu: Menu,
    inflater: MenuInflater?
) {
    // When menuId is 0 or there is no inflater, only the items already in the menu are adjusted.
    if (menuId != 0 && inflater != null) {
        inflater.inflate(menuId, menu)
    }
    // Rules and hasMessageCentre() are both checked here and again below. Failing either one
    // removes the item.
    if (
        SystemActionBarRulesImpl(this).shouldShowMessageCentre(hasMessageCentre())
    ) {
        // Message Centre
        val mcNotificationCounts =
            sessionInfo.getFromSession(
                "MESSAGE_CENTER_NOTIFICATION_COUNT"
            ) as NotificationCounts?
                ?: NotificationCounts()
        val messageCentreHelper = MessageCentreHelper()
        val showNotificationCount =
            messageCentreHelper.shouldShowNotificationCount(mcNotificationCounts.unreadMessageCount)
        val notificationCount =
            messageCentreHelper.getFormattedUnreadCount(mcNotificationCounts.unreadMessageCount)
        val notificationContentDescription =
            messageCentreHelper.getUnreadCountContentDescription(
                this,
                mcNotificationCounts.unreadMessageCount
            )
        menu.findItem(R.id.menu_item_message_centre)?.let { messageCenterItem ->
            if (hasMessageCentre()) {
                // A new action view is inflated on every call, so it replaces any earlier badge
                // view and its listener.
                messageCenterItem.setActionView(R.layout.stub_actionbar_message_center_notification_badge)
                messageCenterItem.isVisible = true
                val actionView = messageCenterItem.actionView as FrameLayout
                // A custom action view doesn't fire menu selection by itself, so clicks are sent
                // back to onOptionsItemSelected.
                actionView.setOnClickListener {
                    onOptionsItemSelected(messageCenterItem)
                }
                val mcBadgeTextView =
                    actionView.findViewById<TextView>(R.id.actionbar_notifcation_textview)!!
                mcBadgeTextView.text = notificationCount
                mcBadgeTextView.contentDescription = notificationContentDescription
                if (showNotificationCount) {
                    mcBadgeTextView.visibility = View.VISIBLE
                } else {
                    mcBadgeTextView.visibility = View.GONE
                }
                // The circular background is only used for counts of one or two characters. Longer
                // text keeps the layout's own background.
                if (notificationCount.length < 3) {
                    mcBadgeTextView.setBackgroundResource(R.drawable.drawable_circular_background)
                }
            } else {
                menu.removeItem(R.id.menu_item_message_centre)
            }
        }
    } else {
        menu.removeItem(R.id.menu_item_message_centre)
    }

    // This boolean resource tells the two builds apart. One gets smart search and the other gets
    // live chat.
    if (resources.getBoolean(R.bool.build_variant_cibc)) {
        menu.removeItem(R.id.menu_item_chat)
        val search = menu.findItem(R.id.menu_item_smart_search)
        val sharedPreferences = sessionInfo
        val rules = rules
        // The white tint is applied to the shared icon drawable, so other users of the same
        // drawable may also appear white.
        val accentedTintIntArgb = ContextCompat.getColor(this, android.R.color.white)

        // Search is shown only for a logged-in user whose rules include the "SmartSearch" feature.
        search?.isVisible = sharedPreferences.isUserLoggedIn && rules.hasFeature("SmartSearch")
        val searchIcon = search?.icon
        searchIcon?.setTint(accentedTintIntArgb)
    } else {
        val res = resources
        val sessionInfo = sessionInfo
        val customerRules = rules.customerRules
        val item = menu.findItem(R.id.menu_item_chat)
        item?.let { toolbarItem ->
            if (isLiveChatEnabled &&
                sessionInfo.isUserLoggedIn &&
                customerRules.isSmallBusiness.not() &&
                BANKING.isLiveChatActive()
            ) {
                // Chat stays visible only while the observed session state says so. Each call adds
                // another observer tied to this activity's lifecycle.
                if (BANKING.isLiveChatActive()) {
                    // Observing when messaging should be enabled/disabled(retry)
                    ChatStateLogicManager.liveChatSessionEvent.observe(this) { state ->
                        toolbarItem.isVisible = state.hasLiveChatFeature
                        toolbarItem.isEnabled = state.isLiveChatActive
                        // The icon is set again on every state change so an earlier grey tint
                        // doesn't carry over once input is re-enabled.
                        toolbarItem.setIcon(R.drawable.ic_ep_chat_masthead)
                        if(!toolbarItem.isEnabled){
                            toolbarItem.icon?.setTint(res.getColor(R.color.message_center_plus_dark))
                        }
                    }
                }
            } else {
                // Chat is hidden for a logged-out user, a small-business customer, or when chat is
                // off or inactive.
                toolbarItem.isVisible = false
            }
        }
    }
}

/**
 * Sets up the navigation toolbar for a fragment by choosing between alternative and new navigation modes.
 *
 * @param toolbar The Toolbar to configure.
 * @param altNavigationMode Navigation mode to use if the newer mode isn't enabled.
 * @param newNavigationMode Navigation mode to use if the newer flag is enabled.
 * @param shouldUseNewNavigation If true, apply [newNavigationMode]; otherwise apply [altNavigationMode].
 * @param onMenuItemClick Optional callback invoked when a menu item is clicked.
 */
fun Fragment.setupNavigationToolbar(
    toolbar: Toolbar,
    altNavigationMode: MastheadNavigationType,
    newNavigationMode: MastheadNavigationType,
    shouldUseNewNavigation: Boolean,
    onMenuItemClick: (MenuItem) -> Boolean = { false }
){
    if (shouldUseNewNavigation) {
        // Only BACK and CLOSE get white icons here. Any other mode passes null, and setupToolbar
        // falls back to its own default.
        val navigationIcon = when(newNavigationMode){
            MastheadNavigationType.BACK         -> R.drawable.ic_chevron_left_white
            MastheadNavigationType.CLOSE        -> R.drawable.ic_close_white
            else                                -> null
        }
        // In new-navigation mode, onMenuItemClick is passed on as well; clicks it doesn't handle
        // go to the host activity.
        setupToolbar(
            toolbar = toolbar,
            icon = navigationIcon,
            navigationType = newNavigationMode,
            onMenuItemClick = onMenuItemClick,
        )
    } else {
        setupToolbar(
            toolbar = toolbar,
            navigationType = altNavigationMode,
            onMenuItemClick = onMenuItemClick,
        )
    }
}

/**
 * Configures the provided [toolbar] with the specified [icon] and [navigationType].
 *
 * Based on the selected [MastheadNavigationType]:
 * - [BACK]: Sets a back arrow (or custom icon) and dismisses the current fragment when clicked.
 * - [CLOSE]: Sets a close (X) icon and dismisses the current fragment when clicked.
 * - [NONE]: Clears the navigation icon and disables navigation clicks.
 * - [DEFAULT] or [DRAWER]: Sets up the standard drawer toggle and enables the main navigation drawer of the host activity.
 *
 * The provided [onMenuItemClick] listener is also set, with default behaviour.
 *
 * @param toolbar The Toolbar instance to configure.
 * @param icon Optional icon resource ID for the navigation button (custom drawable).
 * @param navigationType The type of navigation to use.
 * @param onMenuItemClick Optional lambda invoked when a menu item is selected. A click it doesn't handle goes to the
 * host activity's onOptionsItemSelected.
 *
 * @return The configured [toolbar] instance.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    icon: Int? = null,
    navigationType: MastheadNavigationType,
    onMenuItemClick: (MenuItem) -> Boolean = { false }
): Toolbar {
    when (navigationType) {
        MastheadNavigationType.BACK -> {
            toolbar.setNavigationIcon(icon ?: R.drawable.button_selector_back_actionbar)
            toolbar.setNavigationContentDescription(getString(R.string.accessibility_button_go_back))
            // This relies on a dismiss() extension on Fragment for closing the current screen.
            toolbar.setNavigationOnClickListener { dismiss() }
            //In case drawer used previously, disabling it.
            (requireActivity() as? DrawerControllerInteractionInterface)?.disableDrawer()
        }

        MastheadNavigationType.CLOSE -> {
            toolbar.setNavigationIcon(icon ?: R.drawable.ic_close_white)
            toolbar.setNavigationContentDescription(getString(R.string.accessibility_button_close))
            toolbar.setNavigationOnClickListener { dismiss() }
            //In case drawer used previously, disabling it.
            (requireActivity() as? DrawerControllerInteractionInterface)?.disableDrawer()
        }

        MastheadNavigationType.NONE -> {
            // The click listener is cleared as well, so the hidden button can't still trigger
            // navigation.
            toolbar.navigationIcon = null
            toolbar.setNavigationContentDescription("")
            (requireActivity() as? DrawerControllerInteractionInterface)?.disableDrawer()
            toolbar.setNavigationOnClickListener(null)
        }

        // The drawer is set up on this toolbar before it is enabled. Hosts that don't implement
        // the interface are left as they are.
        MastheadNavigationType.DEFAULT,
            MastheadNavigationType.DRAWER -> {
                (requireActivity() as? DrawerControllerInteractionInterface)?.drawerController?.setupDrawer(
                    requireActivity(),
                    toolbar
                )
                (requireActivity() as? DrawerControllerInteractionInterface)?.enableDrawer()
        }
    }

    // setting Menu item clicklistener
    toolbar.setOnMenuItemClickListener { item ->
        if (onMenuItemClick(item)) true else requireActivity().onOptionsItemSelected(item)
    }
    return toolbar
}
