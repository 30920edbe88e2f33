package com.norledex.framework.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.shared.framework.activities.config.ActivityConfig;
import app.shared.framework.activities.config.DefaultActivityConfig;

import com.norledex.component.masthead.DrawerControllerInteractionInterface;
import com.norledex.component.masthead.MastheadComponent;
import com.norledex.framework.R;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;

/**
 * Base of the app's screens: creates the activity config, sets the content, then builds the
 * action bar from createActionbarController and the drawer from createDrawerController.
 */
public abstract class FrameworkActivity extends AppCompatActivity implements ActionbarController.Listener,
        DrawerController.Listener, DrawerControllerInteractionInterface {

    public ActivityConfig activityConfig;

    public ActionbarController actionbarController;

    public DrawerController drawerController;

    public MastheadComponent mastheadComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityConfig = createActivityConfig();
        setupContent();
    }

    /**
     * Runs after the subclasses' onCreate, so the action bar and the drawer find the content
     * they set.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupToolbar();
        initDrawer();
        if (savedInstanceState != null && drawerController != null) {
            drawerController.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (drawerController != null) {
            drawerController.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public ActivityConfig createActivityConfig() {
        return new DefaultActivityConfig();
    }

    public ActivityConfig getActivityConfig() {
        return activityConfig;
    }

    /**
     * Sets the layout of getContentLayoutId; 0 leaves the content to the subclass.
     */
    public void setupContent() {
        final int layoutId = getContentLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    @LayoutRes
    public int getContentLayoutId() {
        return 0;
    }

    public boolean requiresSession() {
        return true;
    }

    public boolean hasDeepLinking() {
        return false;
    }

    public void refresh() {
    }

    // region Action bar

    public ActionbarController createActionbarController() {
        return null;
    }

    public void setupToolbar() {
        final ActionbarController controller = createActionbarController();
        if (controller != null) {
            setActionbarController(controller);
        }
    }

    public ActionbarController getActionbarController() {
        return actionbarController;
    }

    /**
     * Makes the controller this screen's action bar and rebuilds the options menu from it.
     */
    @SuppressWarnings("unchecked")
    public void setActionbarController(ActionbarController controller) {
        actionbarController = controller;
        controller.initActionBar(this);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (actionbarController != null) {
            return actionbarController.initMoreMenu(getMenuInflater(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (actionbarController != null && actionbarController.onHomeButtonPressed(this)) {
                return true;
            }
            if (hasDrawer() && drawerController != null && !drawerController.isDrawerDisabled()) {
                drawerController.togglePanel();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bar's navigation button in the drawer modes (setupSupportActionbar) opens or closes the
     * drawer, as the home item does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (hasDrawer() && drawerController != null && !drawerController.isDrawerDisabled()) {
            drawerController.togglePanel();
            return true;
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackNavigate(View view) {
        onBackPressed();
    }

    @Override
    public void onMenuItemClicked(MenuItem item) {
        onOptionsItemSelected(item);
    }

    @Override
    public void setupMastheadSpinner(Spinner spinner) {
    }

    /**
     * Back from a screen opened by a deep link.
     */
    public void onDeepLinkBackPressed() {
        onBackPressed();
    }

    // endregion

    // region Drawer

    public boolean hasDrawer() {
        return true;
    }

    public DrawerController createDrawerController() {
        return null;
    }

    public void initDrawer() {
        if (hasDrawer()) {
            drawerController = createDrawerController();
            if (drawerController != null) {
                drawerController.initDrawer(this, R.layout.nav_drawer);
            }
        }
    }

    @Override
    public DrawerController getDrawerController() {
        return drawerController;
    }

    public int getDrawerSelection() {
        return 0;
    }

    @Override
    public void onSetupDrawer() {
    }

    @Override
    public void disableDrawer() {
        if (drawerController != null) {
            drawerController.disable();
        }
    }

    @Override
    public void enableDrawer() {
        if (drawerController != null) {
            drawerController.enable();
        }
    }

    // endregion

    // region Links

    /**
     * Opens the url in an in-app browser tab.
     */
    public void launchWebsite(final String url, final boolean allowQueryParams) {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }

    public void launchURLInExternalBrowser(final String url, final boolean allowQueryParams) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void launchDialerIntent(final String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    // endregion
}
