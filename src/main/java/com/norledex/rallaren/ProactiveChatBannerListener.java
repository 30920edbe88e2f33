/*
 * Callback for the proactive chat banner on the landing fragment, which picks its work by an
 * action code. Code 0 launches chat and records a bubble-open action. Code 1 records a close. Any
 * other value records a display. Every code other than 0 also marks the banner as shown on the
 * chat view model.
 */
package com.norledex.rallaren;

import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProactiveChatBannerListener implements Function0<Unit> {
    public final int action;
    public final ChatViewModel chatViewModel;
    public final RallarenLandingFragment fragment;

    public ProactiveChatBannerListener(ChatViewModel chatviewmodel, RallarenLandingFragment fragment) {
        // The two-argument constructor fixes the action to 0, the open-chat path.
        this.action = 0;
        this.chatViewModel = chatviewmodel;
        this.fragment = fragment;
    }

    public ProactiveChatBannerListener(RallarenLandingFragment fragment, ChatViewModel chatviewmodel, int i) {
        this.action = i;
        this.fragment = fragment;
        this.chatViewModel = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                this.chatViewModel.launchChat();
                this.fragment.actionProactivechatBubbleOpen();
                return Unit.INSTANCE;
            case 1:
                this.fragment.actionProactivechatBubbleClose();
                this.chatViewModel.hasShownProactiveBanner();
                return Unit.INSTANCE;
            default:
                this.fragment.actionProactivechatBubbleDisplay();
                this.chatViewModel.hasShownProactiveBanner();
                return Unit.INSTANCE;
        }
    }
}
