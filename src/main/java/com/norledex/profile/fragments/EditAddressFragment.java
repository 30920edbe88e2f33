/*
 * Shows the main-address edit form, either inside a dialog shell with a title, cancel and save
 * buttons or as a bare layout, depending on the isDialog flag of the ContactInfoHolder obtained
 * for the hosting activity. onCreateView fetches that holder and builds the views. onViewCreated
 * then creates the EditAddressPresenter, binds it, wires the temporary-address and date listeners
 * and fills in missing address dates. observeData pushes each emitted Customer into the binding
 * and notifies the presenter, and stopObserving detaches that observer; onStart and onStop switch
 * the root view's accessibility exclusion off and on.
 */
package com.norledex.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import shared.app.accessibility.AccessibilityUtils;
import shared.app.ebanking.models.AddressModel;
import shared.app.framework.binding.dialog.ButtonBarModel;
import shared.app.framework.binding.dialog.ButtonModel;
import shared.app.framework.binding.dialog.DialogModel;
import shared.app.framework.binding.dialog.SimpleDialogModel;
import shared.app.profile.actions.CancelListener;
import shared.app.profile.actions.SaveAddressListener;
import shared.app.profile.fragments.EndDateListener;
import shared.app.profile.fragments.ProfileBaseFragment;
import shared.app.profile.fragments.StartDateListener;
import shared.app.profile.fragments.TemporaryAddressListener;
import shared.app.profile.presenters.EditAddressPresenter;
import shared.app.profile.viewmodels.ContactInfoHolder;
import shared.app.utils.common.CalendarUtils;
import shared.app.utils.common.StringUtils;
import shared.app.utils.lifecycle.ViewModelProviderHelper;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditAddressBinding;

import java.util.Date;

public class EditAddressFragment extends ProfileBaseFragment {

    /**
     * Created in onViewCreated, so it stays null while onCreateView runs.
     */
    public EditAddressPresenter presenter;
    /**
     * Assigned in onCreateView; in dialog mode its root sits inside the dialog's scroll view
     * instead of being the view this fragment returns.
     */
    public FragmentSystemaccessMyprofileEditAddressBinding addressBinding;
    /**
     * Assigned at the start of onCreateView; getTitle, observeData and stopObserving read it, so
     * they rely on onCreateView having run first.
     */
    public ContactInfoHolder viewModel;


    @Override
    public String getTitle() {
        // The base class picks the title text from whether this screen is shown as a dialog.
        return resolveString(viewModel.isDialog);
    }

    @Override
    public void observeData() {
        // Observed with the fragment as lifecycle owner; the callback uses both addressBinding and
        // presenter, so no value may arrive before onCreateView and onViewCreated have assigned
        // them.
        viewModel.customer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                addressBinding.setCustomer(customer);
                presenter.notifyChange();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewModel = ViewModelProviderHelper.getProvider(requireActivity()).get(ContactInfoHolder.class);
        // Dialog mode: the shared header layout supplies the title and button bar, and the address
        // form is inflated into its scroll view.
        if(viewModel.isDialog) {
            LayoutBindingDialogHeaderDescriptionBinding headerDescriptionBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);

            boolean isAccessible = AccessibilityUtils.isAccessibilityEnabled(getContext());

            // This single cancel listener serves both the button-bar cancel button and the
            // accessibility back button, so both exits behave the same.
            CancelListener cancelListener = new CancelListener(actions);
            // Saving from this dialog is bound to the main address type.
            SaveAddressListener saveAddressListener =new SaveAddressListener(actions, CustomerAddressType.MAIN_ADDRESS);

            DialogModel dialogModel = new SimpleDialogModel();
            dialogModel.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_address);
            ButtonBarModel buttonBarModel = new ButtonBarModel();
            buttonBarModel.mode = 3;
            buttonBarModel.mode = 4;
            ButtonModel cancelButtonModel = new ButtonModel();
            cancelButtonModel.text = new InfoText(R.string.cancel);
            cancelButtonModel.listener = cancelListener;
            buttonBarModel.cancelButtonModel = cancelButtonModel;
            ButtonModel saveButtonModel = new ButtonModel();
            saveButtonModel.text = new InfoText(R.string.systemaccess_myprofile_button_save);
            saveButtonModel.listener = saveAddressListener;
            buttonBarModel.saveButtonModel = saveButtonModel;
            dialogModel.buttonBar = buttonBarModel;

            // The extra back button is set only when an accessibility service is on; otherwise
            // leftButton stays unset.
            if(isAccessible) {
                dialogModel.leftButton = new ButtonModel(1,
                        R.drawable.button_selector_back,
                        R.string.accessibility_button_go_back,
                        cancelListener);
            }

            headerDescriptionBinding.setModel(dialogModel);
            // attachToRoot is true, so the form is added straight to the scroll view and the
            // header root returned below already contains it.
            addressBinding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, headerDescriptionBinding.scrollview, true);

            return headerDescriptionBinding.getRoot();
        } else {
            // attachToRoot is false here because the framework attaches the returned view.
            // The two paths depend on different parents.
            addressBinding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, container, false);

            return addressBinding.getRoot();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new EditAddressPresenter(viewModel, getContext());
        addressBinding.setPresenter(presenter);
        // The presenter is bound before these listeners are attached; each listener is handed the
        // fragment itself.
        addressBinding.temporaryAddress.setOnClickListener(new TemporaryAddressListener(this));
        addressBinding.dateComponentStart.setDateListener(new StartDateListener(this));
        addressBinding.dateComponentEnd.setDateListener(new EndDateListener(this));

        // The defaults below are written into the holder's own AddressModel object.
        AddressModel address = viewModel.getAddressModel();
        Date addressDate = CalendarUtils.parseDate(address.getStartDate());
        Date minDate = CalendarUtils.parseDate(presenter.getMinStartDate());
        // An empty start date, or one earlier than the presenter's minimum, is replaced by that
        // minimum, so after this step the start date is never before the minimum.
        if (StringUtils.isEmpty(address.getStartDate()) || addressDate.before(minDate)) {
            address.setStartDate(presenter.getMinStartDate());
        }
        // An empty end date defaults to the presenter's calendar formatted with the yyyy-MM-dd
        // pattern; a non-empty end date is kept.
        if (StringUtils.isEmpty(address.getEndDate())) {
            address.setEndDate(CalendarUtils.formatDate(presenter.calendar, "yyyy-MM-dd"));
        }

        configureSpinner(addressBinding.provinceName.getSpinner());
        configureSpinner(addressBinding.residentialStatus.getSpinner());
    }

    @Override
    public void stopObserving() {
        // Removes every observer this fragment registered on customer, undoing observeData.
        viewModel.customer.removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The root is exposed to accessibility while started and excluded again in onStop, so only
        // started screens stay reachable by accessibility services.
        AccessibilityUtils.setExcludedFromAccessibility(getRootView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setExcludedFromAccessibility(getRootView(), true);
    }
}
