/*
 * Shows the phone-number editing form, either on its own or wrapped in a dialog layout with a
 * title, a cancel button and a save button, chosen by the shared view model's dialogMode flag.
 * onCreateView fetches the activity-scoped ContactInfoHolder and inflates the matching layout.
 * onViewCreated then builds the presenter around that same view model and binds it to the form.
 * Changes to the view model's customer data are forwarded to the presenter through observeData,
 * and onStart and onStop switch the parent view's accessibility focusability off and back on.
 */
package com.norledex.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import internal.app.framework.ui.dialog.ButtonBarModel;
import internal.app.framework.ui.dialog.ButtonModel;
import internal.app.framework.ui.dialog.DialogModel;
import internal.app.framework.ui.dialog.DialogModelBuilder;
import internal.app.lifecycle.viewmodel.ViewModelProviderHelper;
import internal.app.profile.actions.CancelPhoneAction;
import internal.app.profile.actions.SavePhoneAction;
import internal.app.profile.fragments.ProfileFragment;
import internal.app.profile.presenters.EditPhoneNumbersPresenter;
import internal.app.profile.viewmodels.ContactInfoHolder;
import internal.app.utils.AccessibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditPhoneNumbersBinding;

public class EditPhoneNumbersFragment extends ProfileFragment {
    /**
     * Fetched from the activity scope, so any other fragment of the same activity that asks the
     * helper for ContactInfoHolder gets this instance.
     */
    public ContactInfoHolder viewModel;
    public EditPhoneNumbersPresenter presenter;
    public FragmentSystemaccessMyprofileEditPhoneNumbersBinding binding;

    @Override
    public String getTitle() {
        // viewModel is only assigned in onCreateView, so calling this earlier reads a null field.
        return resolveTitle(viewModel.dialogMode);
    }

    @Override
    public void observeData() {
        // Bound to this fragment as lifecycle owner; every customer update asks the presenter to
        // refresh the bound form.
        viewModel.customer.observe(this, customer -> presenter.notifyChange());
    }

    @Override
    public void unobserveData() {
        // Undoes observeData by dropping every customer observer registered with this fragment as
        // owner.
        viewModel.customer.removeObservers(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        viewModel = ViewModelProviderHelper.of(requireActivity()).get(ContactInfoHolder.class);
        if (viewModel.dialogMode) {
            boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(getContext());
            // One cancel action instance serves both the cancel button and the accessibility back
            // button below.
            CancelPhoneAction cancelAction = new CancelPhoneAction(actions);
            SavePhoneAction saveAction = new SavePhoneAction(actions, EditProfileType.PHONE);

            LayoutBindingDialogHeaderDescriptionBinding layout = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);

            DialogModel model = new DialogModelBuilder();
            model.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_phone_numbers);
            ButtonBarModel buttonBar = new ButtonBarModel();
            buttonBar.tintColor = 3;
            buttonBar.tintColor = 4;
            ButtonModel cancelButton = new ButtonModel();
            cancelButton.text = new InfoText(R.string.cancel);
            cancelButton.action = cancelAction;
            buttonBar.tertiaryButton = cancelButton;
            ButtonModel saveButton = new ButtonModel();
            saveButton.text = new InfoText(R.string.systemaccess_myprofile_button_save);
            saveButton.action = saveAction;
            buttonBar.primaryButton = saveButton;
            model.buttonBar = buttonBar;
            // The back button is added only when accessibility is on at view creation time, and it
            // cancels like the cancel button.
            if (accessibilityEnabled) {
                model.homeButton = new ButtonModel(1, R.drawable.button_selector_back, R.string.accessibility_button_go_back, cancelAction);
            }
            layout.setModel(model);

            // Attaching to the dialog's scroll view nests the form inside it, so the dialog root
            // is returned rather than the form's own root.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding.inflate(inflater, layout.scrollview, true);

            return layout.getRoot();

        } else {
            // Not attached here; the caller receives the form root and places it in the container.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The parent view stays out of accessibility focus while this fragment is started; onStop
        // turns it back on.
        AccessibilityUtils.setAccessibilityFocusable(getParentView(), false);

    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setAccessibilityFocusable(getParentView(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the view exists so that binding is already set when the presenter is
        // attached.
        presenter = new EditPhoneNumbersPresenter(viewModel);
        binding.setPresenter(presenter);
        binding.businessPhoneExt.setLabelContentDescription(getText(R.string.systemaccess_myprofile_content_description_extension));
    }
}
