/*
 * Receives failed-transaction UI states from a coroutine flow and shows them in the fragment's
 * recycler view. An empty state hides the list, and a state carrying transactions shows the list
 * and hands its items to the fragment's adapter. The emitted value is cast without a check, so the
 * flow must emit only FailedTransactionsUiState values.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import com.norledex.upcomingtransactions.ui.viewmodels.FailedTransactionsUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FailedCancelledStateCollector implements FlowCollector {
    public final FailedCancelledTransactionsFragment fragment;

    public FailedCancelledStateCollector(FailedCancelledTransactionsFragment failedCancelledTransactionsFragment) {
        this.fragment = failedCancelledTransactionsFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        FailedTransactionsUiState state = (FailedTransactionsUiState) o;
        boolean isEmpty = state instanceof FailedTransactionsUiState.EmptyState;
        FailedCancelledTransactionsFragment fragment = this.fragment;
        if (isEmpty) {
            // GONE rather than INVISIBLE, so an empty state also frees the list's layout space;
            // the adapter keeps its last list.
            fragment.getBinding().failedTransactionsRecyclerView.setVisibility(View.GONE);
        } else {
            // Any subtype other than the two handled here throws NoWhenBranchMatchedException, so
            // a new state subtype needs its own branch.
            if (!(state instanceof FailedTransactionsUiState.FailedTransactions)) {
                throw new NoWhenBranchMatchedException();
            }
            // The list is shown before the new items are submitted.
            fragment.getBinding().failedTransactionsRecyclerView.setVisibility(View.VISIBLE);
            fragment.failedTransactionsAdapter.submitList(((FailedTransactionsUiState.FailedTransactions) state).getFailedTransactions());
        }
        // Returning Unit completes the emit without suspending.
        return Unit.INSTANCE;
    }
}
