/*
 * Contract for a navigation drawer controller: an implementation wraps an activity's content in a
 * drawer (initDrawer), attaches a toolbar toggle (setupDrawer), opens, closes and locks the
 * drawer, and saves and restores its state. It also carries the back-press flags that let a caller
 * decide whether a back press while the drawer is open should sign out. The nested interfaces are
 * the callbacks that an activity or fragment implements to take part.
 */
package com.norledex.framework.controllers.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

@SuppressWarnings({"squid:S1610", "InterfaceNamingConvention"})
public interface DrawerController {

    // Implemented by DrawerNavigationFragment with D bound to DrawerItem.
    interface ActionCallback<D> {
        DrawerConfig getConfig();

        void startLaunchItem(final D item);

        Intent getLaunchIntent(final D item);

        /**
         * @see ActionBarDrawerToggle
         */
        ActionBarDrawerToggle getDrawerToggle();
    }

    ActionCallback getActionCallback();

    // In NavigationDrawerController the int is the layout resource that is inflated as the
    // DrawerLayout.
    void initDrawer(final FragmentActivity fragmentActivity, @LayoutRes final int navigationDrawerI);

    void setupDrawer(FragmentActivity fragmentActivity, Toolbar toolbar);

    void setupDrawer(FragmentActivity fragmentActivity, int toggleColor);

    boolean isDrawerDisabled();

    // In NavigationDrawerController the int is a delay in milliseconds, and 0 opens the drawer at
    // once.
    void open(int action);

    void open();

    void close();

    void disable();

    void enable();

    boolean isOpen();

    void onSaveInstanceState(final Bundle savedInstanceState);

    // Expects a Bundle filled by onSaveInstanceState, since it reads the same keys.
    void onRestoreInstanceState(Bundle savedInstanceState);

    boolean isShouldSignOutOnBackPressed();

    // A true value turns into the sign-out flag once the drawer next opens, and closing the drawer
    // clears both flags.
    void setBackPressedForDrawer(boolean backPressedForDrawer);

    void setShouldSidePanelClose(boolean shouldSidePanelClose);

    void togglePanel();

    void setDrawerListener(DrawerLayout.DrawerListener drawerListener);

    interface DrawerItem {
        int getId();

        int getActionViewId();

        Bundle getExtras();

        int getTitle();

        boolean isPreSignOn();

        boolean isPostSignOn();
    }

    interface Listener {
        /**
         * Called by NavigationDrawerController.initDrawer once the toggle is set up, when the
         * activity implements this interface.
         */
        void onSetupDrawer();
    }

    interface NavigationDrawerListener {
        void onNavigationDrawerItemFound(View view);
    }
}
