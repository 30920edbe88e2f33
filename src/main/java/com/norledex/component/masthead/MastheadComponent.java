/*
 * Provides a masthead whose inflated toolbar becomes an activity's support action bar, configured
 * from a MastheadBindingModel that initModel fills from XML attributes. refreshActionBar sets the
 * home button, its icon and the drawer state from the model's navigation type, and initActionBar
 * runs it once, then again on each navigation-type change, while message-centre and chat changes
 * re-apply those menu items. initMoreMenu builds the options menu and tints its icons. tintColor
 * is shared by the navigation icon and the menu icons, and attachInnerLayout must run before any
 * method that reads the toolbar binding.
 */
package com.norledex.component.masthead;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;

import com.norledex.component.BaseComponent;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentMastheadBinding;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

@Deprecated
public abstract class MastheadComponent extends BaseComponent<MastheadBindingModel> implements ActionbarController<AppCompatActivity> {
    /**
     * Null until attachInnerLayout runs; getToolbar, refreshActionBar and the observers in
     * initActionBar all dereference it.
     */
    protected ComponentMastheadBinding componentMastheadBinding;
    /**
     * Assigned only when addMessageCentreMenuItem shows the message-centre item, so it stays null
     * while that item is hidden or absent.
     */
    public TextView notificationBadgeView;
    /**
     * Assigned at the end of refreshActionBar, and only when the activity implements the listener
     * interface.
     */
    public ActionbarController.Listener actionbarListener;
    /**
     * A badge value equal to this counts as nothing to show, so the badge is hidden.
     */
    public final String defaultBadgeValue = "0";
    /**
     * Zero means no tint: refreshActionBar and initMoreMenu skip tinting when it is 0.
     */
    public int tintColor;
	public static final int DEFAULT_VALUE = 0;

    @Override
    public MastheadBindingModel createModelInstance() {
        return new MastheadBindingModel();
    }

    public MastheadComponent(Context context) {
        super(context);
    }

    public MastheadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MastheadComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater layoutInflater) {
        // Passing true attaches the inflated layout to this view directly.
        componentMastheadBinding = ComponentMastheadBinding.inflate(layoutInflater, this, true);
    }

    public Toolbar getToolbar() {
        return componentMastheadBinding.actionbar;
    }

    /**
     * Runs again on every navigation-type change and on setTintColor, so each branch sets the
     * home-button state it needs instead of relying on an earlier call.
     */
    public void refreshActionBar(AppCompatActivity appCompatActivity) {
        appCompatActivity.setSupportActionBar(componentMastheadBinding.actionbar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);

            // The LiveData can hold null before initModel sets it, so the DEFAULT branch is used
            // in that case.
            MastheadNavigationType navType = getModel().getNavigationTypeLiveData().getValue();
            if (navType == null) {
                navType = MastheadNavigationType.DEFAULT;
            }

            switch (navType) {
                case BACK:
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    // The generic back description is set first; the model's own description
                    // replaces it below only when it is non-empty.
                    actionBar.setHomeActionContentDescription(appCompatActivity.getString(R.string.accessibility_button_go_back));
                    Drawable chevronDrawable = getResources().getDrawable(getModel().getBackNavigationIcon());
                    DrawableCompat.wrap(chevronDrawable);
                    if (tintColor != 0) {
                        DrawableCompat.setTint(chevronDrawable, tintColor);
                    }
                    actionBar.setHomeAsUpIndicator(chevronDrawable);
                    if (StringUtils.isNotEmpty(getModel().getBackNavigationContentDescription())) {
                        actionBar.setHomeActionContentDescription(getModel().getBackNavigationContentDescription());
                    }
                    // BACK mode turns the drawer off for activities that implement the drawer
                    // interface.
                    if (appCompatActivity instanceof DrawerControllerInteractionInterface) {
                        ((DrawerControllerInteractionInterface) appCompatActivity).disableDrawer();
                    }
                    break;

                case NONE:
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    // Clearing the indicator and disabling the home button leaves no home icon at
                    // all.
                    actionBar.setHomeAsUpIndicator(null);
                    actionBar.setHomeButtonEnabled(false);
                    if (appCompatActivity instanceof DrawerControllerInteractionInterface) {
                        ((DrawerControllerInteractionInterface) appCompatActivity).disableDrawer();
                    }
                    break;

                // Covers DEFAULT and every type other than BACK and NONE.
                default:
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    // A drawer icon of 0 means none was configured, so the activity's drawer
                    // controller sets up its own tinted icon, if one exists; otherwise the
                    // configured drawable is tinted and used.
                    if (getModel().getDrawerNavigationIcon() == 0) {
                        if (appCompatActivity instanceof DrawerControllerInteractionInterface) {
                            DrawerControllerInteractionInterface drawerControllerInteractionInterface = (DrawerControllerInteractionInterface) appCompatActivity;
                            if (drawerControllerInteractionInterface.getDrawerController() != null) {
                                drawerControllerInteractionInterface.getDrawerController().setupDrawer(appCompatActivity, tintColor);
                            }
                        }
                    } else {
                        Drawable drawerDrawable = ResourcesCompat.getDrawable(getResources(), getModel().getDrawerNavigationIcon(), appCompatActivity.getTheme());
                        DrawableCompat.wrap(drawerDrawable);
                        if (tintColor != 0) {
                            DrawableCompat.setTint(drawerDrawable, tintColor);
                        }
                        actionBar.setHomeAsUpIndicator(drawerDrawable);
                    }
                    // The drawer is enabled whichever icon source was used above.
                    if (appCompatActivity instanceof DrawerControllerInteractionInterface) {
                        ((DrawerControllerInteractionInterface) appCompatActivity).enableDrawer();
                    }
                    break;

            }
        }

        if (appCompatActivity instanceof ActionbarController.Listener) {
            actionbarListener = (ActionbarController.Listener) appCompatActivity;
        }
    }

    /**
     * Makes this masthead the action bar of the activity.
     */
    public void attach(AppCompatActivity appCompatActivity) {
        // A FrameworkActivity is handed this masthead as its controller; any other activity gets
        // the action bar set up immediately.
        if (appCompatActivity instanceof FrameworkActivity) {
            ((FrameworkActivity) appCompatActivity).setActionbarController(this);
        } else {
            initActionBar(appCompatActivity);
        }
    }

    public void attachActivity(AppCompatActivity appCompatActivity) {
        attach(appCompatActivity);
    }

    @Override
    public void initActionBar(AppCompatActivity appCompatActivity) {
        refreshActionBar(appCompatActivity);
        // The activity is the lifecycle owner, so these observers stop with it; LiveData also
        // delivers the current value once the activity is active, which can run refreshActionBar a
        // second time.
        getModel().getNavigationTypeLiveData().observe(appCompatActivity, (navigationType -> refreshActionBar(appCompatActivity)));
        // Message-centre and chat changes re-apply those items on the toolbar's current menu.
        getModel().setMessageCentreObserver(appCompatActivity, messageCenter -> addMessageCentreMenuItem(getToolbar().getMenu()));
        getModel().setActiveChatObserver(appCompatActivity, activeChat -> addChatMenuItem(getToolbar().getMenu()));
    }

    @Override
    public boolean onHomeButtonPressed(AppCompatActivity appCompatActivity) {
        // Only BACK mode consumes the home press, by delegating to the activity's back handling;
        // false lets the caller handle it.
        if (getModel().getNavigationTypeLiveData().getValue() == MastheadNavigationType.BACK && appCompatActivity != null) {
            appCompatActivity.onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public TextView getTitleView() {
        // No separate title view exists, and refreshActionBar turns the title display off.
        return null;
    }

    @Override
    public boolean initMoreMenu(MenuInflater menuInflater, Menu menu) {
        // A menu id of 0 means no extra menu. Otherwise the model's menu is inflated into the same
        // Menu before the shared masthead menu.
        int menuId = getModel().getMenuId();
        if (menuId != 0) {
            menuInflater.inflate(menuId, menu);
        }
        menuInflater.inflate(R.menu.menu_masthead, menu);

        // Both helpers look their items up by id and do nothing if the menu lacks them.
        addMessageCentreMenuItem(menu);
        addChatMenuItem(menu);

        if(tintColor != 0) {
            // A single enabled-state entry that maps to tintColor.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{
                    tintColor
            };

            ColorStateList colorStates = new ColorStateList(states, colors);

            // Applies to every item, including items from the model's own menu.
            for (int i = 0; i < menu.size(); i++) {
                MenuItemCompat.setIconTintList(menu.getItem(i), colorStates);
            }
        }
        return true;
    }

    /**
     * Shows the message-centre item with its badge action view when the model enables it;
     * otherwise removes the item, so later calls find nothing until the menu is built again
     * through initMoreMenu.
     */
    public final void addMessageCentreMenuItem(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_item_message_centre);
        if(menuItem != null) {
            if (getModel().isMessageCenter()) {
                menuItem.setVisible(true);
                // Load the action layout for the message centre button and display it.
                menuItem.setActionView(R.layout.stub_actionbar_message_center_notification_badge);
                FrameLayout btnNotification = (FrameLayout) menuItem.getActionView();
                // The click listener receives this component, the item and the code 1; the chat
                // button uses 0.
                btnNotification.setOnClickListener(new MenuItemClickListener(this, menuItem,1));
                notificationBadgeView = btnNotification.findViewById(R.id.actionbar_notifcation_textview);                         //Get reference to badge text view
                String badgeValue = getModel().getNotificationBadgeValue();                                                       //Set badge value
                // For example, "3" shows the badge, while "0" or an empty value hides it.
                final boolean showNotificationBadge = getModel().isMessageCenter() && StringUtils.isNotEmpty(badgeValue) &&
                        !defaultBadgeValue.equals(badgeValue);
                // Re-stores the model's current values and pushes them into the badge view that
                // was just created.
                setNotificationBadgeCount(showNotificationBadge,
                        getModel().getNotificationBadgeValue(),
                        getModel().getNotificationBadgeContentDescription());
                //Set badge background
                setNotificationBadgeBackground();
                menuItem.collapseActionView();
            } else {
                menu.removeItem(R.id.menu_item_message_centre);
            }
        }
    }

    public final void addChatMenuItem(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_item_chat);
        if(menuItem != null) {
            // Showing chat collapses the other items; hiding it hides chat and expands them
            // again.
            if (getModel().getActiveChat()) {
                menuItem.setVisible(true);
                menuItem.setActionView(R.layout.stub_actionbar_omnichat_button);
                FrameLayout btnChat = (FrameLayout) menuItem.getActionView();
                btnChat.setOnClickListener(new MenuItemClickListener(this, menuItem, 0));
                Utils.collapseMenuItems(menu, menuItem);
            }else{
                menuItem.setVisible(false);
                Utils.expandMenuItems(menu);
            }
        }
    }

    /**
     * invalidateOptionsMenu makes the menu rebuild, so initMoreMenu re-tints its icons, and
     * refreshActionBar re-tints the navigation icon.
     */
    public void setTintColor(int tintColor, AppCompatActivity appCompatActivity) {
        this.tintColor = tintColor;
        appCompatActivity.invalidateOptionsMenu();
        refreshActionBar(appCompatActivity);
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MastheadComponent, defStyleAttr, 0);

        int navigationTypeId = typedArray.getInt(R.styleable.MastheadComponent_navigationType, MastheadNavigationType.DEFAULT.getId());
        MastheadNavigationType navigationType = MastheadNavigationType.Companion.find(navigationTypeId);
        boolean showMessageCenter = typedArray.getBoolean(R.styleable.MastheadComponent_messageCenter, false);
        // getString yields null when the attribute is absent, so the badge value may start as
        // null.
        String notificationCount = typedArray.getString(R.styleable.MastheadComponent_notificationCount);
        int menuResId = typedArray.getResourceId(R.styleable.MastheadComponent_menu, 0);

        int backNavigationIcon = typedArray.getResourceId(R.styleable.MastheadComponent_backNavigationIcon, R.drawable.button_selector_back_actionbar);
        int drawerNavigationIcon = typedArray.getResourceId(R.styleable.MastheadComponent_drawerNavigationIcon, 0);
        getModel().getNavigationTypeLiveData().setValue(navigationType);
        getModel().setMessageCenter(showMessageCenter);
        getModel().setNotificationBadgeValue(notificationCount);
        getModel().setMenuId(menuResId);
        getModel().setBackNavigationIcon(backNavigationIcon);
        getModel().setDrawerNavigationIcon(drawerNavigationIcon);

        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    @Override
    public void setNotificationBadgeCount(boolean visible, String notificationBadgeValue, String notificationBadgeContentDescription) {
        if (notificationBadgeContentDescription == null) {
            notificationBadgeContentDescription = "";
        }
        getModel().setNotificationBadgeValue(notificationBadgeValue);
        getModel().setNotificationBadgeContentDescription(notificationBadgeContentDescription);
        if (notificationBadgeView != null) {
            notificationBadgeView.setText(notificationBadgeValue);
            notificationBadgeView.setContentDescription(notificationBadgeContentDescription);
            notificationBadgeView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Needs notificationBadgeView to be set, as addMessageCentreMenuItem does before calling it.
     * For example, "99" has length 2 and gets the circular background; "1000" has length 4, and
     * null values are skipped too.
     */
    public void setNotificationBadgeBackground() {
        String notificationBadgeValue = getModel().getNotificationBadgeValue();
        if (notificationBadgeValue != null && notificationBadgeValue.length() < 4) {                                              //values of up to three characters use the circular background
            notificationBadgeView.setBackgroundResource(R.drawable.drawable_circular_background);
        }
    }
}
