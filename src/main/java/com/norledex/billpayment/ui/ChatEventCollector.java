/*
 * Reacts to events from the chat view model's flow by starting the matching chat screen from the
 * hosting activity, either live chat or the chat bot. Each screen is opened through the launch
 * intent from the side-panel drawer controller.
 */
package com.norledex.billpayment.ui;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collect chat related side effects
public final class ChatEventCollector implements FlowCollector {
    public final BillPaymentActivity activity;

    public ChatEventCollector(BillPaymentActivity billPaymentActivity) {
        this.activity = billPaymentActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException here. A null passes the cast,
        // matches neither branch and is ignored.
        ChatViewModel.ChatViewModelEvents event = (ChatViewModel.ChatViewModelEvents) value;
        if (event instanceof ChatViewModel.ChatViewModelEvents.LaunchLiveChat) {
            activity.startActivity(activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT));
        } else if (event instanceof ChatViewModel.ChatViewModelEvents.LaunchChatBot) {
            activity.startActivity(activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CHATBOT));
        }

        // Returning Unit.INSTANCE directly signals that emit finished without suspending.
        return Unit.INSTANCE;
    }
}
