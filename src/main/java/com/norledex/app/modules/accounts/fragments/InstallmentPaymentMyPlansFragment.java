/*
 * Shows the active installment plans in a RecyclerView that InstallmentPaymentHistoryPresenter
 * drives. A button-bar button asks the host to fetch eligible transactions. The fragment uses the
 * activity-scoped InstallmentPaymentHistoryViewModel. InstallmentListObserver observes its active
 * installments from onViewCreated, and the observers are removed in onDetachViewModels. The host
 * activity must implement the nested Listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.databinding.LayoutDalteTraMyPlansBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.ViewModelProviders;

public class InstallmentPaymentMyPlansFragment extends BaseFragment implements View.OnClickListener {

    public InstallmentPaymentHistoryViewModel viewModel;
    public LayoutDalteTraMyPlansBinding binding;
    public InstallmentPaymentHistoryPresenter presenter;
    public Listener listener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        if (getActivity() != null) {
            // Scoped to the activity, so plan data is shared with the history fragment and its
            // other tab. With no activity the field stays null.
            viewModel = ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
        }
    }

    @Override
    public void onClick(final View v) {
        // The click listener is set on the button bar's right button, but only a view whose id is
        // positive triggers the fetch.
        if(v.getId() == R.id.positive) {
            listener.fetchEligibleTransactions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = LayoutDalteTraMyPlansBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getActiveInstallments().removeObservers(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView installmentRecyclerView = binding.activeInstallmentsRecyclerView;
        // The presenter gets the same view model as this fragment and is bound to the layout after
        // it receives the RecyclerView.
        presenter = new InstallmentPaymentHistoryPresenter(getActivity(), viewModel);
        presenter.setRecyclerView(installmentRecyclerView);
        binding.setPresenter(presenter);
        binding.buttonBar.getRightButtonView().setOnClickListener(this);
        // The observer is tied to this fragment's lifecycle, not the view's, and is removed again
        // in onDetachViewModels.
        viewModel.getActiveInstallments().observe(this, new InstallmentListObserver(this));
    }

    /**
     * The host activity implements this to load eligible transactions when the user asks for them.
     */
    public interface Listener {
        void fetchEligibleTransactions();
    }
}
