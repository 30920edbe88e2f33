/*
 * Shows a PelnoDex loading placeholder inside the shared frame, with a header built from the
 * account in the activity-scoped PelnoDexViewModel. While it is started, the account details are
 * hidden from accessibility and this screen is marked important. Stopping restores the account
 * details. Cancelling clears the loading-visible flag in the view model.
 */
package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPelnodexLoadingScreenBinding;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

public class PelnoDexLoadingScreenFragment extends PelnoDexBaseFragment {

    public PelnoDexViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    /**
     * viewModel is set only in onViewCreated, so a cancel that arrives before then skips the view
     * model update.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Only act if the view model is still available.
        if (viewModel != null) {
            // Clears the flag so the loading screen is not treated as still showing.
            viewModel.setPelnoDexLoadingScreenVisible(false);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first, because it creates the frame binding that the next line inflates into.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentPelnodexLoadingScreenBinding.inflate(inflater, getFrameBinding().container, true);
        // Created in onCreateView so that it is ready when onStart runs.
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Account details are hidden first, then this screen is marked important for
        // accessibility.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexLoadingScreenFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Brings back only the account details, the view this screen hid in onStart.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the state set here and in onCancel is shared with the other
        // PelnoDex screens.
        viewModel = ViewModelProviders.of(requireActivity()).get(PelnoDexViewModel.class);

        // set frame model
        String displayName = viewModel.getAccount().getDisplayName();
        String accountNumber = viewModel.getAccount().getAccountNumber();
        PelnoDexFrameGenerator generator = new PelnoDexFrameGenerator(displayName, accountNumber);
        // The header's back action comes from the base fragment's createBackListener.
        BindingDialogHeaderIconModel frameModel = generator.preparePelnoDexFrame(R.string.myaccounts_cardmanagement_pelnodex_header, DisplayUtils.isPhoneLayout(getContext()), createBackListener());
        getFrameBinding().setModel(frameModel);

        setActionBarContentDescription(viewModel.getAccount());
        // Focus is requested only after the header model and its content description are set.
        requestFocusToFirstViewElement();
    }
}
