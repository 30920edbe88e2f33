/*
 * Shows the employment-details edit form, either inside a dialog shell with a title, cancel and
 * save buttons or as a bare layout, depending on the isDialog flag of the ContactInfoHolder
 * obtained for the hosting activity. onCreateView picks the holder and builds the views, and
 * onViewCreated creates the EmploymentDetailsPresenter, binds it and configures the three
 * occupation spinners. observeData watches the holder's employment data and, on each change,
 * notifies the presenter and then has it load details. onStart and onStop switch the root view's
 * accessibility exclusion off and on.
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
import shared.app.ebanking.models.EmploymentModel;
import shared.app.framework.binding.dialog.ButtonBarModel;
import shared.app.framework.binding.dialog.ButtonModel;
import shared.app.framework.binding.dialog.DialogModel;
import shared.app.framework.binding.dialog.SimpleDialogModel;
import shared.app.framework.ui.listeners.BackClickListener;
import shared.app.profile.actions.CancelListener;
import shared.app.profile.actions.SaveProfileListener;
import shared.app.profile.fragments.ProfileBaseFragment;
import shared.app.profile.presenters.EmploymentDetailsPresenter;
import shared.app.profile.viewmodels.ContactInfoHolder;
import shared.app.utils.lifecycle.ViewModelProviderHelper;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditEmploymentDetailsBinding;

public class EditEmploymentDetailsFragment extends ProfileBaseFragment {

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public EmploymentDetailsPresenter presenter;
    /**
     * In dialog mode its root lives inside the dialog's scroll view; otherwise it is the returned
     * view.
     */
    public FragmentSystemaccessMyprofileEditEmploymentDetailsBinding employmentBinding;
    /**
     * Assigned at the start of onCreateView; getTitle and observeData read it, so they rely on
     * that having run.
     */
    public ContactInfoHolder viewModel;

    @Override
    public String getTitle() {
        return resolveString(viewModel.isDialog);
    }

    @Override
    public void observeData() {
        // Only employment changes are observed here, not customer; no stopObserving override
        // appears in this class.
        viewModel.employment.observe(this, new Observer<EmploymentModel>() {
            @Override
            public void onChanged(EmploymentModel employmentModel) {
                // The presenter is notified first and then asked to load details, once for every
                // emitted EmploymentModel; both calls need presenter to be set already.
                presenter.notifyChange();
                presenter.loadDetails();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = ViewModelProviderHelper.getProvider(getActivity()).get(ContactInfoHolder.class);
        // Dialog mode wraps the form in the shared header layout with the title and button bar.
        if(viewModel.isDialog){
            LayoutBindingDialogHeaderDescriptionBinding headerDescriptionBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);

            boolean isAccessible = AccessibilityUtils.isAccessibilityEnabled(getContext());


            CancelListener cancelListener = new CancelListener(actions);
            SaveProfileListener saveProfileListener = new SaveProfileListener(actions, EditProfileType.OCCUPATION);
            // Unlike the cancel button, the accessibility back button below uses this back
            // listener, so the two exits can behave differently.
            BackClickListener backClickListener = new BackClickListener(this);

            DialogModel dialogModel = new SimpleDialogModel();
            dialogModel.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_employment);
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

            if(isAccessible) {
                // Added only when an accessibility service is on; otherwise leftButton stays
                // unset.
                dialogModel.leftButton = new ButtonModel(1,
                        R.drawable.button_selector_back,
                        R.string.accessibility_button_go_back,
                        backClickListener);
            }

            headerDescriptionBinding.setModel(dialogModel);
            // attachToRoot is true so the form goes straight into the scroll view, and the header
            // root returned next already contains it.
            employmentBinding = FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, headerDescriptionBinding.scrollview, true);

            return headerDescriptionBinding.getRoot();
        } else {
            // Without a dialog the form is inflated detached and becomes the fragment's own view.
            employmentBinding =
                    FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, container, false);

            return employmentBinding.getRoot();
        }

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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is bound to the form before the spinners are configured.
        presenter = new EmploymentDetailsPresenter(viewModel);
        employmentBinding.setPresenter(presenter);

        // The base class prepares each of the three occupation spinners in turn; they are
        // configured only after the presenter is bound.
        configureSpinner(employmentBinding.componentOccupationCategory.getSpinner());
        configureSpinner(employmentBinding.componentOccupationDescription.getSpinner());
        configureSpinner(employmentBinding.componentOccupationDetailedDescription.getSpinner());

    }
}
