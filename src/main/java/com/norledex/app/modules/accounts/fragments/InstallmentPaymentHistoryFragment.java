/*
 * Shows installment payment history as a two-tab pager inside a fixed description frame. The
 * header of that frame is built once in onCreate from the account nickname and number supplied by
 * the host activity. The host must implement InstallmentPaymentInteractionListener, which also
 * launches the FAQ and fetches eligible transactions. Tab selection comes from a LiveData on the
 * activity-scoped InstallmentPaymentHistoryViewModel, and its observer moves the pager and the tab
 * controller together. The view model's reorder flag decides which tab starts selected, whether
 * page changes animate and whether eligible transactions are fetched at once. On detach the
 * bottom-sheet visibility and reorder flags are reset.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks2.TaskRunnable;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentInstallmentPaymentHistoryBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentHistoryPagerAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding;
import com.norledex.framework.ui.views.NoSwipeViewPager;
import com.norledex.tools.system.ViewModelProviders;

public class InstallmentPaymentHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Identifiers of the two tab groups registered in onViewCreated, in the order eligible first
     * and plans second.
     */
    private static final String ELIGIBLE_TAB = "0";
    private static final String MY_PLAN_TAB = "1";

    public InstallmentPaymentHistoryViewModel viewModel;
    protected BindingDialogHeaderIconModel frameModel;
    public InstallmentPaymentInteractionListener listener;
    public FragmentInstallmentPaymentHistoryBinding binding;
    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding descriptionBinding;
    public NoSwipeViewPager viewPager;
    public SystemTabController tabController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement the listener. onCreate
        // depends on this field, which works because onAttach runs before onCreate.
        listener = (InstallmentPaymentInteractionListener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        if (getActivity() != null) {
            // The view model is scoped to the activity, so the host and the tab pages share the
            // same selected-tab and reorder state.
            viewModel = ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
            viewModel.getSelectedTabLiveData().observe(this, value -> {
                // The observer can fire before onViewCreated assigns viewPager, and the null check
                // drops those early values. One value serves as both the page index and the tab
                // index, and the reorder flag turns on smooth scrolling.
                if (viewPager != null) {
                    viewPager.setCurrentItem(value, viewModel.getReorderTab());
                    tabController.selectTab(value);
                }
            });
        }
    }

    @Override
    public void onClick(final View v) {
        // Only the frame's right button is handled here; clicks on any other id do nothing.
        if (v.getId() == R.id.right_button) {
            listener.launchInstallmentPaymentFAQ();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is passed in as the View.OnClickListener, so header button clicks arrive
        // in onClick.
        frameModel = new InstallmentPaymentFrameGenerator().prepareHistoryFrame(
                getContext(),
                listener.getAccountNickName(),
                listener.getAccountNumber(),
                createBackListener(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The description frame is inflated detached and returned as the root. The history layout
        // is then attached inside the frame's scroll view, so every view in binding lives under
        // descriptionBinding.
        descriptionBinding = LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding.inflate(inflater, container, false);
        binding = FragmentInstallmentPaymentHistoryBinding.inflate(inflater, descriptionBinding.scrollview, true);

        return descriptionBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model outlives this fragment, so its flags are reset here. The next time the
        // history is shown, the bottom sheet starts hidden and reorder starts off.
        listener = null;
        viewModel.setInstallmentPaymentHistoryFragmentBottomSheetVisibility(false);
        viewModel.setReorderTab(false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Removes the tab observer added in onAttachViewModels.
        viewModel.getSelectedTabLiveData().removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is cleared first so that each resume rebuilds it instead of adding a second set
        // of items.
        descriptionBinding.actionbar.getMenu().clear();
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, descriptionBinding.actionbar.getMenu(),
                                                    requireActivity().getMenuInflater());
    }

    @Override
    public void onStart() {
        super.onStart();
        AccountDetailsAccessibilityHelper helper = new AccountDetailsAccessibilityHelper();
        // Account details accessibility is turned off while this fragment is started. onStop turns
        // it back on with true.
        helper.setAccountDetailsAccessibility(getActivity(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccountDetailsAccessibilityHelper helper = new AccountDetailsAccessibilityHelper();
        helper.setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = binding.viewPager;
        viewPager.setAdapter(new InstallmentPaymentHistoryPagerAdapter(getChildFragmentManager()));
        tabController = new SystemTabController(binding.tabLayout);
        // The reorder flag goes to the eligible tab and its negation to the plan tab, so exactly
        // one group receives true. Reorder true favours the eligible tab; otherwise the plan tab
        // is favoured.
        tabController.addTabGroup(
                ELIGIBLE_TAB, R.string.installment_payment_history_eligible_transaction_tab_title, null,
                viewModel.getReorderTab());
        tabController.addTabGroup(
                MY_PLAN_TAB, R.string.installment_payment_history_my_plan_tab_title, null,
                !viewModel.getReorderTab());
        // complete() is called only after both groups are added, and the listener is attached
        // after that.
        tabController.complete();
        tabController.setListener(new InstallmentPaymentHistoryTabListener(this));
        // 222 is the data binding variable id of the frame model
        descriptionBinding.setVariable(222, frameModel);
        descriptionBinding.actionbar.setOnMenuItemClickListener(this);
        // When reordering, eligible transactions are requested right away so the eligible tab has
        // data to show.
        if (viewModel.getReorderTab()) {
            listener.fetchEligibleTransactions();
        }
    }

    @Override
    public void setupFragment(View view) {
        // Posts a TaskRunnable for this fragment to the view's queue with an 800 ms delay, so it
        // runs after that delay rather than during setup.
        view.postDelayed(new TaskRunnable(this, 10), 800L);
    }
}
