/*
 * Shows a dialog listing spend categories that the user can select or deselect. It reads the
 * activity-scoped spend category view model and keeps two lists. The live list holds the entries
 * that row presses change. The original list holds deep copies of the entries as they were on
 * entry, and it is also stored in the view model. Both lists go into the saved-instance bundle and
 * are read back on restore. While the dialog is shown, the activation fragment's view is taken out
 * of accessibility. It is put back, with its title refocused, when the dialog stops.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSpendCategoriesBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSpendCategoryListPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionBinding;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManageAlertSubscriptionsSpendCategoryListFragment extends BaseFragment implements ManageAlertSubscriptionsSpendCategoryListInteractionListener {

    /**
     * Bundle keys for saving the live and original selection lists across instance-state saves.
     */
    private static final String LIVE_SELECTED_SPEND_CATEGORIES = "liveSelectedSpendCategories";
    private static final String ORIGINAL_SELECTED_SPEND_CATEGORIES = "originalSelectedSpendCategories";

    public ManageAlertSubscriptionsSpendCategoryListPresenter presenter;

    public LayoutBindingDialogDescriptionBinding binding;

    public ManageAlertSubscriptionsSpendCategoryViewModel viewModel;

    /**
     * These are the same element objects returned by getSelectedSpendCategories; the list itself
     * is new, so appends do not affect that array, but setSelected calls do.
     */
    public ArrayList<AlertSubscriptionSelectedSpendCategory> liveSelectedSpendCategories;

    public ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelectedSpendCategories;

    /**
     * Scans the activity's fragments and returns the view of the first
     * ManageAlertSubscriptionsActivationFragment found. It returns null when there is no activity,
     * no such fragment, or that fragment has no view yet.
     */
    public final View getActivationFragmentView() {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment f : fragmentList) {
                if (f instanceof ManageAlertSubscriptionsActivationFragment) {
                    return f.getView();
                }
            }
        }
        return null;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Scoped to the activity, so this fragment shares selection state with the other fragments
        // of the same flow.
        viewModel = ViewModelProviders.of(getActivity()).
                get(ManageAlertSubscriptionsSpendCategoryViewModel.class);
        liveSelectedSpendCategories = new ArrayList<>(Arrays.asList(viewModel.getSelectedSpendCategories()));

        ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelected = new ArrayList<>();
        // Each entry goes through the copy constructor so later row presses, which mutate live
        // entries, leave these originals unchanged.
        for (AlertSubscriptionSelectedSpendCategory spendCategory : viewModel.getSelectedSpendCategories()) {
            originalSelected.add(new AlertSubscriptionSelectedSpendCategory(spendCategory));
        }
        originalSelectedSpendCategories = originalSelected;
        viewModel.setOriginalSelectedSpendCategories(originalSelectedSpendCategories);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The generic description-dialog frame is the root; the spend-category content is inflated
        // straight into its container and attached there.
        binding = LayoutBindingDialogDescriptionBinding.inflate(inflater, container, false);
        // add custom dialog content
        FragmentManageAlertSubscriptionsSpendCategoriesBinding.inflate(inflater, binding.container, true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Moves screen-reader focus to the dialog title and hides the activation view behind it,
        // so accessibility navigation stays inside the dialog.
        binding.descriptionTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        AccessibilityUtils.setViewAccessibility(getActivationFragmentView(), false);

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(LIVE_SELECTED_SPEND_CATEGORIES, liveSelectedSpendCategories);
        outState.putSerializable(ORIGINAL_SELECTED_SPEND_CATEGORIES, originalSelectedSpendCategories);
    }

    @Override
    public void onSpendCategoryRowPressed(String categoryType, int categoryValue, boolean isSelected) {  // category selected or deselected

        ArrayList<AlertSubscriptionSelectedSpendCategory> tempCategories = new ArrayList<>();

        for (AlertSubscriptionSelectedSpendCategory category : liveSelectedSpendCategories) {
            if (category.getCategoryValue().equals(Integer.toString(categoryValue))) {
                if (isSelected) {
                    category.setSelected(true);
                } else {
                    category.setSelected(false);
                }
                return;
            }
        }

        if (isSelected) {
            AlertSubscriptionSelectedSpendCategory category = new AlertSubscriptionSelectedSpendCategory();
            category.setSelected(true);
            category.setCategoryId(null);
            category.setCategoryType(categoryType);
            category.setCategoryValue(Integer.toString(categoryValue));
            tempCategories.add(category);
        }

        liveSelectedSpendCategories.addAll(tempCategories);
    }

    @Override
    public void onStop() {
        // Undoes the accessibility hiding from onResume, then returns screen-reader focus to the
        // activation screen's description_title.
        AccessibilityUtils.setViewAccessibility(getActivationFragmentView(), true);
        if (getActivationFragmentView() != null) {
            View titleView = getActivationFragmentView().findViewById(R.id.description_title);
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an initialized view model, the fragment leaves through back handling and skips
        // building the list.
        if (!viewModel.isInitialized()) {
            onSystemBackKeyPressed();
            return;
        }

        if (savedInstanceState != null) {
            // The saved live list replaces the one built in onAttachViewModels before the
            // presenter is created, so the presenter starts from the restored selections.
            liveSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable(LIVE_SELECTED_SPEND_CATEGORIES);
        }

        String title = getString(R.string.systemaccess_push_notifications_alert_management_summary_alerts_transactions);
        // Code 0 handles the right button and 1 the left; the frame generator receives them in
        // left-then-right order.
        SpendCategoryListClickListener rightButtonClickListener = new SpendCategoryListClickListener(this, 0);
        SpendCategoryListClickListener leftButtonClickListener = new SpendCategoryListClickListener(this, 1);

        binding.setModel(new ManageAlertSubscriptionsFrameGenerator().prepareManageAlertSubscriptionsSpendCategoryListFrame(title, leftButtonClickListener, rightButtonClickListener));

        RecyclerView recycler = view.findViewById(R.id.recycler);

        ArrayList<TitleSubtitleDescriptionActionIconData> data = viewModel.getSpendCategoryRows();
        // Snapshot array for the presenter; later row presses that append to the live list are not
        // reflected in it.
        AlertSubscriptionSelectedSpendCategory[] selected = liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]);

        presenter = new ManageAlertSubscriptionsSpendCategoryListPresenter(this, R.string.systemaccess_push_notifications_alert_management_manage_spend_categories_heading, true, data, selected);

        // Attach the RecyclerView to the presenter
        presenter.setRecyclerView(recycler);
        presenter.initialize();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated, when both saved lists are present. It restores them again,
        // pushes the live selections into the presenter, redraws the content rows, and stores the
        // restored originals back in the view model.
        if (savedInstanceState != null && savedInstanceState.getSerializable(LIVE_SELECTED_SPEND_CATEGORIES) != null && savedInstanceState.getSerializable(ORIGINAL_SELECTED_SPEND_CATEGORIES) != null) {
            liveSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable(LIVE_SELECTED_SPEND_CATEGORIES);
            originalSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable(ORIGINAL_SELECTED_SPEND_CATEGORIES);

            presenter.setSelectedSpendCategories(liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[]{}));
            presenter.getAdapter().notifyContentRowsChanged();
            if (viewModel != null) {
                viewModel.setOriginalSelectedSpendCategories(originalSelectedSpendCategories);
            }
        }
    }
}
