/*
 * Shows credit card management in a dismissible fragment that lists its rows through a
 * CreditCardManagementPresenter bound to the layout's recycler. The presenter receives this
 * fragment as its choose-PIN feature highlight callback. The account details view model is shared
 * with the parent and backs the layout's data binding. It also carries a visibility flag that is
 * set true once the view is built and cleared again on cancel or dismiss. The binding is created
 * in onCreateView and must exist before onViewCreated wires the presenter and buttons.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCreditCardManagementBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.CreditCardManagementFeatureHighlightCallback;
import com.norledex.app.modules.accounts.tools.CreditCardManagementPresenter;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.google.gson.Gson;

import app.dispatch2.DispatchTask;

public class CreditCardManagementFragment extends BaseFragment implements CreditCardManagementFeatureHighlightCallback {

    public FragmentCreditCardManagementBinding binding;

    public AccountDetailsViewModel accountDetailsViewModel;
    public ManageCardViewModel manageCardViewModel;

    @Override
    public void choosePinFeatureHighlight(int yOffset, @NonNull View itemView) {
        // The highlight is only attempted while the manage card view model reports the choose-PIN
        // feature as enabled.
        if (manageCardViewModel.getCreditChoosePinFeature()) {
            boolean canHighlightFeature;

            // With no highlight active, the highlight set is parsed from a raw JSON resource with
            // Gson, then created and started. It counts as shown only if the start call returns a
            // value. With a highlight already active, it proceeds only when that highlight targets
            // the "choosePinFeature" element.
            FeatureHighlight currentFeatureHighlight = FeatureHighlightExtensionsKt.currentFeatureHighlight(requireActivity()).getValue();
            if (currentFeatureHighlight == null) {
                String runtimeSettingsStr = Utils.loadResourceFile(getContext(), R.raw.feature_highlight_choose_pin);
                FeatureHighlights runtimeSettings = new Gson().fromJson(runtimeSettingsStr, FeatureHighlights.class);
                FeatureHighlightExtensionsKt.createFeatureHighlight(requireActivity(), runtimeSettings);
                canHighlightFeature = FeatureHighlightExtensionsKt.startFeatureHighlight(requireActivity()) != null;
            } else {
                canHighlightFeature = "choosePinFeature".equals(currentFeatureHighlight.getElementId());
            }

            if (canHighlightFeature) {
                // Posts the follow-up task 200 ms later on a Handler for the calling thread's
                // looper, passing the offset and the row view that triggered the callback.
                new Handler().postDelayed(new DispatchTask(this, yOffset, itemView, 5), 200);
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel and dismiss both clear the visibility flag that onViewCreated sets to true.
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreditCardManagementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The account details view model is taken from the parent scope so it is the instance the
        // hosting screen uses, and it must be fetched before the presenter, which receives it.
        accountDetailsViewModel = ViewModelProviders.ofParent(this).get(AccountDetailsViewModel.class);
        manageCardViewModel = ViewModelProviders.of(requireActivity()).get(ManageCardViewModel.class);
        RecyclerBasePresenter presenter = new CreditCardManagementPresenter(getContext(), accountDetailsViewModel, this);
        presenter.setRecyclerView(binding.recycler);
        presenter.initialize();
        binding.setDataModel(accountDetailsViewModel);

        // Both the close button and the drag bar call dismiss(), so closing either way reaches
        // onDismiss and clears the visibility flag.
        binding.cardManagementCloseButton.setOnClickListener(v -> dismiss());

        binding.cardManagementDragBar.setOnClickListener(v -> dismiss());

        accountDetailsViewModel.setCreditCardManagementFragmentVisible(true);

        AccessibilityUtils.setAccessibilityDelegate(getView());
    }
}
