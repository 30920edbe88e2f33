/*
 * Turns each live chat state from a flow into an availability value for the view model. Collection
 * calls emit, which maps the state and forwards the result into the view model's mutable
 * availability flow, suspending whenever that flow suspends.
 */
package com.norledex.chat.livechat.ui.viewmodel;

import com.norledex.chat.livechat.tools.LiveChatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveChatStateCollector implements FlowCollector<LiveChatState> {
    public final LiveChatViewModel viewModel;

    public LiveChatStateCollector(LiveChatViewModel liveChatViewModel) {
        this.viewModel = liveChatViewModel;
    }

    @Override
    public Object emit(LiveChatState liveChatState, Continuation<? super Unit> continuation) {
        int i = liveChatState.ordinal();
        // The state with ordinal 1 marks live chat as unavailable; every other state as available.
        if (i == 1) {
            Object objEmit = this.viewModel.mutableAvailabilityState.emit(LiveChatAvailabilityUiState.LiveChatUnavailable.INSTANCE, continuation);
            // If the downstream emit suspended, the suspension marker is returned so the coroutine
            // resumes this call later; otherwise control falls through to return Unit.
            if (objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objEmit;
            }
        } else {
            Object objEmit2 = this.viewModel.mutableAvailabilityState.emit(LiveChatAvailabilityUiState.LiveChatAvailable.INSTANCE, continuation);
            if (objEmit2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objEmit2;
            }
        }
        return Unit.INSTANCE;
    }
}
