/*
 * Extends ActionBarDrawerToggle so that drawer open and close events also reach the owning
 * DrawerNavigationFragment. On the first open it sets the fragment's userLearnedDrawer flag and
 * writes the same "navigation_drawer_learned" preference that the fragment reads in onCreate.
 * Every state change also calls Utils.hideKeyboard with the fragment's drawer layout.
 */
package com.norledex.framework.controllers.drawer;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.norledex.tools.basic.Utils;

@SuppressWarnings("squid:S1610")
public final class FragmentDrawerToggle extends ActionBarDrawerToggle {
    public final DrawerNavigationFragment fragment;

    public FragmentDrawerToggle(final DrawerNavigationFragment fragment, final FragmentActivity activity, DrawerLayout layout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        // The toolbar may be null, as DrawerNavigationFragment.getToolbar returns by default.
        super(activity, layout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        // The super call runs before the attachment check, so the toggle's indicator still updates
        // when the fragment is detached.
        super.onDrawerClosed(drawerView);
        DrawerNavigationFragment dnf = this.fragment;
        // A detached fragment has no activity, and getActivity is needed below, so the callback is
        // dropped.
        if (!dnf.isAdded()) {
            return;
        }

        dnf.drawerClosed();
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        super.onDrawerOpened(drawerView);
        DrawerNavigationFragment dnf = this.fragment;
        if (!dnf.isAdded()) {
            return;
        }

        dnf.drawerOpened();

        // The in-memory flag is set as well as the preference, so the write happens at most once
        // per fragment instance, and apply saves asynchronously.
        if (!dnf.userLearnedDrawer) {
            // The user manually opened the drawer; store this flag to prevent auto-showing
            // the navigation drawer automatically in the future.
            dnf.userLearnedDrawer = true;
            PreferenceManager.getDefaultSharedPreferences(dnf.getActivity()).edit()
                    .putBoolean("navigation_drawer_learned", true).apply();
        }
    }

    @Override
    public void onDrawerStateChanged(final int newState) {
        super.onDrawerStateChanged(newState);
        // Reads the fragment's drawerLayout field, which DrawerNavigationFragment.setUp assigns
        // before adding this toggle as a listener.
        Utils.hideKeyboard(this.fragment.drawerLayout);
    }

}
