/*
 * Puts an activity's existing content inside an inflated DrawerLayout, then ties a NavigationView
 * and an ActionBarDrawerToggle to the start drawer. initDrawer has to run first: it assigns
 * drawerLayout and navigationView, which most other methods dereference without checks, and it
 * calls setupDrawer to register the toggle plus a listener that drives the back-press flags.
 * onSaveInstanceState and onRestoreInstanceState round-trip those flags and the selected item id.
 * getNavigationHeaderItem and getNavigationItemView find a menu view and, after a delay, hand it
 * to the activity through NavigationItemFoundRunnable. Subclasses supply the toolbar, the slide
 * handling and onNavigationItemSelected.
 */
package com.norledex.framework.controllers.drawer;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.fragments.TopSnapScroller;
import com.norledex.framework.R;
import com.google.android.material.navigation.NavigationView;

import java.util.LinkedList;

@SuppressWarnings("squid:S1210")
public abstract class NavigationDrawerController implements DrawerController, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Keys shared by onSaveInstanceState and onRestoreInstanceState, so both methods must keep
     * using the same constants.
     */
    private static final String SAVE_SHOW_SIGN_OUT = "SAVE_SHOW_SIGN_OUT";
    private static final String SAVE_IS_BACK_PRESSED = "SAVE_IS_BACK_PRESSED";
    private static final String SAVE_SELECTED_ID = "SAVE_SELECTED_ID";
    private static final String SAVE_SIDE_PANEL_OPEN = "SAVE_SIDE_PANEL_OPEN";

    /**
     * Non-null only when the activity passed to initDrawer implements NavigationDrawerListener,
     * and both lookup methods return early while it is null.
     */
    public NavigationDrawerListener navigationDrawerListener;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    public NavigationView navigationView;
    public RecyclerView recyclerView;

    /**
     * Read only in onSaveInstanceState, where true forces the saved sign-out flag to false.
     */
    public boolean shouldSidePanelClose;
    /**
     * Set by a caller before it opens the drawer for a back press, and the drawer listeners
     * consume it when the drawer opens.
     */
    public boolean backPressedForDrawer;
    public boolean shouldSignOutOnBackPressed;
    /**
     * Restored with a default of -1, and -1 means no item is checked on restore.
     */
    public int selectedId;

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    public abstract Toolbar getToolbar(final FragmentActivity fragmentActivity);

    @Override
    public void initDrawer(final FragmentActivity fragmentActivity, @LayoutRes final int navigationDrawerId) {

        // The decor view also serves as the parent for inflating, so the drawer root gets layout
        // params suited to it without being attached there.
        final ViewGroup v = (ViewGroup) fragmentActivity.getWindow().getDecorView();
        final ViewGroup vContent = (ViewGroup) v.findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the view set by setContentView, so this expects the
        // content view to be set already.
        final View content = vContent.getChildAt(0);
        drawerLayout = (DrawerLayout) fragmentActivity.getLayoutInflater().inflate(
                navigationDrawerId, v, false);
        final ViewGroup vInner = (ViewGroup) drawerLayout.findViewById(R.id.drawer_content);
        // A view can have only one parent, so the content must leave its old container before it
        // is added to the drawer's inner container.
        vContent.removeView(content);
        vContent.addView(drawerLayout);
        vInner.addView(content);
        // The lookup goes through the activity, so it only works after the drawer layout is
        // attached above.
        navigationView = (NavigationView) fragmentActivity.findViewById(R.id.navigation_drawer);
        navigationView.setNavigationItemSelectedListener(this);

        // A colour of 0 leaves the toggle arrow's colour unchanged.
        setupDrawer(fragmentActivity, 0);

        if (fragmentActivity instanceof Listener) {
            ((Listener) fragmentActivity).onSetupDrawer();
        }

        if (fragmentActivity instanceof NavigationDrawerListener) {
            navigationDrawerListener = (NavigationDrawerListener) fragmentActivity;
        }
    }

    @Override
    public void setupDrawer(final FragmentActivity fragmentActivity, final Toolbar toolbar) {
        // This overload takes the toolbar from the caller instead of getToolbar and registers
        // SidePanelDrawerListener. Each call adds listeners, and ones from earlier calls stay on
        // the layout.
        drawerToggle = new ActionBarDrawerToggle(
                fragmentActivity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

        // Set the drawer toggle as the DrawerListener.
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        drawerLayout.addDrawerListener(new SidePanelDrawerListener(this));
    }

    @Override
    public void setupDrawer(final FragmentActivity fragmentActivity, final int toggleColor) {

        // Uses the subclass toolbar, and the colour is applied after syncState has set up the
        // arrow drawable.
        drawerToggle = new ActionBarDrawerToggle(fragmentActivity, drawerLayout, getToolbar(fragmentActivity), R.string.drawer_open, R.string.drawer_close);

        // Set the drawer toggle as the DrawerListener.
        drawerToggle.syncState();
        if (toggleColor != 0) {
            drawerToggle.getDrawerArrowDrawable().setColor(toggleColor);
        }
        drawerLayout.addDrawerListener(drawerToggle);
        drawerLayout.addDrawerListener(new SetupDrawerListener(this));
    }

    @Override
    public void open(final int delay) {
        if (delay != 0) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one. For example, open(300) opens the drawer after about 300 ms.
            new Handler().postDelayed(this::open, delay);
        } else {
            open();
        }
    }

    @Override
    public void open() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void close() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void disable() {
        // Locks the drawer in its current position: if it is open it stays open, and otherwise it
        // stays closed. With no layout this does nothing.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public void enable() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public boolean isDrawerDisabled() {
        // True only for LOCKED_CLOSED, so a drawer that disable() locked while open reports false.
        return drawerLayout.getDrawerLockMode(Gravity.LEFT) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        savedInstanceState.putBoolean(SAVE_IS_BACK_PRESSED, backPressedForDrawer);
        // Example: the drawer is open, shouldSignOutOnBackPressed is true and shouldSidePanelClose
        // is false. This stores SIDE_PANEL_OPEN false and SHOW_SIGN_OUT true, so a restore sets
        // the sign-out flag but does not reopen the drawer.
        savedInstanceState.putBoolean(SAVE_SIDE_PANEL_OPEN, isOpen() && !shouldSignOutOnBackPressed);
        savedInstanceState.putBoolean(SAVE_SHOW_SIGN_OUT, isOpen() && !shouldSidePanelClose);
        savedInstanceState.putInt(SAVE_SELECTED_ID, selectedId);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Missing keys fall back to false, or -1 for the id, so a Bundle without this state
        // restores to a closed, unchecked drawer.
        backPressedForDrawer = savedInstanceState.getBoolean(SAVE_IS_BACK_PRESSED, false);
        shouldSignOutOnBackPressed = savedInstanceState.getBoolean(SAVE_SHOW_SIGN_OUT, false);
        selectedId = savedInstanceState.getInt(SAVE_SELECTED_ID, -1);

        if (selectedId != -1) {
            navigationView.setCheckedItem(selectedId);
        }
        // Reopening happens after the checked item is set, so the drawer shows the restored
        // selection.
        if (savedInstanceState.getBoolean(SAVE_SIDE_PANEL_OPEN, false)) {
            open();
        }
    }

    @Override
    public boolean isShouldSignOutOnBackPressed() {
        return shouldSignOutOnBackPressed;
    }

    @Override
    public void setBackPressedForDrawer(final boolean backPressedForDrawer) {
        this.backPressedForDrawer = backPressedForDrawer;
    }

    @Override
    public void setShouldSidePanelClose(final boolean shouldSidePanelClose) {
        this.shouldSidePanelClose = shouldSidePanelClose;
    }

    @Override
    public void togglePanel() {
        if (isOpen()) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * Reports a view and returns nothing. Mode 0 makes the runnable treat id as a view id and
     * search the navigation view with findViewById 500 ms later.
     */
    public void getNavigationHeaderItem(final int id) {
        if (navigationDrawerListener == null) {
            return;
        }
        new Handler().postDelayed(new NavigationItemFoundRunnable(this, id, 0), 500);
    }

    public void getNavigationItemView(final int id) {
        if (navigationDrawerListener == null) {
            return;
        }

        final RecyclerView.SmoothScroller smoothScroller = new TopSnapScroller(navigationView.getContext(), 2);

        // Works only when the navigation view's first child is a RecyclerView. It is stored in the
        // recyclerView field because the mode-1 runnable reads that field later.
        final View view = navigationView.getChildAt(0);
        if (view instanceof RecyclerView) {
            recyclerView = (RecyclerView) view;
            final RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            final Menu menu = navigationView.getMenu();
            final LinkedList<MenuItem> menuItems = new LinkedList<>();
            // Collects the visible top-level menu items in menu order, and these are then consumed
            // one by one below.
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    menuItems.add(item);
                }
            }
            final LinkedList<MenuItem> visibleItems = new LinkedList<>();
            if (recyclerView.getAdapter() == null) {
                return;
            }
            // Builds a list that matches adapter positions. Example: view types [1,0,0,2,0] with
            // visible items A,B,C give [null,A,B,null,C]. poll returns null once the items run
            // out, so extra type-0 rows map to null.
            for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                if (recyclerView.getAdapter().getItemViewType(i) == 0) { // rows of view type 0 map to the visible menu items in order
                    visibleItems.add(menuItems.poll());
                } else {
                    visibleItems.add(null);
                }
            }

            // The first row whose item id matches wins, and the loop stops there.
            for (int i = 0; i < visibleItems.size(); i++) {
                final MenuItem menuItem = visibleItems.get(i);
                if (menuItem != null) {
                    if (menuItem.getItemId() == id) { // checking menu id
                        smoothScroller.setTargetPosition(i);
                        layoutManager.startSmoothScroll(smoothScroller);
                        // Here the index is an adapter position (mode 1). If the row is still not
                        // laid out 500 ms after the scroll starts, the holder lookup returns null
                        // and nothing is reported.
                        new Handler().postDelayed(new NavigationItemFoundRunnable(this, i, 1), 500);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Called by SetupDrawerListener and SidePanelDrawerListener on every slide event.
     */
    public abstract void onDrawerSlide();
}
