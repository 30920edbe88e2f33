/*
 * Collects network result states from a flow and, for a success or failure state, switches to the
 * main dispatcher to run a block built around the stored callback. Any other state is ignored.
 * Each emit completes only after that block has run.
 */
package com.norledex.unifiedconsent.data.datasources;

import com.norledex.services.networking.utils.NetworkResultState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkResultCollector implements FlowCollector {
    public final Function1 callback;

    public NetworkResultCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // NetworkResultState.
        NetworkResultState state = (NetworkResultState) value;
        boolean z = state instanceof NetworkResultState.Success;
        Function1 function1 = this.callback;
        if (z) {
            Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new UnifiedConsentRepositoryImpl$getUserRegionResultOnly$1$1$1(function1, state, null), continuation);
            // The suspension marker must be passed back so the coroutine can resume later;
            // otherwise emit completes with Unit.
            if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContext;
            }
        } else {
            // Any state that is neither Success nor Failure returns at once without touching the
            // callback.
            if (!(state instanceof NetworkResultState.Failure)) {
                return Unit.INSTANCE;
            }
            // Unlike the success branch, this block is given only the callback, not the state.
            Object withContext2 = BuildersKt.withContext(Dispatchers.getMain(), new UnifiedConsentRepositoryImpl$getUserRegionResultOnly$1$1$2(function1, null), continuation);
            if (withContext2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContext2;
            }
        }
        return Unit.INSTANCE;
    }
}
