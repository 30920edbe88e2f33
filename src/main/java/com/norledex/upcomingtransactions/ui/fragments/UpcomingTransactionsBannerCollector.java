/*
 * Drives the failed-transactions banner on the upcoming transactions screen from a flow of
 * FailedTransactionsUiState. An empty state hides the banner card. A state with failed
 * transactions shows the card and sets its row icon from the state's drawable resource.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import com.norledex.tools.basic.resources.ResourceExtensionsKt;
import com.norledex.upcomingtransactions.ui.viewmodels.FailedTransactionsUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpcomingTransactionsBannerCollector implements FlowCollector {
    public final UpcomingTransactionFragment fragment;

    public UpcomingTransactionsBannerCollector(UpcomingTransactionFragment upcomingTransactionFragment) {
        this.fragment = upcomingTransactionFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The cast is unchecked, so an emission of another type fails here with a
        // ClassCastException.
        FailedTransactionsUiState state = (FailedTransactionsUiState) o;
        boolean isEmpty = state instanceof FailedTransactionsUiState.EmptyState;
        UpcomingTransactionFragment fragment = this.fragment;
        if (isEmpty) {
            // An empty state hides the whole banner card.
            fragment.getBinding().failedTransactionsBannerCardView.setVisibility(View.GONE);
        } else {
            if (!(state instanceof FailedTransactionsUiState.FailedTransactions)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment.getBinding().failedTransactionsBannerCardView.setVisibility(View.VISIBLE);
            // Only the icon changes per emission. The banner's other content is left as it was,
            // and the icon resource is resolved through the fragment.
            fragment.getBinding().failedTransactionsBannerDataDisplay
                    .setRowIcon(ResourceExtensionsKt.getDrawable(fragment,
                    ((FailedTransactionsUiState.FailedTransactions) state).getIcon()));
        }
        return Unit.INSTANCE;
    }
}
