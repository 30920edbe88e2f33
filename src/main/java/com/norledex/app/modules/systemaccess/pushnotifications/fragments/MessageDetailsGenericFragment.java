/*
 * Fills the message detail pane from the shared MessageCentreViewModel. When no alert is selected,
 * it shows the "no messages selected" text on a background chosen by edit mode. Otherwise it hides
 * that text and uses the dark transparent background.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewModel;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.ViewModelProviders;

public class MessageDetailsGenericFragment extends BaseFragment {
    public FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding binding;
    public MessageCentreViewModel viewModel;

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.of(getActivity()).get(MessageCentreViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first render uses the view model's current multi-select state as the edit-mode flag.
        refreshViews(viewModel.isMultiSelectedModeEnabled());
    }

    public void refreshViews(boolean editModeAction) {
        // Returns early if called before onAttachViewModels has set the view model.
        if (viewModel == null) {
            return;
        }

        // Three cases: no selection in edit mode gives a dark transparent background, no selection
        // outside edit mode gives white, and a selection gives the dark background with the text
        // hidden whatever the mode.
        if (viewModel.getSelectedAlert() == null) {
            binding.noMessagesSelectedText.setVisibility(View.VISIBLE);
            if (editModeAction) {
                binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.background_transparent_dark));
            } else {
                binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.background_transparent_dark));
            binding.noMessagesSelectedText.setVisibility(View.GONE);
        }
    }
}
