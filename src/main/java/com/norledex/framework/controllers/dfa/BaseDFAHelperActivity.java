/*
 * Hosts the dialog fragment full screen: onCreate builds a controller from the launch intent's
 * extras, then finds or creates the fragment and attaches it to the layout. onStart then shows a
 * back button wired to the fragment's own back listener. The controller field is assigned in
 * onCreate, so methods that use it must not run earlier.
 */
package com.norledex.framework.controllers.dfa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norledex.framework.R;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;

/**
 * Activity that hosts the Dialog Fragment described by the launching intent's extras.
 */
@SuppressWarnings("unused")
public abstract class BaseDFAHelperActivity extends FrameworkActivity implements BaseDFAInterface {

    public BaseDFAController controller;


    public BaseDFAController getController(){
        return controller;
    }

    /**
     * If the Fragment has no back button, back presses are ignored.
     */
    @Override
    public void onBackPressed() {
        // With no fragment the normal back behaviour applies; otherwise back works only when the
        // fragment reports a back button.
        if(controller.getFragment() == null || controller.getFragment().hasBackButton()){
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controller = new BaseDFAController();

        controller.setup(getIntent().getExtras(), this);
        controller.create(getSupportFragmentManager());
        controller.attachToActivity(getSupportFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        setupBackButton();
    }


    /**
     * Shows the back button and wires it to the fragment's back listener.
     */
    public void setupBackButton(){
        BaseDialogFragment fragment = controller.getFragment();
        if(fragment instanceof BaseDialogHeaderFragment && fragment.hasBackButton()){
            BaseDialogHeaderFragment dialogFragment = (BaseDialogHeaderFragment)fragment;
            View backButton;
            // Drawer layouts have a dedicated back view; otherwise the navigation button is reused
            // and its icon is swapped to a back arrow.
            if(hasDrawer()){
                backButton = findViewById(R.id.back_button);
            } else {
                backButton = findViewById(R.id.navigation_btn);
                ((ImageView)backButton).setImageResource(R.drawable.ic_arrow_back_actionbar);
            }
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(dialogFragment.getBackButtonListener());


        }
    }
}
