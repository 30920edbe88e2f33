/*
 * Runs the navigation side panel: it builds the drawer header and menu from a SidePanelConfig,
 * turns a tapped menu entry or header button into a launch, and keeps header selection and badge
 * counts in step with session data. Menu taps arrive in onNavigationItemSelected and header taps
 * in onClick; both pass through the SidePanelListener veto before launch. launch either opens a
 * web destination from the item's builder arguments or builds an intent through getLaunchIntent
 * and resolveLauncher. initDrawer must run first because it stores the activity and listener that
 * most methods dereference, and setupWithConfig must run before offer counts can show, since it
 * looks up the offer views.
 */
package com.norledex.android.mobi.banking.modules.sidepanel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ChatExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.livechat.ChatBotStateManager;
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.poa.PoaAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.poa.PoaHelper;
import com.norledex.android.mobi.banking.modules.poa.PoaRequestUnavailableDialogFragment;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelListener;
import com.norledex.android.mobi.banking.modules.sidepanel.holders.DrawerHeaderBrandViewHolder;
import com.norledex.android.mobi.banking.modules.sidepanel.holders.DrawerHeaderProfileViewHolder;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper;
import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.drawer.DrawerController;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DisplayUtils;

import java.util.List;

/**
 * Acts as its own drawer action callback and as the click listener for every header button it
 * wires, so menu and header taps both end in the same launch logic.
 */
public class SidePanelDrawerController extends NavigationDrawerController implements DrawerController.ActionCallback<SidePanelDrawerItem>, View.OnClickListener {

    /**
     * Dynamic links whose localized title equals either of these two strings get their own close
     * handling, exit-token launch and accessibility description; the match is exact and case
     * sensitive.
     */
    public static final String INVESTORS_EDGE_LINK_TEXT_ENGLISH = "Investing";
    public static final String INVESTORS_EDGE_LINK_TEXT_FRENCH = "Investir";
    /**
     * Set by initDrawer; until then methods that read the activity, listener or config throw a
     * NullPointerException.
     */
    public ParityActivity activity;
    public SidePanelConfig config;
    public SidePanelListener sidePanelListener;
    public BaseViewHolder headerHolder;
    /**
     * The offer view fields stay null until setupWithConfig runs for a signed-in user, which is
     * why setOffersCount and showTargetedOffer check them first.
     */
    public TextView myOffersButton;
    public TextView myOffersCount;
    public TextView simpliiOffersButton;
    public TextView simpliiOffersCount;
    public Button navButtonBar;
    public FrameLayout navButtonBarContainer;

    /**
     * Read once from the session when the controller is built, so a later change in the session is
     * not seen here; it is null when the session holds nothing under that key.
     */
    public final ExclusiveOffer exclusiveOffer = (ExclusiveOffer) BANKING.getSessionInfo().getFromSession("TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT");

    @Override
    public SidePanelConfig getConfig() {
        return config;
    }

    /**
     * Get the intent for a given option
     *
     * @param item
     *         Drawer Item
     *
     * @return the created intent via the item
     */
    @Override
    public Intent getLaunchIntent(SidePanelDrawerItem item) {
        // Items that carry a builder are web destinations handled directly in launch, so they
        // yield null here; only builder-less items get an intent.
        if (item != null && item.getBuilder() == null) {

            Intent intent = new Intent(item.getAction());

            // The chatbot entry is redirected to the enterprise live chat action while live chat
            // is active, but the extras below still come from the chatbot item.
            if(item == SidePanelDrawerType.CHATBOT && BANKING.isLiveChatActive()){
                intent = new Intent(SidePanelDrawerType.ENTERPRISE_LIVECHAT.getAction());
            }

            Bundle extras;
            // An item with no extras gets a fresh empty bundle, so the steps below never have to
            // handle a null bundle.
            if (item.getExtras() == null) {
                extras = new Bundle();
            } else {
                extras = item.getExtras();
            }
            // The drawer id is written only when absent, so an id already placed in the extras
            // wins over the item's own id.
            if (!extras.containsKey("drawer")) {
                extras.putInt("drawer", item.getId());
            }

            // Sign on and my accounts start in a new, cleared task
            if (item == SidePanelDrawerType.SIGN_ON || item == SidePanelDrawerType.MY_ACCOUNTS) {
                // setFlags replaces any flags already on the intent, and CLEAR_TASK makes these
                // two screens the only activity in the new task, so Back does not return to
                // earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            // A string stored under "uri" is parsed and also passed as EXTRA_SOURCE_URI; the raw
            // string stays in the extras copied below.
            if (extras.containsKey("uri")) {
                intent.putExtra("EXTRA_SOURCE_URI", Uri.parse(extras.getString("uri")));
            }

            // resolveLauncher runs after the extras are added and may pin the intent to one
            // component inside this package.
            intent.putExtras(extras);

            // Resolve to launcher;
            resolveLauncher(activity, intent);

            return intent;

        } else {
            return null;
        }
    }

    /**
     * Launches only when the listener's onSidePanelItemClick returns true, which lets the host
     * screen handle or block an item itself.
     */
    @Override
    public void startLaunchItem(SidePanelDrawerItem item) {
        if (sidePanelListener.onSidePanelItemClick(item)) {
            launch(item);
        }
    }

    /**
     * The build variant flag decides which of two chat menu ids is searched; it returns null when
     * the navigation view or its menu is not there yet, or when the id is absent from the inflated
     * menu.
     */
    public final MenuItem findChatMenuItem() {

        if ((getNavigationView() != null) && (getNavigationView().getMenu() != null)) {
            return activity.getResources().getBoolean(R.bool.build_variant_cibc) ? getNavigationView().getMenu().findItem(R.id.nav_chat) :
                    getNavigationView().getMenu().findItem(R.id.nav_omni_chat);
        }
        return null;
    }

    @Override
    public DrawerController.ActionCallback getActionCallback() {
        return this;
    }

    /**
     * Gives a Toolbar only when the activity is a SidePanelListener reporting an upgraded action
     * bar and the actionbar view really is a Toolbar; every other case returns null.
     */
    @Override
    public Toolbar getToolbar(FragmentActivity activity) {

        if (activity instanceof SidePanelListener) {

            final View view = activity.findViewById(R.id.actionbar);
            if (((SidePanelListener) activity).isUpgradedActionbar() && view instanceof Toolbar) {
                return activity.findViewById(R.id.actionbar);
            }
        }
        return null;
    }

    @Override
    public void initDrawer(FragmentActivity activity, @LayoutRes int layout) {
        // The activity must be a ParityActivity that also implements SidePanelListener.
        // Otherwise these casts throw before the drawer is built.
        this.activity = (ParityActivity) activity;
        this.sidePanelListener = (SidePanelListener) activity;
        super.initDrawer(activity, layout);
        // A null tint list turns off NavigationView icon tinting, so menu icons keep their own
        // colours unless setupWithConfig sets a tint per item.
        getNavigationView().setItemIconTintList(null);
    }

    /**
     * Return whether the current build is CIBC or not.
     *
     * @return true for CIBC, false otherwise.
     */
    public boolean isCIBC() {
        // Reads a boolean resource, so the answer is fixed for the build and not for the signed-in
        // user.
        return activity.getResources().getBoolean(R.bool.build_variant_cibc);
    }

    // In the event that the user launches a webview
    // this variable will store the url
    public String launchUrl;

    /**
     * Launch a particular side panel drawerItem
     *
     */
    public void launch(SidePanelDrawerItem drawerItem) {

        // A null item does nothing. The builder branch opens a URL, while the other branch starts
        // an activity from an intent.
        if (drawerItem != null) {
            if (drawerItem.getBuilder() != null) {

                //Checks if the resource for the url is a static string... if not it grabs the string resource
                launchUrl = drawerItem.getBuilder().getArgs().getString("url");
                // A literal "url" argument wins; otherwise "res_url" is taken as a string resource
                // id, and an absent id would read as 0 and make getString throw.
                if (launchUrl == null) {
                    launchUrl = activity.getString(drawerItem.getBuilder().getArgs().getInt("res_url"));
                }
                // Branch order matters: an item flagged for the plain web view never reaches the
                // web kit checks, and the goal planner is tested before the general web kit case
                // so it gets its own request code.
                if (drawerItem.getShouldLaunchEmberWebView()) {

                    activity.launchEmberWebView(launchUrl, drawerItem.getLocalizedTitle(), drawerItem.getShouldShowTitle());

                } else if ((drawerItem == SidePanelDrawerType.GOAL_PLANNER) && (drawerItem.getShouldLaunchEmberWebKit())) {

                    // The goal planner passes 10009 as the first argument, and other web kit items
                    // pass 10008 below.
                    activity.launchEmberWebKit(10009, launchUrl, FRAMEWORK.getApplicationContext().getString(drawerItem.getTitle()), drawerItem.getShouldShowTitle(),
                            false, drawerItem.getId(), drawerItem.isShouldTrack());

                } else if (drawerItem.getShouldLaunchEmberWebKit()) {
                    CreditCardOnlyStatusListener creditCardOnlyStatus = new CreditCardOnlyStatus();

                    // The dialog is shown only when all four hold: the fetch flag resource, the
                    // product selector item, a credit-only customer and CreditCardOnlyStatus
                    // agreeing; otherwise the web kit opens at once.
                    if (activity.getResources().getBoolean(R.bool.should_fetch_cco_indicator_flag) && (drawerItem == SidePanelDrawerType.PRODUCT_SELECTOR)
                            && (BANKING.getRules().getDrawerItemRules().isCreditOnly()) && (creditCardOnlyStatus.shouldShowDialog())) {

                        // The web kit is launched only from the positive button callback, so
                        // dismissing the dialog leaves the user in the drawer.
                        AlertFragmentFactory.displayAlert(activity, "cco",
                                activity.getString(R.string.simplii_cco_popup_message_title),
                                activity.getString(R.string.simplii_cco_popup_message_body),
                                activity.getString(R.string.simplii_cco_popup_message_positive),
                                activity.getString(R.string.simplii_cco_popup_message_negative),
                                view -> activity.launchEmberWebKit(10008, launchUrl,
                                        FRAMEWORK.getApplicationContext().getString(drawerItem.getTitle()), drawerItem.getShouldShowTitle(), false, drawerItem.getId(), drawerItem.isShouldTrack()));
                    } else {
                        activity.launchEmberWebKit(10008, launchUrl, FRAMEWORK.getApplicationContext().getString(drawerItem.getTitle()), drawerItem.getShouldShowTitle(), false,
                                drawerItem.getId(), drawerItem.isShouldTrack());
                    }

                } else if (drawerItem.shouldShowLeavingTheAppMessage()) {
                    // The leaving-the-app dialog reads its message as an int argument, shown with
                    // the URL resolved above.
                    final int message = drawerItem.getBuilder().getArgs().getInt("message");
                    AlertFragmentFactory.showExitMessage(activity , launchUrl , message);
                } else if (drawerItem.getLocalizedTitle() != null) {
                    // Any item that has a localized title goes to an exit-token request, with the
                    // two investing titles sent to the dedicated variant.
                    if (drawerItem.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_ENGLISH) || drawerItem.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_FRENCH)) {
                        activity.launchExitTokenRequestForInvestorsEdge(launchUrl);
                    } else {
                        activity.launchExitTokenRequest(launchUrl);
                    }
                } else if (!isCIBC() && drawerItem.getFeatureName().equals("OpenAccountV2") || drawerItem.getAction().equals("com.norledex.mobi.android.BRAND_COM")) {
                    if(activity instanceof ParityActivity) {
                        activity.launchExternalBrowser(launchUrl);
                    }
                } else {
                    activity.launchExitTokenRequest(launchUrl);
                }
                //transition animation
                activity.overridePendingTransition(R.anim.right_slide_in_panel, R.anim.left_slide_out_panel);
                // Every web branch ends the same way: slide transition, then a request to close
                // the panel.
                setShouldSidePanelClose(true);
            } else {

                // Create launch intent
                Intent intent = getLaunchIntent(drawerItem);
                //Task root
                if(drawerItem.isTaskRoot()) {
                    // addFlags keeps whatever getLaunchIntent already set, so a task-root item
                    // that is also sign on or my accounts keeps CLEAR_TOP as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                // The helper decides whether the intent starts plainly or for a result; this
                // method does not start it itself.
                new SidePanelDrawerHelper().decideIfLaunchedWithResult(drawerItem, intent, activity);

                // transition animation
                activity.overridePendingTransition(R.anim.right_slide_in_panel, R.anim.left_slide_out_panel);

                setShouldSidePanelClose(true);
                // When the screen currently selected in the panel is one whose action is the omni
                // chat action, that activity is finished after the new one is launched; welcome,
                // my accounts or no selection leave it open.
                if ((sidePanelListener.getSidePanelSelection() != null) && (sidePanelListener.getSidePanelSelection() != SidePanelDrawerType.WELCOME)
                        && (sidePanelListener.getSidePanelSelection() != SidePanelDrawerType.MY_ACCOUNTS)) {
                    if(sidePanelListener.getSidePanelSelection().getAction().equals("com.norledex.mobi.android.OMNI_CHAT"))activity.finish();
                }
            }
        }
    }

    /**
     * Always returns true, so the NavigationView treats every tap as handled, even when nothing
     * launches.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Static drawer types are looked up first; only an id that matches none of them is
        // searched among the config's dynamic links.
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.findDrawerItemById(item.getItemId());

        if (drawerItem == null) {
            drawerItem = config.getDynamicLinks().get(item.getItemId());

            // For an investing link the panel is closed here and control then falls through to the
            // shared launch at the end, so the item still launches.
            if (drawerItem != null && drawerItem.getLocalizedTitle() != null
                    && (drawerItem.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_ENGLISH) || drawerItem.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_FRENCH))) {
                // transition animation for the investors edge link
                activity.overridePendingTransition(R.anim.right_slide_in_panel, R.anim.left_slide_out_panel);
                setShouldSidePanelClose(true);
                if (activity.getDrawerController() != null) {
                    activity.getDrawerController().close();
                }
            } else {
                PoaHelper poaHelper = PoaHelper.INSTANCE;
                // This check covers only dynamic links that are not investing ones: a POA user
                // tapping an item the helper marks unavailable gets a tracked error and a dialog
                // instead of a launch.
                if (poaHelper.isPoaUser(BANKING.getSessionInfo()) && poaHelper
                      .isDrawerItemUnavailableForPoa(drawerItem, activity.getResources())) {
                    PoaAnalyticsTracking tracking = new PoaAnalyticsTracking();
                    tracking.trackPoaError();
                    new PoaRequestUnavailableDialogFragment().show(activity.getSupportFragmentManager(),
                          "PoaRequestUnavailableDialog");

                    // Returning early skips both the listener callback and launch.
                    return true;
                }
            }
        }

        // An id found in neither list leaves drawerItem null, and the tap is swallowed.
        if (drawerItem != null && sidePanelListener.onSidePanelItemClick(drawerItem)) {
            launch(drawerItem);
        }
        return true;
    }

    @Override
    public void open() {
        super.open();
    }


    /**
     * Each slide event while the drawer is still closed tells the listener the panel is opening;
     * once isOpen is true, no more notices are sent.
     */
    @Override
    public void onDrawerSlide() {
        if (!isOpen()) {
            sidePanelListener.onOpenSidePanelDrawer();
        }
    }


    /**
     * Maps each header view id to a fixed drawer type; both profile views open my profile, the
     * bottom bar button logs out, and other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.settings_button) {
            startLaunchItem(SidePanelDrawerType.SETTINGS_USER);

        } else if (viewId == R.id.my_messages_button) {
            startLaunchItem(SidePanelDrawerType.MESSAGE_CENTRE);
        } else if (viewId == R.id.my_offers_button) {
            startLaunchItem(SidePanelDrawerType.TARGETED_OFFER);
        } else if (viewId == R.id.simplii_offers_button) {
            startLaunchItem(SidePanelDrawerType.SIMPLII_OFFERS);
        } else if (viewId == R.id.profile_no_image || viewId == R.id.profile) {
            startLaunchItem(SidePanelDrawerType.MY_PROFILE);
        } else if (viewId == R.id.nav_button_bar) {
            startLaunchItem(SidePanelDrawerType.LOGOUT);
        }
    }

    public void setConfig(SidePanelConfig config) {
        this.config = config;
    }

    /**
     * A null listener is ignored; listeners are added, never replaced, so calling this twice with
     * different listeners keeps both.
     */
    @Override
    public void setDrawerListener(DrawerLayout.DrawerListener drawerListener) {
        if (drawerListener != null) {
            getDrawerLayout().addDrawerListener(drawerListener);
        }
    }

    /**
     * Sets the selected item in the drawer.
     *
     * @param item
     *         the selected drawer item.
     */
    public void setSelectedItem(SidePanelDrawerItem item) {
        // Header entries are marked by selecting their button, since they are not menu items; all
        // other ids go to the menu's checked state.
        if (item.getId() == SidePanelDrawerType.MESSAGE_CENTRE.getId()) {
            (getNavigationView().getHeaderView(0).findViewById(R.id.my_messages_button)).setSelected(true);
            // customized colors for items
            if (activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                // Only builds where the variant flag is set paint a background colour on the
                // selected header button.
                getNavigationView().getHeaderView(0).findViewById(R.id.my_messages_button).setBackgroundColor(
                        getNavigationView().getResources().getColor(R.color.nav_drawer_selected_item));
            }
        } else if (item.getId() == SidePanelDrawerType.SETTINGS_USER.getId()) {
            (getNavigationView().getHeaderView(0).findViewById(R.id.settings_button)).setSelected(true);
            // customized colors for items
            if (activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                getNavigationView().getHeaderView(0).findViewById(R.id.settings_button).setBackgroundColor(
                        getNavigationView().getResources().getColor(R.color.nav_drawer_selected_item));
            }
        } else if (item.getId() == SidePanelDrawerType.TARGETED_OFFER.getId()) {
            (getNavigationView().getHeaderView(0).findViewById(R.id.my_offers_button)).setSelected(true);
            if (activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                getNavigationView().getHeaderView(0).findViewById(R.id.my_offers_button).setBackgroundColor(
                        getNavigationView().getResources().getColor(R.color.nav_drawer_selected_item));
            }
        } else if (item.getId() == SidePanelDrawerType.SIMPLII_OFFERS.getId()) {
            (getNavigationView().getHeaderView(0).findViewById(R.id.simplii_offers_button)).setSelected(true);

        } else {
            // setCheckedItem has no effect when the id is not in the inflated menu, for example a
            // header-only item.
            getNavigationView().setCheckedItem(item.getId());
            if (!activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                Menu menu = getNavigationView().getMenu();

                // Every item that has an action view is first reset to the normal external-link
                // layout, so a highlight left from an earlier selection is cleared before the new
                // one is set.
                for (int i = 0, count = menu.size(); i < count; i++) {
                    MenuItem menuItem = menu.getItem(i);
                    if (menuItem != null) {
                        //Change the icon of all the external link menu item to Normal
                        if (((menuItem.getActionView() != null))) {
                            menuItem.setActionView(R.layout.nav_action_external_link);
                        }
                    }
                }
                //Change the icon of selected menu item to white
                MenuItem checkedItem = getNavigationView().getCheckedItem();
                // Only the checked item, and only if it has an action view, switches to the
                // pressed layout, which is shown against the selected row.
                if (checkedItem != null && checkedItem.getActionView() != null) {
                    checkedItem.setActionView(R.layout.nav_action_external_link_pressed);
                }
            }
        }
    }

    /**
     * Setup the drawer by config
     *
     */
    public void setupWithConfig(SidePanelConfig config) {

        // Can be called more than once, for example after sign-in; each call rebuilds the header
        // and menu from this config.
        this.config = config;

        navButtonBar = getDrawerLayout().findViewById(R.id.nav_button_bar);
        navButtonBarContainer = getDrawerLayout().findViewById(R.id.nav_button_bar_container);

        // Sets 16 dp padding on all four sides of the bottom bar button, converted to pixels for
        // the current display.
        int deltaPadding = DisplayUtils.convertDpToPx(activity, 16f);
        navButtonBar.setPadding(deltaPadding, deltaPadding, deltaPadding, deltaPadding);

        // The old header is removed first; without this each call would stack another header above
        // the menu.
        if (headerHolder != null) {
            getNavigationView().removeHeaderView(headerHolder.itemView);
        }

        BaseViewHolder holder;

        // Signed-in users get the profile header with settings, messages, offers and profile
        // buttons, plus the bottom bar; signed-out users get the brand header only.
        if (config.isUserSignedIn()) {
            // and put the logged in logo and message center button

            holder = new DrawerHeaderProfileViewHolder(getNavigationView(), R.layout.holder_drawer_header_profile);

            //check login feature for settings
            if (BANKING.getRules().hasFeature("SettingsPostLogin")) {
                ((DrawerHeaderProfileViewHolder) holder).getSettingsButton().setVisibility(View.VISIBLE);
                ((DrawerHeaderProfileViewHolder) holder).getSettingsButton().setOnClickListener(this);
            }else {
                ((DrawerHeaderProfileViewHolder) holder).getSettingsButton().setVisibility(View.GONE);
            }

            // Messages are shown only when the feature exists, the user is logged in and the
            // segment is not small business.
            if (shouldShowMessageCentre()) {
                ((DrawerHeaderProfileViewHolder) holder).getMyMessagesButton().setVisibility(View.VISIBLE);

                final MessageCentreHelper messageCentreHelper = new MessageCentreHelper();
                final NotificationCounts notificationCounts = (NotificationCounts) BANKING.getSessionInfo().getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT");

                // With no counts in the session the badge is hidden. A zero count leaves the badge
                // visibility as the layout sets it, while a non-zero count shows it with the
                // helper's formatted text.
                if (notificationCounts != null) {
                    if (notificationCounts.getUnreadMessageCount() != 0) {
                        ((DrawerHeaderProfileViewHolder) holder).getMyMessagesCount().setVisibility(View.VISIBLE);
                        ((DrawerHeaderProfileViewHolder) holder).setMyMessagesCount(messageCentreHelper.getFormattedUnreadCount(notificationCounts.getUnreadMessageCount()));
                        // The same formatted count is put into the button's spoken description, so
                        // screen readers announce the number of unread messages.
                        String accessibilityText = String.format(getNavigationView().getResources().getString(R.string.my_messages_accessibility_text),
                                messageCentreHelper.getFormattedUnreadCount(notificationCounts.getUnreadMessageCount()));
                        ((DrawerHeaderProfileViewHolder) holder).getMyMessagesButton().setContentDescription(accessibilityText);
                    } else {
                        final NotificationCounts messageTypeBody = new NotificationCounts();
                        messageCentreHelper.getFormattedUnreadCount(messageTypeBody.getUnreadMessageCount());

                    }
                } else {
                    ((DrawerHeaderProfileViewHolder) holder).getMyMessagesCount().setVisibility(View.GONE);
                }
                ((DrawerHeaderProfileViewHolder) holder).getMyMessagesButton().setOnClickListener(this);
            } else {
                ((DrawerHeaderProfileViewHolder) holder).getMyMessagesButton().setVisibility(View.GONE);
            }

            // These lookups search inside the holder's views by id, so each returns either the
            // view itself or a matching child.
            simpliiOffersButton = ((DrawerHeaderProfileViewHolder) holder).getSimpliiOffersButton().findViewById(R.id.simplii_offers_button);
            simpliiOffersCount = ((DrawerHeaderProfileViewHolder) holder).getSimpliiOffersCount().findViewById(R.id.simplii_offers_count);

            // The badge and button are shown only when the offers rule passes; the click listener
            // is wired only in that case too.
            if ((simpliiOffersButton != null) && shouldShowSimpliiOffers()) {
                simpliiOffersButton.setVisibility(View.VISIBLE);
                simpliiOffersCount.setVisibility(View.VISIBLE);
                ((DrawerHeaderProfileViewHolder) holder).getSimpliiOffersButton().setOnClickListener(this);
            }

            // This observer stays registered for as long as the activity's lifecycle lasts. If
            // the count is 0 or less, the badge is hidden, and a later positive count shows it
            // again when Simplii offers are allowed.
            BANKING.getSessionInfo().getSessionSimpliiOfferCount().observe(activity, count -> {
                // Unboxing the emitted Integer here throws if the live data ever emits null.
                int offerCount = count;
                if (offerCount > 0) {
                    // A count of 3 is written as "3", and the badge shows again only if the offers
                    // rule still passes; a count of 0 or less hides it.
                    simpliiOffersCount.setText(String.format(String.valueOf(count)));
                    if (shouldShowSimpliiOffers()) {
                        simpliiOffersCount.setVisibility(View.VISIBLE);
                    }
                    String accessibilityText = String.format(getNavigationView().getResources().getString(R.string.simplii_offers_accessibility_text), count);

                    simpliiOffersButton.setContentDescription(accessibilityText);

                } else {
                    simpliiOffersCount.setVisibility(View.GONE);
                }
            });

            // The first offers button always gets a click listener, but its spoken description is
            // set only when the session offer count is above zero.
            myOffersButton = ((DrawerHeaderProfileViewHolder) holder).getMyOffersButton().findViewById(R.id.my_offers_button);
            myOffersCount = ((DrawerHeaderProfileViewHolder) holder).getMyOffersCount().findViewById(R.id.my_offers_count);

            if (myOffersButton != null) {
                myOffersButton.setOnClickListener(this);
                if (exclusiveOffer != null && exclusiveOffer.getCount() > 0) {
                    String accessibilityText = String.format(getNavigationView().getResources().getString(R.string.my_offers_accessibility_text), exclusiveOffer.getCount());
                    myOffersButton.setContentDescription(accessibilityText);
                }
            }

            // setOffersCount only writes the text here; making the badge visible is left to
            // showTargetedOffer.
            if (null != exclusiveOffer && exclusiveOffer.getCount() > 0) {
                setOffersCount(exclusiveOffer.getCount());
            }
            if (((DrawerHeaderProfileViewHolder) holder).getProfileNoImageButton() != null) {
                ((DrawerHeaderProfileViewHolder) holder).getProfileNoImageButton().setOnClickListener(this);
            }

            if (((DrawerHeaderProfileViewHolder) holder).getProfileButton() != null) {
                ((DrawerHeaderProfileViewHolder) holder).getProfileButton().setOnClickListener(this);
            }

            ((DrawerHeaderProfileViewHolder) holder).bind(config);
            // The profile header is stored so the next setupWithConfig call can remove it.
            headerHolder = holder;

            // Fixes the panel width to the side panel dimension and adds a bottom margin of the
            // minimum click-area height, leaving room for the bottom bar below the list.
            ViewGroup.MarginLayoutParams layoutParams =
                    new FrameLayout.LayoutParams((int) getDrawerLayout().getResources().getDimension(R.dimen.side_panel_width), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, (int) getDrawerLayout().getResources().getDimension(R.dimen.click_area_minimum_height));
            getNavigationView().setLayoutParams(layoutParams);

            navButtonBar.setVisibility(View.VISIBLE);
            navButtonBarContainer.setVisibility(View.VISIBLE);

            navButtonBar.setOnClickListener(this);
        } else {
            // otherwise be safe and assume not logged in
            headerHolder = new DrawerHeaderBrandViewHolder(getNavigationView(), R.layout.holder_drawer_header_brand);
            // Padding is cleared for the signed-out layout, and the bottom bar with its container
            // is hidden.
            getNavigationView().setPadding(0, 0, 0, 0);
            navButtonBar.setVisibility(View.GONE);
            navButtonBarContainer.setVisibility(View.GONE);
        }
        // The header is added only after it is fully built, and only one header is attached at a
        // time.
        getNavigationView().addHeaderView(headerHolder.itemView);

        // The generator picks the menu resource from the sign-in state; the old items are cleared
        // first, so inflating does not add a second copy of the menu.
        final int menuXml = config.getGenerator().getNavigationDrawerMenu(config.isUserSignedIn());
        getNavigationView().getMenu().clear();
        getNavigationView().inflateMenu(menuXml);

        final Menu menu = getNavigationView().getMenu();
        // Order matters: the generator prepares the inflated static menu, and only then are the
        // dynamic links from the config appended as extra items.
        getConfig().getGenerator().prepareMenu(config.isUserSignedIn(), menu);
        for (int i = 0; i < config.getDynamicLinks().size(); i++) {
            final SidePanelDrawerItem item = config.getDynamicLinks().valueAt(i);
            MenuItem m = config.getGenerator().createMenuItem(menu, item);

            // Investing links get their title plus an external-link notice, on a new line, as
            // their spoken description.
            if (item.getLocalizedTitle() != null && (item.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_ENGLISH)
                     || item.getLocalizedTitle().equals(INVESTORS_EDGE_LINK_TEXT_FRENCH))) {
                MenuItemCompat.setContentDescription(m, m.getTitle() + "\n" + FRAMEWORK.getApplicationContext()
                        .getString(R.string.accessibility_investors_edge_external_link));
            }

            if (!activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                int titleColorId = activity.getColor(R.color.simplii_lime);

                int colorBlackPrimary = activity.getColor(R.color.drawer_icon_color);
                // A ColorStateList uses the first state set that matches, so pressed and checked
                // come first, and the empty set, which matches any state, must be last as the
                // default.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_pressed}, // pressed
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{}                              // default
                };
                int[] colors = new int[]{
                        titleColorId, // pressed
                        titleColorId,  // checked
                        colorBlackPrimary                            // default
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                // The tint is set only on a created item; the generator may return null for a
                // link.
                if (m != null) {
                    m.setIconTintList(colorStateList);
                }
            }
        }
    }

    /**
     * Does nothing until setupWithConfig has found the offers button. A count of 5 sets the text
     * "5", while zero or less hides the badge.
     */
    public final void setOffersCount(int count) {
        if (getNavigationView() != null) {
            if (myOffersButton != null) {
                if (count > 0) {
                    myOffersCount.setText(String.format(String.valueOf(count)));
                } else {
                    myOffersCount.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @return true to show the simplii offers feature
     */
    public boolean shouldShowSimpliiOffers() {
        // All three must hold: the offers feature, a logged-in session, and a build where the
        // variant flag is not set.
        return BANKING.getRules().hasFeature("SimpliiOffers") &&
                BANKING.getSessionInfo().isUserLoggedIn() && !activity.getResources().getBoolean(R.bool.build_variant_cibc);
    }

    /**
     * @return true to show the message centre feature
     */
    public boolean shouldShowMessageCentre() {
        return BANKING.getRules().hasFeature("MessageCentre") && BANKING.getSessionInfo().isUserLoggedIn() &&
                !BANKING.getRules().getCustomerRules().isSmallBusiness(BANKING.getSessionInfo().getUserSegment());
    }

    /**
     * Only ever makes the offers button, and if asked the badge, visible; it never hides them, and
     * it does nothing when the rule says there is no targeted offer.
     */
    public void showTargetedOffer(boolean showCount) {

        if (getNavigationView() != null) {
            boolean hasTargetedOffer = BANKING.getRules().getDrawerItemRules().hasTargetedOffer();
            if (hasTargetedOffer) {
                if (myOffersButton != null) {
                    myOffersButton.setVisibility(View.VISIBLE);
                    if (myOffersCount != null && showCount) {
                        myOffersCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The listener is told before the toggle, so it learns the panel is about to open while isOpen
     * still reports closed.
     */
    @Override
    public void togglePanel() {
        if (!isOpen()) {
            sidePanelListener.onOpenSidePanelDrawer();
        }
        super.togglePanel();

        // On variant-flag builds with a signed-in user and chat enabled, each toggle subscribes to
        // either the live chat or the chatbot state, tied to the activity's lifecycle.
        if (getNavigationView().getResources().getBoolean(R.bool.build_variant_cibc)) {

            if (getConfig().isUserSignedIn()) {
                if (ChatExtensionsKt.isChatEnabled()) {
                    if (BANKING.isLiveChatActive() && activity.getResources().getBoolean(R.bool.build_variant_cibc)) {
                        ChatStateLogicManager.INSTANCE.getLiveChatEvent().observe(activity, chatResponse -> {
                        });
                    } else {
                        ChatBotStateManager.INSTANCE.getChatBotStateLive().observe(activity, chatResponse -> {
                        });
                    }
                }
            }
        }
    }

    /**
     * Delegates to setOffersCount, so the same null guards and zero handling apply.
     */
    public void updateTargetedOfferCount(int totalOfferCount) {
        setOffersCount(totalOfferCount);
    }

    /**
     * Queries the activities that can handle the intent and pins it to the first one whose task
     * affinity equals this app's package name, adding the launcher category. With no match, or a
     * null context, the intent is left unchanged.
     */
    public void resolveLauncher(Context context, Intent intent) {
        if (context != null) {
            List<ResolveInfo> info = context.getPackageManager().queryIntentActivities(intent, 0);
            String myPackageTaskAffinity = context.getPackageName();
            for (ResolveInfo resolveInfo : info) {
                if (myPackageTaskAffinity.equals(resolveInfo.activityInfo.taskAffinity)) {
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    return;
                }

            }
        }
    }

}
