/*
 * Onboarding screen for existing clients with four buttons: sign on, register, open an account and
 * explore products. Each button forwards to the host activity through WelcomeInterface. The host
 * is captured in onAttach and released in onDetach. The fragment also installs its masthead as the
 * action bar controller when the host is a FrameworkActivity.
 */
package com.norledex.welcome.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.welcome.R;
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingExistingClientScreenBinding;

public class OnboardingExistingClientFragment extends Fragment implements View.OnClickListener {
    public FragmentOnboardingExistingClientScreenBinding binding;
    public WelcomeInterface welcomeInterface;

    public OnboardingExistingClientFragment() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // WelcomeInterface.
        welcomeInterface = (WelcomeInterface) context;
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view ID; a view with any other ID does nothing.
        if (view.getId() == R.id.sign_on_button) {
            welcomeInterface.showFirstTimeSignOnScreen();
        } else if (view.getId() == R.id.register_button) {
            welcomeInterface.registerAccount();
        } else if (view.getId() == R.id.open_an_account_button) {
            welcomeInterface.openAnAccount();
        } else if (view.getId() == R.id.explore_products_button) {
            welcomeInterface.exploreProducts();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into the host's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingExistingClientScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment stops referencing the activity once detached.
        welcomeInterface = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // ID.
        binding.signOnButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.openAnAccountButton.setOnClickListener(this);
        binding.exploreProductsButton.setOnClickListener(this);

        // The masthead is installed only for FrameworkActivity hosts; other hosts keep their own
        // action bar handling.
        if (getActivity() instanceof FrameworkActivity) {
            ((FrameworkActivity)getActivity()).setActionbarController(binding.welcomeMasthead);
        }
    }
}
