/*
 * Fragment for the onboarding welcome screen. It inflates a view-binding layout, registers itself
 * as click listener on its buttons, and passes each click to the host activity through
 * WelcomeInterface. The host is captured in onAttach. The tour button and the branch container
 * appear only when the feature rules and the welcome integration allow them, and a
 * FrameworkActivity host gets the screen's masthead as its action bar controller.
 */
package com.norledex.welcome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingWelcomeScreenBinding;
import com.norledex.welcome.integration.WELCOME;

public class OnboardingWelcomeFragment extends Fragment implements View.OnClickListener {

    public FragmentOnboardingWelcomeScreenBinding binding;
    /**
     * Stays null unless the feature checks in onViewCreated pass.
     */
    public ImageButton tourAppButton;
    public SecondaryButtonComponent alreadyClientButton;
    public TransparentButtonComponent registerButton;
    public WelcomeInterface welcomeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only for hosts that implement WelcomeInterface; onClick calls it
        // without a null check, so the host must implement it.
        if (context instanceof WelcomeInterface) {
            welcomeListener = (WelcomeInterface) context;
        }
    }

    @Override
    public void onClick(View view) {
        // The tour button is only set up when the discovery features are enabled
        if (tourAppButton != null && view.getId() == tourAppButton.getId()) {
            welcomeListener.tourApp();
        } else if (view.getId() == alreadyClientButton.getId()) {
            welcomeListener.onAlreadyClientClicked();
        } else if (view.getId() == registerButton.getId()) {
            welcomeListener.onOnboardingWelcomeScreenRegisterClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registers this fragment for options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root view itself.
        binding = FragmentOnboardingWelcomeScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the background image from accessibility services so screen readers skip it.
        ViewCompat.setImportantForAccessibility(binding.backgroundImageView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Reads the WELCOME singleton, so a WELCOME must have been constructed before this view is
        // created.
        binding.nearestBranchContainer.setVisibility(WELCOME.getIntegration().hasBranchLocator() ? View.VISIBLE : View.GONE);

        //onboarding-tour-app Button
        if (BANKING.getRules().hasFeature("DiscoveryModule") &&
                (BANKING.getRules().hasFeature("FindUs") || BANKING.getRules().hasFeature("TalvoLor")
                        || BANKING.getRules().hasFeature("OpenAccount"))) {
            // Requires DiscoveryModule plus at least one of FindUs, TalvoLor or OpenAccount. For
            // example, DiscoveryModule with only OpenAccount shows the button, while FindUs
            // without DiscoveryModule leaves the field null and the view's layout visibility
            // unchanged.
            tourAppButton = binding.onboardingWelcomeScreenTourApp;
            tourAppButton.setVisibility(View.VISIBLE);
            tourAppButton.setOnClickListener(this);
        }

        alreadyClientButton = binding.alreadyClientButton;
        alreadyClientButton.setOnClickListener(this);

        registerButton = binding.registerButton;
        registerButton.setOnClickListener(this);


        // Only a FrameworkActivity host receives the masthead as action bar controller; no other
        // host gets one from here.
        if (getActivity() instanceof FrameworkActivity) {
            //setActionbarController
            ((FrameworkActivity) getActivity()).setActionbarController(binding.welcomeMasthead);
        }
    }
}
