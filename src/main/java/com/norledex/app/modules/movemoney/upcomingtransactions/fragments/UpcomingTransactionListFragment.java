/*
 * Shows the host's upcoming transactions in a single-choice list and reports taps back to the
 * host, which must implement Listener. onAttach casts the context to Listener, and onViewCreated
 * builds the adapter from listener.getTransactions() with two click listeners. The action listener
 * blocks payments and transfers the user lacks entitlement for. The row listener records the
 * tapped row and checks it. The listener is cleared on detach.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import shared.core.app.main.helpers.ComponentBindingAdapters;
import shared.core.app.main.helpers.session.AppContext;
import shared.core.framework.ui.fragments.BaseFragment2;
import shared.core.modules.banking.movemoney.upcoming.adapters.UpcomingTransactionAdapter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;

import java.util.ArrayList;

public class UpcomingTransactionListFragment extends BaseFragment2
{
    public UpcomingTransactionAdapter adapter;
    public ListView listView;
    public Listener listener;
    /**
     * selectedTransaction and selectedPosition are overwritten on each row click; the transaction
     * is null when the position has no item.
     */
    public UpcomingTransaction selectedTransaction;
    public int selectedPosition;

    public interface Listener
    {
        void onTransactionSelected(UpcomingTransaction transaction);

        void onTransactionAction(UpcomingTransaction transaction);

        /**
         * Read once in onViewCreated to build the adapter.
         */
        ArrayList<UpcomingTransaction> getTransactions();
    }

    public UpcomingTransactionListFragment()
    {
        super();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            listener = (Listener) context;
        }
        catch (ClassCastException e)
        {
            // The cast failure is rethrown with the context's description in the message.
            throw new ClassCastException(context.toString() + " must implement UpcomingTransactionListFragment.Listener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Clearing the reference stops a detached fragment from holding its former host.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false for attachToRoot returns the inflated layout without attaching it to
        // container, so the fragment manager can add it.
        return inflater.inflate(R.layout.fragment_upcomingtransactions_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        // onAttach runs before onViewCreated, so listener is set here.
        adapter = new UpcomingTransactionAdapter(listener.getTransactions(), getContext(), transactionClickListener, rowClickListener);
        listView.setAdapter(adapter);
        // Single choice mode lets setItemChecked keep one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The no_upcoming_transactions view replaces the list while the adapter is empty.
        listView.setEmptyView(view.findViewById(R.id.no_upcoming_transactions));
    }

    public View.OnClickListener transactionClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Relies on the adapter tagging each action view with its transaction.
            UpcomingTransaction transaction = (UpcomingTransaction) view.getTag();
            User user = AppContext.getInstance().getUser();

            // && binds tighter than ||, so only a payment without PAY_BILLS or a transfer without
            // MAKE_TRANSFERS is blocked; other categories always pass.
            if (transaction.getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT &&
                    !user.hasEntitlement(Entitlements.PAY_BILLS) ||
                    transaction.getCategory() == UpcomingTransaction.TransactionCategory.TRANSFER &&
                   !user.hasEntitlement(Entitlements.MAKE_TRANSFERS))
            {
                // Shows an error and returns without notifying the listener.
                ComponentBindingAdapters.showError(getActivity(), "0011");
                return;
            }
            listener.onTransactionAction(transaction);
        }
    };

    public View.OnClickListener rowClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Maps the clicked row view back to its adapter position.
            int position = listView.getPositionForView(view);
            UpcomingTransaction transaction = (UpcomingTransaction) listView.getItemAtPosition(position);
            selectedTransaction = transaction;
            selectedPosition = position;

            // The host is skipped for a null item, but the row is still checked.
            if (transaction != null)
            {
                listener.onTransactionSelected(transaction);
            }

            listView.setItemChecked(position, true);
        }
    };
}
