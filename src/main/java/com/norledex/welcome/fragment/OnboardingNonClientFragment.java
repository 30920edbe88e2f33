/*
 * Onboarding screen for non-clients with two buttons, open an account and explore products. Each
 * button forwards to the host activity through WelcomeInterface. The host is held from onAttach
 * until onDetach, and the masthead becomes the action bar controller under a FrameworkActivity
 * host.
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
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingNonClientBinding;

public class OnboardingNonClientFragment extends Fragment implements View.OnClickListener {

    public FragmentOnboardingNonClientBinding binding;
    public WelcomeInterface welcomeInterface;

    public OnboardingNonClientFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement WelcomeInterface.
        welcomeInterface = (WelcomeInterface) context;
    }

    @Override
    public void onClick(View view) {
        // Matches against the binding's button IDs, so binding must already exist. It does,
        // because listeners are only registered in onViewCreated.
        if (view.getId() == binding.openAnAccountButton.getId()) {
            welcomeInterface.openAnAccount();
        } else if (view.getId() == binding.exploreProductsButton.getId()) {
            welcomeInterface.exploreProducts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingNonClientBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach so no activity reference outlives the attachment.
        welcomeInterface = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.openAnAccountButton.setOnClickListener(this);
        binding.exploreProductsButton.setOnClickListener(this);

        // The masthead is wired in only when the host is a FrameworkActivity.
        if (getActivity() instanceof FrameworkActivity) {
            ((FrameworkActivity) getActivity()).setActionbarController(binding.welcomeMasthead);
        }
    }
}
