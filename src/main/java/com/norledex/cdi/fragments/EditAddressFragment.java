/*
 * Edits the active customer's main address. In the edit-profile flow, onCreateView wraps the form
 * in a dialog header whose listeners cancel or save the main address; otherwise it inflates the
 * form alone. onViewCreated attaches a presenter, wires the temporary address toggle and the start
 * and end date pickers to it, and fills default dates into the home address. The view model is
 * fetched in onCreateView, so onAttachViewModels and getEntryAnnouncement rely on onCreateView
 * having run first.
 */
package com.norledex.cdi.fragments;

import observers.ProfileObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.R;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressBinding;
import com.norledex.cdi.listeners.EditAddressDateListener;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.Date;

import kotlin.Unit;

public class EditAddressFragment extends MyProfileBaseFragment {

    // View Models
    public MyProfileDetailsViewModel viewModel;

    // Data Bindings
    public FragmentSystemaccessMyprofileEditAddressBinding editAddressBinding;
    // Presenters
    public EditAddressPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // User is editing their own profile
        viewModel = ViewModelProviders.of(requireActivity()).get(MyProfileDetailsViewModel.class);
        // Only the edit-profile flow gets the header frame. The form then sits in the header's
        // scroll view, and the header root is returned.
        if (viewModel.isEditUserProfileFlow()) {
            LayoutBindingDialogHeaderDescriptionBinding headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            headerBinding.setModel(new MyProfileFrameGenerator()
                    .prepareEditAddressFrame(
                            DisplayUtils.isPhoneLayout(getContext()),
                            flowGenerator.cancelEditCustomerClickListener(),
                            flowGenerator.saveEditCustomerAddressClickListener(CustomerAddressType.MAIN_ADDRESS)));
            editAddressBinding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, headerBinding.scrollview, true);
            return headerBinding.getRoot();
        }

        editAddressBinding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, container, true);
        return editAddressBinding.getRoot();
    }

    @Override
    public String getEntryAnnouncement() {
        // Reads viewModel, which is set in onCreateView.
        return getPhoneAnnouncement(viewModel.isEditUserProfileFlow());
    }

    /**
     * Only phone layouts announce a title on entry: the settings drawer in the edit-profile flow,
     * the edit address title otherwise; other layouts return an empty string.
     */
    private String getPhoneAnnouncement(boolean editUserProfileFlow) {
        if (!DisplayUtils.isPhoneLayout(getContext()))
            return "";
        return getString(editUserProfileFlow ? R.string.systemaccess_settings_drawer : R.string.systemaccess_myprofile_description_title_edit_address);
    }

    @Override
    public void onAttachViewModels() {
        // Started here and removed in onDetachViewModels.
        viewModel.getActiveCustomer().observe(this, new ProfileObserver(this, 6));
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getActiveCustomer().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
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
        presenter = new EditAddressPresenter(viewModel, getContext());
        editAddressBinding.setPresenter(presenter);
        // Each tap on the temporary address control is passed to the presenter.
        editAddressBinding.temporaryAddress.setOnClickListener(v -> presenter.onTempAddressChanged());

        // The callbacks return Unit.INSTANCE because the listener takes a Kotlin function that
        // returns Unit. Start and end dates go to separate presenter methods.
        editAddressBinding.dateComponentStart.setDateListener(new EditAddressDateListener(this, calendar -> { presenter.dateStartChanged(calendar); return Unit.INSTANCE;}));
        editAddressBinding.dateComponentEnd.setDateListener(new EditAddressDateListener(this, calendar -> { presenter.dateEndChanged(calendar);return Unit.INSTANCE;}));

        Address homeAddress = viewModel.getHomeAddressForActiveCustomer();
        Date effectiveDate = DateUtils.convertDate(homeAddress.getEffectiveDate());
        Date defaultDate = DateUtils.convertDate(presenter.getDefaultEffectiveDate());
        // An empty effective date short-circuits straight to the default. Otherwise a stored date
        // earlier than the default is raised to the default, and a later date is kept.
        if (StringUtils.isEmpty(homeAddress.getEffectiveDate()) || effectiveDate.before(defaultDate))
            homeAddress.setEffectiveDate(presenter.getDefaultEffectiveDate());
        // The end date is only filled when empty and is never compared with the default.
        if (StringUtils.isEmpty(homeAddress.getEndDate()))
            homeAddress.setEndDate(presenter.getDefaultEndDate());

        // Both the province and residential status spinners get the shared accessibility delegate.
        MyProfileBaseFragment.setSpinnerAccessibilityDelegate(editAddressBinding.provinceName.getSpinner());
        MyProfileBaseFragment.setSpinnerAccessibilityDelegate(editAddressBinding.residentialStatus.getSpinner());
    }
}
