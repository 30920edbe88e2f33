/*
 * Wraps a chat view model so that invoking it calls launchChat and returns Unit. The 0 case and
 * the default do the same thing, so the variant passed to the constructor never changes the
 * effect.
 */
package com.norledex.billpayment.ui.views.screens;

import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class LaunchChatAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ChatViewModel $viewModel;

    public LaunchChatAction(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.$viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$viewModel.launchChat();
                return Unit.INSTANCE;
            default:
                this.$viewModel.launchChat();
                return Unit.INSTANCE;
        }
    }
}
