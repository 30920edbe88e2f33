/*
 * Hosts a dialog fragment through a lazily built BaseDFAController, on the authentication-helper
 * base and without setting up an action bar of its own. onCreate builds the controller from the
 * intent extras and has it create and attach the fragment. onPostCreate then sets the title from
 * the side panel item for the controller's module and fills the description bar and back button
 * from the fragment. Back presses either go back normally or finish the activity, depending on the
 * fragment.
 */
package com.norledex.android.mobi.banking.modules.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.dfa.BaseDFAController;
import com.norledex.framework.controllers.dfa.BaseDFAInterface;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;

/**
 * Helper activity for any DFA that needs an activity provided to it. It sets up the title,
 * description bar and back button for the hosted {@link BaseDialogFragment}.
 */
@Deprecated
public class SpecialDfaHelperActivity extends SpecialNgaActivity implements BaseDFAInterface {

    /**
     * Created on the first getController call; it can stay null if onCreate returns early, which
     * onPostCreate checks.
     */
    public BaseDFAController controller;

    @Override
    public ActionbarController<AppCompatActivity> createActionbarController() {
        return null;
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public boolean hasDrawer() {
        return controller.getFragment().hasDrawer();
    }

    @Override
    public void onSetContentView() {
        // Not needed.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishingWithoutSession()) {
            return;
        }

        // Ensures the controller exists before the create and attach calls below, both made
        // against the same support fragment manager.
        getController();

        controller.create(getSupportFragmentManager());
        controller.attachToActivity(getSupportFragmentManager());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (controller != null) {
            // The title is parsed as HTML here, while the description bar text is not.
            setTitle(Html.fromHtml(getString(getSidePanelSelection().getTitle())));
            setupDescriptionBar();
            setupBackButton();
        }
    }

    /**
     * Goes back normally when the fragment has no back button, otherwise finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (controller.getFragment() != null && !controller.getFragment().hasBackButton()) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    public void setupDescriptionBar() {
        // A null description leaves the view untouched; otherwise the text is set as plain text,
        // without HTML parsing.
        String descriptionTitle = controller.getFragment().getDescriptionTitle();
        if (descriptionTitle != null) {
            TextView descTitle = findViewById(R.id.description_title);
            if (descTitle != null) {
                descTitle.setText(descriptionTitle);
            }
        }
    }

    public void setupBackButton() {
        BaseDialogFragment currentFragment = controller.getFragment();
        // The button is shown only for a header fragment that wants a back button and has a
        // drawer; clicks go to the fragment's own listener.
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
        // Looks up the drawer item by the controller's module id, building the controller on first
        // use.
        return SidePanelDrawerType.findDrawerItemById(getController().getModule());
    }

    @Override
    public void launchDFAIntent(Intent intent) {
        startActivity(intent);
    }

    public BaseDFAController getController() {
        if (controller == null) {
            // Set up once with the intent extras and this activity; every later call returns this
            // same instance.
            controller = new BaseDFAController();
            controller.setup(getIntent().getExtras(), this);
        }
        return controller;
    }

}
