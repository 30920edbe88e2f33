/*
 * Turns chat view-model events collected from a flow into screen launches. Each emitted value is
 * cast to ChatViewModelEvents. A live-chat or chatbot event gets the matching launch intent from
 * the activity's side panel drawer controller and starts it, and any other event is ignored.
 */
package com.norledex.rallaren;

import android.content.Intent;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatEventCollector implements FlowCollector {
    public final RallarenActivity activity;

    public ChatEventCollector(RallarenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException here, so the flow must carry only
        // ChatViewModelEvents.
        ChatViewModel.ChatViewModelEvents chatviewmodelevents = (ChatViewModel.ChatViewModelEvents) value;
        if (chatviewmodelevents instanceof ChatViewModel.ChatViewModelEvents.LaunchLiveChat) {
            final RallarenActivity activity = this.activity;
            final Intent intent = activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT);
            activity.startActivity(intent);
        } else if (chatviewmodelevents instanceof ChatViewModel.ChatViewModelEvents.LaunchChatBot) {
            final RallarenActivity activity2 = this.activity;
            final Intent intent2 = activity2.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CHATBOT);
            activity2.startActivity(intent2);
        }
        // Returns Unit without suspending; the launch itself is left to startActivity, so
        // collection moves straight on to the next event.
        return Unit.INSTANCE;
    }
}
