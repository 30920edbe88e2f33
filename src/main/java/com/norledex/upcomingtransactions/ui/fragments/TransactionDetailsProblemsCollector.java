/*
 * Turns every Problems value emitted to it into navigation from the transaction details fragment
 * to the shared problem dialog, passing the problems as the destination's argument. There is no
 * filtering, so each emission triggers its own navigate call.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.framework.services.models.Problems;
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionDetailsProblemsCollector implements FlowCollector {
    public final TransactionDetailsFragment fragment;

    public TransactionDetailsProblemsCollector(TransactionDetailsFragment transactionDetailsFragment) {
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Problems problems = (Problems) o;
        FragmentKt.findNavController(fragment)
                .navigate(NavigationUpcomingTransactionsDirections.Companion.actionProblemDialog(problems));
        return Unit.INSTANCE;
    }
}
