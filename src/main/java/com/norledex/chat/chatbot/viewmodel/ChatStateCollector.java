/*
 * Collects ChatState values and, for each, emits a ChatBotSuccess event on the view model carrying
 * that state's chat parameters and the view model's shouldReInitChat result at that moment.
 */
package com.norledex.chat.chatbot.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatStateCollector implements FlowCollector<ChatBotViewModel.ChatState> {
    public final ChatBotViewModel viewModel;

    public ChatStateCollector(ChatBotViewModel chatBotViewModel) {
        this.viewModel = chatBotViewModel;
    }

    @Override
    public final Object emit(ChatBotViewModel.ChatState chatState, Continuation<? super Unit> continuation) {
        this.viewModel.emitEvent(new ChatBotEvent.ChatBotSuccess(chatState.getChatParams(), this.viewModel.shouldReInitChat()));
        return Unit.INSTANCE;
    }
}
