package com.norledex.framework.controllers.drawer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norledex.framework.R;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public abstract class DrawerNavigationFragment extends Fragment implements DrawerController.ActionCallback<DrawerController.DrawerItem> {

    /**
     * Per the design guidelines, you should show the drawer on launch until the user manually
     * expands it. This shared preference tracks this.
     */
    public boolean userLearnedDrawer;
    /**
     * Set only when onCreate received saved state; stops the drawer auto-opening after rotation or
     * recreation.
     */
    public boolean restoredFromState;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    public FragmentDrawerToggle drawerToggle;

    public DrawerLayout drawerLayout;
    public View drawerView;

    /**
     * Callbacks notified when the drawer opens or closes.
     */
    protected Listener listener;

    /**
     * Index into getListView(); saved and restored under "selected_navigation_drawer_position".
     */
    protected int mCurrentSelectedPosition = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in the flag indicating whether or not the user has demonstrated awareness of the
        // drawer.
        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("navigation_drawer_learned", false);

        if (savedInstanceState != null) {
            // Missing key reads as 0, the same as the field default.
            mCurrentSelectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            restoredFromState = true;
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView listView = getListView();
        // Expandable lists report clicks per group, so they need a group listener instead of an
        // item listener.
        if (listView instanceof ExpandableListView) {
            ((ExpandableListView) listView).setOnGroupClickListener(new DrawerGroupClickListener(this));
        } else {
            listView.setOnItemClickListener(new DrawerItemClickListener(this, 2));
        }
        // Reapplies the restored selection once the list exists; highlightItem may also close the
        // drawer.
        getListView().setItemChecked(mCurrentSelectedPosition, true);
        this.highlightItem(mCurrentSelectedPosition);
    }

    /**
     * Subclasses must return a non-null list by onViewCreated, which dereferences it without a
     * check.
     */
    public abstract ListView getListView();

    @Override
    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * Returning null gives a toggle with no toolbar; subclasses override to bind one.
     */
    public Toolbar getToolbar(){
        return null;
    }

    /**
     * Must run before onConfigurationChanged or onOptionsItemSelected, which use drawerToggle
     * without a null check.
     */
    public void setUp(final int fragmentId, final DrawerLayout drawerLayout) {
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        drawerToggle = new FragmentDrawerToggle(this, getActivity(), this.drawerLayout, getToolbar(), R.string.drawer_open, R.string.drawer_close);

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer,
        // per the navigation drawer design guidelines.
        // if restoring from state (device rotation, fragment recreations, etc .. do not auto show the drawer)
        if (!userLearnedDrawer && !restoredFromState && startDrawerOpen()) {
            this.drawerLayout.openDrawer(drawerView);
        }

        // Sync after the possible openDrawer so the toggle icon matches the drawer state.
        drawerToggle.syncState();
        this.drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no options menu, onOptionsItemSelected is reached only if a subclass turns the menu
        // back on.
        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", mCurrentSelectedPosition);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }


    public boolean isDrawerOpen() {
        // False before setUp, when drawerLayout is still null.
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    public void highlightItem(final int position) {
        mCurrentSelectedPosition = position;

        // Null check lets this run before the view exists; the position is still stored for
        // onViewCreated.
        if (getListView() != null) {
            getListView().setItemChecked(mCurrentSelectedPosition, true);
        }

        if (drawerLayout != null && closeOnItemSelect()) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    @SuppressWarnings("squid:S1172")
    public abstract void selectItem(int i);

    // Derived classes may override to keep the drawer open after an item is clicked
    public boolean closeOnItemSelect() {
        return true;
    }

    // Derived classes may override to keep the drawer from opening at start
    public boolean startDrawerOpen() {
        return true;
    }

    public void drawerOpened() {
        if (listener != null) {
            listener.onDrawerOpen();
        }
    }

    public void drawerClosed() {
        if (listener != null) {
            listener.onDrawerClose();
        }
    }

    /**
     * Callbacks for drawer open and close events.
     */
    public interface Listener {
        void onDrawerOpen();

        void onDrawerClose();
    }
}
