/*
 * Shows the address the customer entered next to the addresses suggested by the validation
 * service, and records which one is chosen. The fragment reads the activity-scoped
 * EditAddressValidationViewModel, sets up the header frame and its buttons through the inherited
 * flow generator, and hands a presenter the addresses and the starting row. Each tap comes back
 * through onAddressSelected, which unchecks the previous row view and stores the new choice in the
 * view model. Because the choice is kept in the view model, it survives the view being rebuilt.
 */
package com.norledex.cdi.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressValidationBinding;
import com.norledex.cdi.listeners.EditAddressValidationInteractionListener;
import com.norledex.cdi.models.EditAddressValidationViewModel;
import com.norledex.cdi.presenters.EditAddressValidationPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.framework.views.component.RadioSelectableComponentView;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.lang.ref.WeakReference;

/**
 * Lets the customer pick between the address as entered (row 0) and the addresses the validation
 * service suggests (rows 1..n); continue saves the picked one, back returns to the form.
 */
public class EditAddressValidationFragment extends MyProfileBaseFragment implements EditAddressValidationInteractionListener {

    /**
     * The header binding is the root of the view. The validation content is inflated into the
     * header's scroll view.
     */
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentSystemaccessMyprofileEditAddressValidationBinding validationBinding;

    // Shared with the hosting activity, which filled it from the validation response
    public EditAddressValidationViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so this is the same instance that the host
        // filled in.
        viewModel = ViewModelProviders.of(requireActivity()).get(EditAddressValidationViewModel.class);
        // This is not attached here, because the returned root is attached by the fragment
        // framework.
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        validationBinding = FragmentSystemaccessMyprofileEditAddressValidationBinding.inflate(inflater, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the first and the last listener cancel. The save listener is built for the view
        // model's current customer address type.
        headerBinding.setModel(new MyProfileFrameGenerator().prepareEditAddressValidationFrame(
                DisplayUtils.isPhoneLayout(getContext()),
                flowGenerator.cancelEditAddressValidationClickListener(),
                flowGenerator.saveValidateCustomerAddressClickListener(viewModel.getCustomerAddressType()),
                flowGenerator.cancelEditAddressValidationClickListener()));
        // The entered address is picked until the customer chooses a suggestion.
        if (viewModel.getSelectedAddress() == null) {
            viewModel.setSelectedAddress(viewModel.getOriginalAddress());
        }
        // The entered address maps to row 0, and so does the case with no suggestions.
        int selectedIndex = 0;
        // The reference comparison (!=) tells the entered address apart from suggestions, while
        // indexOf matches by equals. For example, if the third suggestion is selected, indexOf
        // gives 2 and the row is 3. A selection that is not found gives -1, which becomes row 0.
        if (viewModel.getSuggestedAddresses() != null && viewModel.getSelectedAddress() != viewModel.getOriginalAddress()) {
            selectedIndex = viewModel.getSuggestedAddresses().indexOf(viewModel.getSelectedAddress()) + 1;
        }
        // The presenter receives the addresses, the row to check first, and whether the address
        // was recognised.
        EditAddressValidationPresenter presenter = new EditAddressValidationPresenter(this, viewModel.getOriginalAddress(),
                viewModel.getSuggestedAddresses(), selectedIndex, viewModel.isAddressRecognized());
        validationBinding.setPresenter(presenter);
        presenter.setRecyclerView(validationBinding.editAddressValidationAddressList);
        presenter.initialize();
    }

    @Override
    public void onAddressSelected(int index, WeakReference<RadioSelectableComponentView> selectedAddressView) {
        // Row views are held weakly, so a view that has gone away reads back as null. In that case
        // the uncheck step is skipped.
        WeakReference<RadioSelectableComponentView> previousRef = viewModel.getSelectedAddressView();
        RadioSelectableComponentView previous = previousRef == null ? null : previousRef.get();
        // Tapping the row that is already checked leaves it checked rather than toggling it off.
        if (previous != null && previous != selectedAddressView.get()) {
            previous.changeCheckedState(false);
        }
        viewModel.setSelectedAddressView(selectedAddressView);
        // Row 0 is the address as entered; row i is suggestion i - 1.
        viewModel.setSelectedAddress(index == 0 ? viewModel.getOriginalAddress() : viewModel.getSuggestedAddresses().get(index - 1));
    }
}
