/*
 * Shows the alternate address form inside a dialog header frame. onCreateView inflates the header
 * and nests the form in its scroll view. onViewCreated gives the header a model with the cancel
 * and save-alternate-address listeners, and gives the form a presenter. onAttachViewModels takes
 * the view model from the parent scope, sets an empty Address when no other address is found, and
 * starts a ProfileObserver that onDetachViewModels removes. The hosting Context serves as the
 * Listener and is told when the dialog is cancelled.
 */
package com.norledex.cdi.fragments;

import observers.ProfileObserver;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.R;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileAlternateAddressBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.AlternateAddressPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

public class AlternateAddressFragment extends MyProfileBaseFragment {
    // Listeners
    public interface Listener {
        void onCancelAlternateAddress();
    }

    // Data Binding
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentSystemaccessMyprofileAlternateAddressBinding alternateAddressBinding;

    // View Model
    public MyProfileDetailsViewModel viewModel;

    // Controllers
    public Listener listener;

    // Fragment
    @Override
    public String getEntryAnnouncement() {
        // Only phone layouts announce a title: the settings drawer in the edit-profile flow, the
        // alternate address header otherwise. Other layouts get an empty string. viewModel must
        // already be attached.
        if (DisplayUtils.isPhoneLayout(getContext()) && viewModel.isEditUserProfileFlow())
            return getString(R.string.systemaccess_settings_drawer);
        if (DisplayUtils.isPhoneLayout(getContext()) && !viewModel.isEditUserProfileFlow())
            return getString(R.string.systemaccess_myprofile_alternate_address_header);
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Listener.
        listener = (Listener)context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // The view model comes from the parent scope rather than from this fragment.
        viewModel = ViewModelProviders.ofParent(this).get(MyProfileDetailsViewModel.class);

        // When the lookup returns null, an empty Address is set as the other address.
        if (viewModel.getOtherAddressForActiveCustomer() == null)
            viewModel.getCustomer().getAddresses().setOtherAddress(new Address());

        // The observer is tied to this fragment's lifecycle and is removed in onDetachViewModels.
        viewModel.getActiveCustomer().observe(this, new ProfileObserver(this, 5));
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        listener.onCancelAlternateAddress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        // Passing true adds the form as a child of the header's scroll view, so the header root is
        // the view returned.
        alternateAddressBinding = FragmentSystemaccessMyprofileAlternateAddressBinding.inflate(inflater, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field releases the host reference that onAttach cast.
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getActiveCustomer().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which calls the same method with true while this fragment is
        // stopped.
        AccessibilityUtils.setViewAccessibility(null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setViewAccessibility(null, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // flowGenerator is inherited. The save listener is bound to the alternate address type,
        // not the main one.
        headerBinding.setModel(new MyProfileFrameGenerator().prepareAlternateAddressFrame(
                                                                DisplayUtils.isPhoneLayout(getContext()),
                                                                flowGenerator.cancelAlternateAddressClickListener(),
                                                                flowGenerator.saveEditCustomerAddressClickListener(CustomerAddressType.ALTERNATE_ADDRESS)));
        AlternateAddressPresenter alternateAddressPresenter = new AlternateAddressPresenter(viewModel, view.getContext());
        alternateAddressBinding.setPresenter(alternateAddressPresenter);

        // Gives the province spinner the shared accessibility delegate.
        MyProfileBaseFragment.setSpinnerAccessibilityDelegate(alternateAddressBinding.alternateAddressProvinceName.getSpinner());
    }
}
