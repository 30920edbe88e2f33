/*
 * Holds one side panel entry: its menu id, its title (a string resource, or a localized string
 * when that resource is 0), and what to launch (an action string with an ArgsBuilder or a Bundle
 * of extras). It also holds a tracking key and a feature name. The launch fields and flags are
 * fixed by whichever constructor is used, while the icon, icon path, localized texts, group and
 * order are set afterwards through setters. SidePanelGenerator.createMenuItem reads these values
 * to build the Android menu item, and the sign-on checks pass the action to LauncherActions.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.drawer.DrawerController;

/**
 * A Simple Impl of {@link DrawerController.DrawerItem} which holds an item's action as action + tracking + args
 */
public class SidePanelDrawerItem implements DrawerController.DrawerItem {

    /**
     * Tracking key for the item; solution-link items use the uppercased English link text.
     */
    public final String tracking;
    public final String action;
    /**
     * Launch arguments; null unless one of the ArgsBuilder constructors supplied them.
     */
    public final ArgsBuilder builder;
    /**
     * Launch extras; null unless one of the Bundle constructors supplied them.
     */
    public final Bundle extras;
    public final int title; // String resource of the title, 0 when the localized title is used
    public final String featureName;

    @IdRes
    public final int itemId;

    /**
     * File path of an icon. When it is non-null, createMenuItem loads it with
     * Drawable.createFromPath and ignores the icon resource.
     */
    public String iconUri;
    /**
     * Drawable resource used when no icon path is set; 0 leaves the menu item without an icon.
     */
    public int icon;
    public String localizedTitle;
    public String localizedAccessibilityText;

    public final boolean shouldShowTitle;
    public final boolean shouldLaunchEmberWebKit;
    public final boolean shouldTrack;

    /**
     * Only the constructor taking a Boolean taskRoot changes this from false.
     */
    public boolean taskRoot = false;

    /**
     * Menu group passed to Menu.add; 0 equals Menu.NONE.
     */
    public int groupId = 0;
    /**
     * Sort order passed to Menu.add. Items keep 100 unless a caller sets another value, as the
     * solution-link builder does with 0.
     */
    public int order = 100;

    /**
     * Action-based item with a title resource: no ArgsBuilder or extras, title shown, tracking
     * flag off.
     */
    public SidePanelDrawerItem(@NonNull String action, @IdRes int itemId, @NonNull String tracking, @NonNull String featureName, @StringRes int title) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        builder = null;
        extras = null;
        this.taskRoot = false;
    }
    public SidePanelDrawerItem(@NonNull String action, @IdRes int itemId, @NonNull String tracking, @NonNull String featureName, @StringRes int title, int action_view_id) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        builder = null;
        extras = null;
        this.taskRoot = false;
    }
    /**
     * Action plus ArgsBuilder; taskRoot keeps its field default of false.
     */
    public SidePanelDrawerItem(@IdRes int itemId, @StringRes int title, @NonNull String action, @NonNull String tracking, @NonNull ArgsBuilder builder, @NonNull String featureName) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        this.builder = builder;
        extras = null;
    }

    /**
     * The only constructor that sets the web-kit launch flag to true and lets the caller choose
     * whether the title is shown and whether the item is tracked.
     */
    public SidePanelDrawerItem(@IdRes int itemId, @StringRes int title, @NonNull String action, @NonNull String tracking, @NonNull ArgsBuilder builder, @NonNull String featureName, boolean shouldShowTitle, boolean shouldTrack) {
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        this.builder = builder;
        extras = null;
        shouldLaunchEmberWebKit = true;
        this.shouldShowTitle = shouldShowTitle;
        this.shouldTrack = shouldTrack;
    }
    public SidePanelDrawerItem(@IdRes int itemId, @StringRes int title, String action,  String tracking, Bundle extras, String featureName) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        builder = null;
        this.extras = extras;
    }

    public SidePanelDrawerItem(@IdRes int itemId, @StringRes int title, String action,  String tracking, Bundle extras, String featureName, Boolean taskRoot) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.title = title;
        this.action = action;
        this.tracking = tracking;
        this.featureName = featureName;
        builder = null;
        this.extras = extras;
        this.taskRoot = taskRoot;
    }

    /**
     * Item with a fixed action and tracking value and caller-supplied extras; its feature name is
     * null.
     */
    public SidePanelDrawerItem(@IdRes int itemId, int title, Bundle extras) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.featureName = null;
        this.title = title;
        this.action = "com.norledex.mobi.android.SOLUTIONS";
        this.tracking = "FX-CENTRE";
        builder = null;
        this.extras = extras;
    }

    /**
     * Item driven only by the ArgsBuilder: the action is empty and the title is 0, so a localized
     * title must be set for createMenuItem to show any text.
     */
    public SidePanelDrawerItem(@IdRes int itemId, @NonNull String tracking, @NonNull ArgsBuilder intentBuilder) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.featureName = null;
        this.builder = intentBuilder;
        this.title = 0;
        this.action = "";
        this.tracking = tracking;
        this.extras = null;
    }

    public SidePanelDrawerItem(@IdRes int itemId, @NonNull String tracking, ArgsBuilder intentBuilder, @NonNull String featureName) {
        shouldShowTitle = true;
        shouldLaunchEmberWebKit = false;
        shouldTrack = false;
        this.itemId = itemId;
        this.featureName = featureName;
        this.builder = intentBuilder;
        this.title = 0;
        this.action = "";
        this.tracking = tracking;
        this.extras = null;
    }

    public String getAction() {
        return action;
    }

    public ArgsBuilder getBuilder() {
        return builder;
    }

    public String getTracking() {
        return tracking;
    }

    public boolean getShouldShowTitle() {
        return shouldShowTitle;
    }

    public boolean getShouldLaunchEmberWebKit() {
        return shouldLaunchEmberWebKit;
    }

    /**
     * Always false for this class, whatever the constructor.
     */
    public boolean getShouldLaunchEmberWebView() {
        return false;
    }

    public String getFeatureName() {
        return featureName;
    }

    public boolean isShouldTrack() {
        return shouldTrack;
    }

    /**
     * Always false.
     */
    public boolean shouldShowLeavingTheAppMessage(){
        return false;
    }

    @Override
    public int getId() {
        return itemId;
    }

    @Override
    public int getActionViewId(){
        // Always 0, so createMenuItem never attaches an action view to these items.
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int getTitle() {
        // A value of 0 tells createMenuItem to use the localized title instead.
        return title;
    }

    /**
     * A DrawerItem is pre sign on if it is associated with a action
     * defined in {@link LauncherActions#isPreSignOn(String)}
     */
    @Override
    public boolean isPreSignOn() {
        return LauncherActions.isPreSignOn(action);
    }

    /**
     * A DrawerItem is post sign on if it is associated with a action
     * defined in {@link LauncherActions#isPostSignOn(String)}
     */
    @Override
    public boolean isPostSignOn() {
        return LauncherActions.isPostSignOn(action);
    }

    public boolean isTaskRoot() { return taskRoot; }

    public String getLocalizedAccessibilityText() {
        return localizedAccessibilityText;
    }

    public void setLocalizedAccessibilityText(String localizedAccessibilityText) {
        this.localizedAccessibilityText = localizedAccessibilityText;
    }

    public String getLocalizedTitle() {
        return localizedTitle;
    }

    public void setLocalizedTitle(String localizedTitle) {
        this.localizedTitle = localizedTitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
