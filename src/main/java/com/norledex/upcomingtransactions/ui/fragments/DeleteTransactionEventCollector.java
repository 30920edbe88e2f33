/*
 * Reacts to each deletion outcome emitted by the delete flow by navigating from the fragment. An
 * Error event opens the shared problem dialog with the event's problems, and a Success event opens
 * the delete confirmation screen.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections;
import com.norledex.upcomingtransactions.ui.viewmodels.DeleteTransactionEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeleteTransactionEventCollector implements FlowCollector {
    public final DeleteTransactionFragment fragment;

    public DeleteTransactionEventCollector(DeleteTransactionFragment deleteTransactionFragment) {
        this.fragment = deleteTransactionFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        DeleteTransactionEvent event = (DeleteTransactionEvent) o;
        boolean isError = event instanceof DeleteTransactionEvent.Error;
        DeleteTransactionFragment fragment = this.fragment;
        if (isError) {
            FragmentKt.findNavController(fragment)
                    .navigate(NavigationUpcomingTransactionsDirections.Companion.actionProblemDialog(((DeleteTransactionEvent.Error) event)
                    .getProblems()));
        } else {
            // Any event type other than Error or Success fails fast with
            // NoWhenBranchMatchedException instead of being ignored.
            if (!(event instanceof DeleteTransactionEvent.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            FragmentKt.findNavController(fragment)
                    .navigate(DeleteTransactionFragmentDirections.Companion.actionDeleteConfirmationTransaction());
        }
        // Returning Unit.INSTANCE completes emit without suspending, so the collecting coroutine
        // can move straight to the next event.
        return Unit.INSTANCE;
    }
}
