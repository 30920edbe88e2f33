/*
 * Applies each UpcomingTransactionsUiState emitted by a flow to the upcoming transactions screen.
 * Every state first sets the filter label from its selected-filter string resource. An empty state
 * then shows the message view, hides the list and reports any error code to error analytics. A
 * transactions state hides the message view, shows the list and submits the transactions to the
 * adapter.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import com.norledex.tools.basic.resources.ResourceExtensionsKt;
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpcomingTransactionsStateCollector implements FlowCollector {
    public final UpcomingTransactionFragment fragment;

    public UpcomingTransactionsStateCollector(UpcomingTransactionFragment upcomingTransactionFragment) {
        this.fragment = upcomingTransactionFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        UpcomingTransactionsUiState state = (UpcomingTransactionsUiState) o;
        UpcomingTransactionFragment fragment = this.fragment;
        // The label is set before the branch, so it updates even when the result is empty.
        fragment.getBinding().filter.setText(ResourceExtensionsKt.getString(fragment, state.getSelectedFilter()));
        if (state instanceof UpcomingTransactionsUiState.EmptyState) {
            UpcomingTransactionsUiState.EmptyState emptyState = (UpcomingTransactionsUiState.EmptyState) state;
            String errorCode = emptyState.getErrorCode();
            // A null error code means an empty result without an error, so nothing is tracked. The
            // two trailing arguments are always passed as null.
            if (errorCode != null) {
                UpcomingTransactionFragment._access$getErrorAnalytics(fragment).trackErrorState(errorCode, null, null);
            }
            // The empty view and the list are toggled together so exactly one of them is shown.
            fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
            fragment.getBinding().list.setVisibility(View.GONE);
            fragment.getBinding().emptyView.setText(ResourceExtensionsKt.getString(fragment, emptyState.getMessage()));
        } else {
            // Any other subtype throws NoWhenBranchMatchedException, but only after the filter
            // label has already been updated.
            if (!(state instanceof UpcomingTransactionsUiState.UpcomingTransactions)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment.getBinding().emptyView.setVisibility(View.GONE);
            fragment.getBinding().list.setVisibility(View.VISIBLE);
            fragment.adapter.submitList(((UpcomingTransactionsUiState.UpcomingTransactions) state).getTransactions());
        }
        return Unit.INSTANCE;
    }
}
