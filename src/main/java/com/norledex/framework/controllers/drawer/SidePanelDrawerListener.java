/*
 * Drawer listener registered by the toolbar overload of setupDrawer, with the same behaviour as
 * SetupDrawerListener. An open preceded by setBackPressedForDrawer(true) sets
 * shouldSignOutOnBackPressed, a close clears both flags, slides reach onDrawerSlide and each state
 * change calls Utils.hideKeyboard.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norledex.tools.basic.Utils;

public final class SidePanelDrawerListener implements DrawerLayout.DrawerListener {
    public final NavigationDrawerController controller;

    public SidePanelDrawerListener(final NavigationDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDrawerClosed(final View drawerView) {
        final NavigationDrawerController ndc = controller;
        // Clearing both flags means a back press after the drawer closes starts from a clean
        // state.
        ndc.shouldSignOutOnBackPressed = false;
        ndc.backPressedForDrawer = false;
    }

    @Override
    public final void onDrawerOpened(final View drawerView) {
        final NavigationDrawerController ndc = controller;
        // Example: setBackPressedForDrawer(true) and then the drawer opens, so sign-out becomes
        // true and the pending flag returns to false.
        if (ndc.backPressedForDrawer) {
            ndc.shouldSignOutOnBackPressed = true;
            ndc.backPressedForDrawer = false;
        }
    }

    @Override
    public final void onDrawerSlide(final View drawerView, final float slideOffset) {
        controller.onDrawerSlide();
    }

    @Override
    public final void onDrawerStateChanged(final int newState) {
        Utils.hideKeyboard(controller.drawerLayout);
    }
}
