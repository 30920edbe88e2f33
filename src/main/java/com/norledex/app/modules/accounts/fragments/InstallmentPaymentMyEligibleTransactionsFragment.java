/*
 * Lists the credit card transactions that can be converted to installments, in a single-choice
 * ListView with a header row. The host activity must implement the nested Listener, which supplies
 * the account and the eligible transactions and receives the selected one. The list is filled from
 * the listener, not from the LiveData value. Each time the activity-scoped
 * InstallmentPaymentHistoryViewModel emits eligible transactions, the adapter is reloaded with
 * listener.getEligibleTransactions(). The adapter is created in onViewCreated with an empty list
 * and is filled only through that observer.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutDalteTraEligibleTransactionsBinding;
import com.norledex.app.databinding.StubDalteTraEligibleTransactionsHeaderBinding;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;

public class InstallmentPaymentMyEligibleTransactionsFragment extends ListBaseFragment {

    public CreditCardTransactionListViewModel transactionViewModel;
    public InstallmentPaymentHistoryViewModel historyViewModel;
    public Listener listener;

    @Override
    public BaseAdapter createAdapter() {
        // The adapter starts with an empty list. Date taps go to
        // InstallmentPaymentTransactionDateClickListener, which is bound to this fragment.
        CreditCardTransactionAdapter adapter = new CreditCardTransactionAdapter(
                R.layout.row_accounts_details_eligible_transaction,
                new ArrayList<>(), new InstallmentPaymentTransactionDateClickListener(this),
                getContext(),
                false, null, () -> { });
        // The listener must already be attached. The banking credit card rules decide, per
        // account, whether the card number is shown masked.
        Account account = listener.getAccount();
        adapter.setShowMaskedCreditCardNumber(BANKING.getRules().getCreditCardAccountRules().showMaskedCreditCardNumber(account));
        adapter.setTransactionRowHeaderTitleTextRes(R.string.myaccounts_details_installment_payment_convert_to_installment_eligible);
        return adapter;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        // The transaction view model is scoped to this fragment. The history view model is scoped
        // to the activity, so it is the same instance the history fragment uses.
        transactionViewModel = ViewModelProviders.of(this).get(CreditCardTransactionListViewModel.class);
        historyViewModel = ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
        // The emitted value is ignored, and the rows are read back from the listener every time
        // the LiveData changes.
        historyViewModel.getEligibleTransactions().observe(this, eligibleTransactions -> {
            ((TransactionAdapter) getAdapter()).setList(listener.getEligibleTransactions().getTransactions());
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        LayoutDalteTraEligibleTransactionsBinding binding = LayoutDalteTraEligibleTransactionsBinding.inflate(inflater, container, false);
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
        // Removes the eligible-transactions observer added in onAttachViewModels.
        historyViewModel.getEligibleTransactions().removeObservers(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = getListView();
        ViewCompat.setNestedScrollingEnabled(listView, true);
        // The header is added before setAdapter. ListView counts header rows in the positions it
        // reports, so the first transaction arrives at position 1 in the item click listener.
        listView.addHeaderView(StubDalteTraEligibleTransactionsHeaderBinding.inflate(getLayoutInflater()).getRoot());
        // Single choice mode keeps at most one transaction marked as checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new InstallmentPaymentTransactionClickListener(this));
        setAdapter(createAdapter());
        // The empty view is shown whenever the adapter has no rows, for example before the first
        // emission.
        getListView().setEmptyView(getEmptyView());
    }

    /**
     * Contract the host activity must meet: it supplies the account and the eligible transactions
     * and receives the user's selection.
     */
    public interface Listener {
        void onTransactionSelected(Transaction transaction);
        Account getAccount();
        Transactions getEligibleTransactions();
    }
}
