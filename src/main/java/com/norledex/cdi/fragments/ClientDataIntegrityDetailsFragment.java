/*
 * Shows the client data integrity details step as a frame layout whose scroll view holds the
 * details form. onAttach builds a flow generator around a ClientDataIntegrityFlowCallback found
 * among the parents, and onDetach destroys it. onViewCreated picks the frame from the view model:
 * in deferred status only a continue button is offered, otherwise both skip and continue. The
 * details form is then bound to the view model's integrity fields.
 */
package com.norledex.cdi.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentClientdataintegrityDetailsBinding;
import com.norledex.cdi.databinding.LayoutFrameClientdataintegrityBinding;
import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.tools.ClientDataIntegrityFlowGenerator;
import com.norledex.cdi.tools.ClientDataIntegrityFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

public class ClientDataIntegrityDetailsFragment extends BaseFragment {

    //Data bindings
    public LayoutFrameClientdataintegrityBinding frameBinding;
    public FragmentClientdataintegrityDetailsBinding detailsBinding;

    //View Model
    public MyProfileDetailsViewModel viewModel;

    //Controllers
    public ClientDataIntegrityFlowGenerator flowGenerator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        frameBinding = LayoutFrameClientdataintegrityBinding.inflate(inflater, container, false);
        // Passing true nests the details form inside the frame's scroll view, and the frame root
        // is returned.
        detailsBinding = FragmentClientdataintegrityDetailsBinding.inflate(inflater, frameBinding.scrollview, true);
        return frameBinding.getRoot();
    }

    @Override
    public String getEntryAnnouncement() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The generator wraps the parent's flow callback, and its click listeners are handed to
        // the frame model later.
        flowGenerator = new ClientDataIntegrityFlowGenerator(Utils.findAssignableParentListener(this, ClientDataIntegrityFlowCallback.class));
    }

    @Override
    public void onAttachViewModels() {
        // The view model is requested from the activity rather than from this fragment.
        viewModel = ViewModelProviders.of(getActivity()).get(MyProfileDetailsViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        BindingDialogHeaderIconModel frameModel;
        // Example: when isDeferredStatus() is false the frame gets skip and continue listeners.
        // When it is true, only continue is wired, so the step cannot be skipped.
        if (!viewModel.getClientDataIntegrityFields().isDeferredStatus()) {
            frameModel = new ClientDataIntegrityFrameGenerator().prepareDetailsFrame(
                    flowGenerator.skipClientDataIntegrityDetailsClickListener(),
                    flowGenerator.continueWithClientDataIntegrityDetailsClickListener());
        } else {
            frameModel = new ClientDataIntegrityFrameGenerator().prepareOneButtonDetailFrame(flowGenerator.continueWithClientDataIntegrityDetailsClickListener());
        }

        // The frame model is set first, then the fields are bound to the details form.
        frameBinding.setModel(frameModel);
        detailsBinding.setClientDataIntegrityFields(viewModel.getClientDataIntegrityFields());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the creation in onAttach.
        flowGenerator.destroy();
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getActiveCustomer().removeObservers(this);
    }
}
