/*
 * Hosts a dialog fragment driven by a lazily built BaseDFAController, which is set up from the
 * launching intent's extras. onCreate builds the controller and has it create and attach its
 * fragment through the support fragment manager, then sets the title and a back-navigation action
 * bar. onPostCreate, once the fragment exists, sets the title again and fills the description bar
 * and back button from the fragment. The side panel selection, and so the title, comes from the
 * controller's module id, while drawer visibility and back handling are left to the hosted
 * fragment.
 */
package com.norledex.android.mobi.banking.modules.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.dfa.BaseDFAController;
import com.norledex.framework.controllers.dfa.BaseDFAInterface;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;

/**
 * Helper activity for any DFA that needs an activity provided to it. It sets up the action bar,
 * description bar and back button for the hosted {@link BaseDialogFragment}.
 */
@Deprecated
public class ParityDfaHelperActivity extends AppBoyActivity implements BaseDFAInterface {

    /**
     * Built by getController on first use; if onCreate returns early before that call, it can stay
     * null, which is what onPostCreate checks.
     */
    public BaseDFAController controller;

    /**
     * Read once per instance from the banking rules feature set and passed to the action bar setup
     * in onCreate.
     */
    public final boolean lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar");

    @Override
    public boolean hasDrawer() {
        return controller.getFragment().hasDrawer();
    }

    @Override
    public boolean hasSessionCheck() {
        // The session check is requested only while the user is logged in.
        return getSessionInfo().isUserLoggedIn();
    }

    @Override
    public void onSetContentView() {
        // Not needed.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the base reports this case, controller and fragment setup is skipped entirely.
        if (isFinishingWithoutSession()) {
            return;
        }

        // Called for its side effect, so the field is non-null for the create and attach calls
        // below.
        getController();

        controller.create(getSupportFragmentManager());
        controller.attachToActivity(getSupportFragmentManager());

        // Page owns action bar title
        setTitle(Html.fromHtml(getString(getSidePanelSelection().getTitle())));

        // Uses the title just set and passes BACK for both navigation slots.
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBar, getTitle(), null,
                MastheadNavigationType.BACK, MastheadNavigationType.BACK);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_dfa_activity, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (controller != null) {
            // Runs after onCreate has created the fragment, which the description bar and back
            // button setup below read from.
            setTitle(Html.fromHtml(getString(getSidePanelSelection().getTitle())));
            setupDescriptionBar();
            setupBackButton();
        }
    }

    /**
     * Ignores the press when the fragment has no back button.
     */
    @Override
    public void onBackPressed() {
        if (controller.getFragment() != null && !controller.getFragment().hasBackButton()) {
            return;
        }

        // A fragment asking for the system back goes through superOnBackPressed; every other press
        // goes to the inherited onBackPressed.
        if (controller.getFragment().hasSystemBackButton()) {
            superOnBackPressed();
            return;
        }

        super.onBackPressed();
    }

    public void setupDescriptionBar() {
        TextView descriptionTitle = findViewById(R.id.description_title);
        if (descriptionTitle != null) {
            // The description title is parsed as HTML, so any markup in it is rendered rather than
            // shown as text.
            descriptionTitle.setText(Html.fromHtml(controller.getFragment().getDescriptionTitle()));
        }
    }

    public void setupBackButton() {
        BaseDialogFragment currentFragment = controller.getFragment();
        // The button is shown only when all three hold: the fragment has a header, wants a back
        // button and has a drawer; clicks go to the fragment's own listener.
        if (currentFragment instanceof BaseDialogHeaderFragment && currentFragment.hasBackButton() && hasDrawer()) {
            View backButton = findViewById(R.id.back_button);
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(((BaseDialogHeaderFragment) currentFragment).getBackButtonListener());
            }
        }
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // The controller's module id selects the drawer item, and this call also builds the
        // controller if it does not exist yet.
        return SidePanelDrawerType.findDrawerItemById(getController().getModule());
    }

    @Override
    public void launchDFAIntent(Intent intent) {
        startActivity(intent);
    }

    public BaseDFAController getController() {
        // The first call sets the controller up with the intent extras and this activity as its
        // interface; later calls return the same instance.
        if (controller == null) {
            controller = new BaseDFAController();
            controller.setup(getIntent().getExtras(), this);
        }
        return controller;
    }

    @Override
    public ActionbarController<AppCompatActivity> createActionbarController() {
        // No action bar controller is supplied, because onCreate sets up the action bar itself.
        return null;
    }
}
