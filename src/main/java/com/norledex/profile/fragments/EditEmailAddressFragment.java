/*
 * Shows the email-address edit form, either inside a dialog shell with a title, cancel and save
 * buttons or as a bare layout, depending on the isDialog flag of the ContactInfoHolder obtained
 * for the hosting activity. onCreateView picks the holder and builds the views, and onViewCreated
 * creates the EmailAddressPresenter and binds it to the form. observeData feeds each emitted
 * Customer into the binding before notifying the presenter, and stopObserving removes that
 * observer. onStart and onStop switch the root view's accessibility exclusion off and on.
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
import shared.app.framework.binding.dialog.ButtonBarModel;
import shared.app.framework.binding.dialog.ButtonModel;
import shared.app.framework.binding.dialog.DialogModel;
import shared.app.framework.binding.dialog.SimpleDialogModel;
import shared.app.profile.actions.CancelListener;
import shared.app.profile.actions.SaveProfileListener;
import shared.app.profile.fragments.ProfileBaseFragment;
import shared.app.profile.presenters.EmailAddressPresenter;
import shared.app.profile.viewmodels.ContactInfoHolder;
import shared.app.utils.lifecycle.ViewModelProviderHelper;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditEmailAddressBinding;

public class EditEmailAddressFragment extends ProfileBaseFragment {

    /**
     * Assigned at the start of onCreateView; getTitle and both observer methods depend on it being
     * set.
     */
    public ContactInfoHolder viewModel;
    /**
     * Created in onViewCreated, so it is still null while the views are being inflated.
     */
    public EmailAddressPresenter presenter;
    /**
     * In dialog mode this binding's root is placed inside the dialog's scroll view rather than
     * returned directly.
     */
    public FragmentSystemaccessMyprofileEditEmailAddressBinding emailBinding;

    @Override
    public String getTitle() {
        return resolveString(viewModel.isDialog);
    }

    @Override
    public void observeData() {
        // The callback touches emailBinding and presenter, so it needs onCreateView and
        // onViewCreated to have run before any Customer is delivered.
        viewModel.customer.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                emailBinding.setCustomer(customer);
                presenter.notifyChange();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = ViewModelProviderHelper.getProvider(requireActivity()).get(ContactInfoHolder.class);
        // Dialog mode wraps the form in the shared header layout, which carries the title and
        // button bar.
        if (viewModel.isDialog) {
            LayoutBindingDialogHeaderDescriptionBinding headerDescriptionBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);

            boolean isAccessible = AccessibilityUtils.isAccessibilityEnabled(getContext());

            // The same cancel listener drives the cancel button and the accessibility back button,
            // so both exits act alike.
            CancelListener cancelListener = new CancelListener(actions);
            // Saving from this dialog is bound to the email profile type.
            SaveProfileListener saveProfileListener = new SaveProfileListener(actions, EditProfileType.EMAIL);

            DialogModel dialogModel = new SimpleDialogModel();
            dialogModel.title = new InfoText(R.string.systemaccess_myprofile_edit_email_header);
            ButtonBarModel buttonBarModel = new ButtonBarModel();
            buttonBarModel.mode = 3;
            buttonBarModel.mode = 4;
            ButtonModel cancelButtonModel = new ButtonModel();
            cancelButtonModel.text = new InfoText(R.string.cancel);
            cancelButtonModel.listener = cancelListener;
            buttonBarModel.cancelButtonModel = cancelButtonModel;
            ButtonModel saveButtonModel = new ButtonModel();
            saveButtonModel.text = new InfoText(R.string.systemaccess_myprofile_button_save);
            saveButtonModel.listener = saveProfileListener;
            buttonBarModel.saveButtonModel = saveButtonModel;
            dialogModel.buttonBar = buttonBarModel;

            // The back button is added only when an accessibility service is on; otherwise
            // leftButton stays unset.
            if (isAccessible) {
                dialogModel.leftButton = new ButtonModel(1,
                        R.drawable.button_selector_back,
                        R.string.accessibility_button_go_back,
                        cancelListener);
            }

            headerDescriptionBinding.setModel(dialogModel);
            // attachToRoot is true so the form is added to the scroll view itself, and the header
            // root returned next already holds it.
            emailBinding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, headerDescriptionBinding.scrollview, true);

            return headerDescriptionBinding.getRoot();

        } else {
            // Without a dialog the form is inflated detached and returned as the fragment's own
            // view.
            emailBinding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, container, false);
            return emailBinding.getRoot();
        }
    }

    @Override
    public void stopObserving() {
        // Removes all observers this fragment registered on customer.
        viewModel.customer.removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The root is included for accessibility while started and excluded again in onStop.
        AccessibilityUtils.setExcludedFromAccessibility(getRootView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setExcludedFromAccessibility(getRootView(), true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter shares the same holder instance that observeData listens to, and is bound
        // only after the view exists.
        presenter = new EmailAddressPresenter(viewModel);
        emailBinding.setPresenter(presenter);
    }
}
