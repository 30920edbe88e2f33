/*
 * Builds a support ActionBar around the activity's R.id.actionbar Toolbar. It installs an inflated
 * custom content view, sets up drawer or back-button home behaviour, shows either the title or the
 * logo, and hands any masthead spinner to the activity. initMoreMenu then inflates the options
 * menu, attaches the message centre and chat action views, and counts the buttons that will show.
 * reloadPadding uses that count to shift the custom view's margins so the home button and the menu
 * buttons balance. initActionBar has to run before initMoreMenu or reloadPadding, because both
 * read the customView and the button width and padding it computes.
 */
package com.norledex.framework.controllers.actionbar;

import listeners.ChequeDetailsButtonListener;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.R;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.tools.basic.DrawingUtils;

@Deprecated
public class SystemActionbarController implements ActionbarController<FrameworkActivity> {
    /**
     * Layout inflated as the custom view inside initActionBar, so setContentLayoutId only takes
     * effect before that call.
     */
    public @LayoutRes int contentLayoutId = R.layout.stub_actionbar_content;
    public @DrawableRes int customBackButtonIcon = R.drawable.button_selector_back_actionbar;
    /**
     * Zero means unset, and getBackButtonContentDescription then falls back to the default go-back
     * string.
     */
    public @StringRes int backButtonDescriptionId;
    /**
     * Zero makes initMoreMenu skip inflation, item setup and the padding update entirely.
     */
    public @MenuRes int menuId;
    public TextView titleView;
    public TextView notificationBadgeView;

    public View customView;
    public Toolbar toolbar;
    public FrameworkActivity activity;

    public boolean messageCenterEnabled = false;
    public boolean chatEnabled = true;
    public boolean backButtonEnabled;
    public boolean drawerEnabled;
    public boolean showLogo;

    /**
     * Kept as text so it is shown as given. initMoreMenu parses it to decide badge visibility, and
     * setNotificationBadgeBackground checks its length.
     */
    public String notificationCount = "0";
    public String notificationDescription = "";

    /**
     * Filled by initActionBar and read by reloadPadding.
     */
    public int buttonWidth;
    public int horizontalPadding;
    /**
     * Number of menu buttons that reloadPadding assumes are showing in the bar.
     */
    public int visibleMenuItemCount;
    /**
     * Used directly as pixels, unlike horizontalPadding, which is converted from 15 dp.
     */
    public int singleItemMargin;

    public void updateBackButton(FrameworkActivity activity, @DrawableRes int iconResId) {
        updateBackButton(activity, iconResId, getBackButtonContentDescription());
    }

    /**
     * Assumes the activity already has a support action bar; none is created here.
     */
    public void updateBackButton(FrameworkActivity activity, @DrawableRes int iconResId, @StringRes int  descriptionResId) {
        final ActionBar actionBar = activity.getSupportActionBar();

        actionBar.setHomeAsUpIndicator(iconResId);
        actionBar.setHomeActionContentDescription(descriptionResId);
    }

    public void setBackButtonContentDescription(@StringRes int resId) {
        backButtonDescriptionId = resId;
    }

    @StringRes
    public int getBackButtonContentDescription() {
        return backButtonDescriptionId == 0 ? R.string.accessibility_button_go_back : backButtonDescriptionId;
    }

    /**
     * Stores the toolbar and activity for later home presses and computes the layout metrics
     * before the reloadPadding call below needs them.
     */
    public void initActionBar(FrameworkActivity activity) {

        toolbar = (Toolbar) activity.findViewById(R.id.actionbar);
        this.activity = activity;

        // Takes the larger of the two dimensions, e.g. a minimum of 48 px and a material width of
        // 56 px give buttonWidth 56.
        buttonWidth = Math.max(
                activity.getResources().getDimensionPixelOffset(R.dimen.actionbar_minimum_button_width),
                activity.getResources().getDimensionPixelOffset(R.dimen.actionbar_material_button_width));

        horizontalPadding = DrawingUtils.getPxFromDp(activity, 15);
        singleItemMargin = 10;

        ActionBar actionBar = activity.getSupportActionBar();

        // lazy init
        if (actionBar == null) {
            // The Toolbar is installed only when the activity has no action bar yet. An existing
            // one is reused, but the looked-up toolbar is still kept.
            activity.setSupportActionBar(toolbar);
            actionBar = activity.getSupportActionBar();
        }

        // With no action bar, customView stays null, and setVisibleMenuItemCount then skips
        // padding.
        if (actionBar != null) {

            // Add custom view
            final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);

            // Inflated without a parent. The ActionBar.LayoutParams passed to setCustomView become
            // its params, and reloadPadding casts them to MarginLayoutParams.
            customView = activity.getLayoutInflater().inflate(contentLayoutId, null);

            // Replaces all display options with only the custom-view flag, which hides the default
            // title; the home calls below re-enable up navigation where needed.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(customView, layoutParams);
            
            // Runs with the item count from before any menu is built, normally zero, so the
            // margins first leave room only for the home button.
            reloadPadding();
            
            // The drawer takes precedence: with both flags set, the default up indicator is kept
            // and onHomeButtonPressed returns false.
            if (drawerEnabled) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
            else if (backButtonEnabled) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(customBackButtonIcon);
                actionBar.setHomeActionContentDescription(getBackButtonContentDescription());
            }

            titleView = customView.findViewById(R.id.navigation_title);
            if (titleView != null) {
                final CharSequence title = activity.getTitle();
                // An empty title or showLogo hides the title view and reveals the logo if the
                // layout has one. Otherwise the activity title is copied in and the logo keeps its
                // layout visibility.
                if (TextUtils.isEmpty(title) || showLogo) {
                    titleView.setVisibility(View.GONE);
                    final View logo = customView.findViewById(R.id.navigation_logo);
                    if (logo != null) {
                        logo.setVisibility(View.VISIBLE);
                    }
                } else {
                    titleView.setText(title);
                }
            }

            final Spinner spinner = (Spinner) customView.findViewById(R.id.navigation_spinner);
            if (spinner != null) {
                activity.setupMastheadSpinner(spinner);
            }
        }
    }

    /**
     * Returns true only in back-button mode without a drawer, after delegating to onBackNavigate;
     * false leaves the press to the caller.
     */
    public boolean onHomeButtonPressed(FrameworkActivity activity) {
        if (!drawerEnabled && backButtonEnabled) {
            activity.onBackNavigate(toolbar);
            return true;
        }
        return false;
    }

    public View getCustomView() {
        return customView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean hasMessageCenter() {
        return messageCenterEnabled;
    }

    public boolean hasBackButton() {
        return backButtonEnabled;
    }

    public boolean hasDrawer() {
        return drawerEnabled;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public void setHasMessageCentre(boolean hasMessageCentre) {
        this.messageCenterEnabled = hasMessageCentre;
    }

    public void setHasChat(boolean hasChat) {
        this.chatEnabled = hasChat;
    }

    public void setHasBackButton(boolean hasBackButton) {
        this.backButtonEnabled = hasBackButton;
    }

    public void setCustomBackButton(@DrawableRes int customBackButtonIcon) {
        this.customBackButtonIcon = customBackButtonIcon;
    }

    public void setHasDrawer(boolean hasDrawer) {
        this.drawerEnabled = hasDrawer;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setContentLayoutId(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    /**
     * Returns true whether or not a menu was inflated.
     */
    public boolean initMoreMenu(MenuInflater inflater, Menu menu) {
        if (menuId != 0) {
            inflater.inflate(menuId, menu);

            // When enabled, the message centre item gets the badge action view; otherwise it is
            // removed from the menu.
            final MenuItem notificationItem = menu.findItem(R.id.menu_item_message_centre);
            if (notificationItem != null) {
                if (messageCenterEnabled) {
                    notificationItem.setActionView(R.layout.stub_actionbar_message_center_notification_badge);
                    notificationItem.setVisible(messageCenterEnabled);
                    final View actionView = (FrameLayout) notificationItem.getActionView();
                    actionView.setOnClickListener(new ChequeDetailsButtonListener(this, notificationItem, 0));
                    notificationBadgeView = (TextView) actionView.findViewById(R.id.actionbar_notifcation_textview);
                    // A count that is not a plain integer, such as "99+", still shows the badge,
                    // while "0" or a negative number hides it.
                    boolean hasNotifications = true;
                    try {
                        hasNotifications = Integer.parseInt(notificationCount) > 0;
                    } catch (NumberFormatException e) {
                        hasNotifications = true;
                    }

                    setNotificationBadgeCount(hasNotifications, notificationCount, notificationDescription);
                    // Runs after the badge view is found above, since the background call uses it
                    // without a null check.
                    setNotificationBadgeBackground(notificationCount);
                } else {
                    menu.removeItem(R.id.menu_item_message_centre);
                }
            }

            // The chat item follows the same pattern, passing 1 instead of 0 to the listener.
            final MenuItem chatItem = menu.findItem(R.id.menu_item_chat);
            if (chatItem != null) {
                if (chatEnabled) {
                    chatItem.setActionView(R.layout.stub_actionbar_omnichat_button);
                    chatItem.setVisible(chatEnabled);
                    final View actionView = (FrameLayout) chatItem.getActionView();
                    actionView.setOnClickListener(new ChequeDetailsButtonListener(this, chatItem, 1));
                } else {
                    menu.removeItem(R.id.menu_item_chat);
                }
            }
            
            // With chat enabled, the count is fixed at 1 and every other item, the message centre
            // included, is forced into overflow. Otherwise every menu item counts, including ones
            // that may end up in overflow.
            visibleMenuItemCount = 0;
            if (chatEnabled) {
                ++visibleMenuItemCount;
                
                // show as never in the action bar
                for (int i=0; i<menu.size(); ++i) {
                    final MenuItem menuItem = menu.getItem(i);
                    if (menuItem != null) {
                        if (menuItem.getItemId() != R.id.menu_item_chat) {
                            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                        }
                    }
                }
            } else {
                visibleMenuItemCount = menu.size();
            }
            
            reloadPadding();
        }
        return true;
    }

    /**
     * Needs the customView from initActionBar. Every branch sets the margins it uses and requests
     * a layout. Examples below assume buttonWidth 56 and horizontalPadding 45.
     */
    public void reloadPadding() {
        final ViewGroup.MarginLayoutParams marginLayoutParams;
        marginLayoutParams = (ViewGroup.MarginLayoutParams) customView.getLayoutParams();

        // No menu buttons: with a home button, the right margin is padding plus one button width
        // (101) to mirror it; without one, both margins are 0.
        if (visibleMenuItemCount == 0) {
            if (drawerEnabled || backButtonEnabled) {
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = horizontalPadding + buttonWidth;
                customView.requestLayout();
            } else {
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
                customView.requestLayout();
            }
        }
        else {
            // A lone chat button with the message centre enabled: the left margin is one button
            // width (56) and the right is singleItemMargin.
            if (visibleMenuItemCount == 1 && chatEnabled && messageCenterEnabled) {
                marginLayoutParams.rightMargin = singleItemMargin;
                marginLayoutParams.leftMargin = (visibleMenuItemCount) * buttonWidth;
                customView.requestLayout();
            }
            else {
                // Several buttons, e.g. 3: with a home button, the left margin is 112 (one button
                // fewer) and the right is 45; without one, the left is 213 and the right is 0.
                if (visibleMenuItemCount > 1) {
                    if (backButtonEnabled || drawerEnabled) {
                        marginLayoutParams.rightMargin = horizontalPadding;
                        marginLayoutParams.leftMargin = (visibleMenuItemCount - 1) * buttonWidth;
                        customView.requestLayout();
                    } else {
                        marginLayoutParams.rightMargin = 0;
                        marginLayoutParams.leftMargin = (visibleMenuItemCount) * buttonWidth + horizontalPadding;
                        customView.requestLayout();
                    }
                } else {
                    // Exactly one button otherwise: the right margin is 45, and the left is 101
                    // without a home button or 0 with one.
                    marginLayoutParams.rightMargin = horizontalPadding;
                    marginLayoutParams.leftMargin = !backButtonEnabled && !drawerEnabled ? horizontalPadding + buttonWidth : 0;
                    customView.requestLayout();
                }
            }
        }
    }

    /**
     * Counts shorter than three characters get the circular background; longer text keeps the
     * layout's background. Needs the badge view set by initMoreMenu.
     */
    public void setNotificationBadgeBackground(String messageCount) {
        if (messageCount.length() < 3) {
            notificationBadgeView.setBackgroundResource(R.drawable.drawable_circular_background);
        }
    }

    /**
     * Stores the values even before a badge exists, so the next initMoreMenu shows them.
     * Visibility follows hasNotifications, not the text.
     */
    public void setNotificationBadgeCount(boolean hasNotifications, String notificationCount, String notificationDescription) {
        this.notificationCount = notificationCount;
        this.notificationDescription = notificationDescription;

        if (notificationBadgeView != null) {
            notificationBadgeView.setText(notificationCount);
            notificationBadgeView.setContentDescription(this.notificationDescription);
            notificationBadgeView.setVisibility(hasNotifications ? View.VISIBLE : View.GONE);
        }
    }

    public void setMenuId(@MenuRes int menuId) {
        this.menuId = menuId;
    }

    /**
     * With chat enabled, the argument is ignored, the count is forced to 1 and padding is always
     * reloaded. Otherwise an unchanged value returns early without relayout.
     */
    public void setVisibleMenuItemCount(int visibleMenuItemCount) {

        // If Omnichat is enabled the visible item count is fixed at 1
        if(chatEnabled) {
            this.visibleMenuItemCount = 1;
        } else {
            if (this.visibleMenuItemCount == visibleMenuItemCount) {
                return;
            }
            this.visibleMenuItemCount = visibleMenuItemCount;
        }

        // Skips padding until initActionBar has created the custom view, so this can be called
        // earlier safely.
        if (customView != null) {
            reloadPadding();
        }
    }
}
