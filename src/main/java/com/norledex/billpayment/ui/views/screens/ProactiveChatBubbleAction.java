/*
 * Runs one proactive chat action chosen by the variant, pairing one view model call with one
 * analytics event.
 */
package com.norledex.billpayment.ui.views.screens;

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

// Proactive chat bubble actions: 0 opens the chat, 1 closes the bubble, others record its display.
public final class ProactiveChatBubbleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ChatViewModel $viewModel;
    public final BillPaymentsAnalyticsTracking $analyticsTracking;

    public ProactiveChatBubbleAction(ChatViewModel chatViewModel, BillPaymentsAnalyticsTracking billPaymentsAnalyticsTracking, int i) {
        this.variant = i;
        this.$viewModel = chatViewModel;
        this.$analyticsTracking = billPaymentsAnalyticsTracking;
    }

    @Override
    public final Object invoke() {
        // Each branch calls the view model before tracking, so if that call throws, no event is
        // recorded.
        switch (this.variant) {
            case 0:
                this.$viewModel.launchChat();
                this.$analyticsTracking.trackBillPaymentAction("cibc:olb:proactive-chat:bubble-open");
                return Unit.INSTANCE;
            case 1:
                // Variant 1 and every value other than 0 make this same view model call and differ
                // only in the event name sent to tracking.
                this.$viewModel.hasShownProactiveBanner();
                this.$analyticsTracking.trackBillPaymentAction("cibc:olb:proactive-chat:bubble-close");
                return Unit.INSTANCE;
            default:
                this.$viewModel.hasShownProactiveBanner();
                this.$analyticsTracking.trackBillPaymentAction("cibc:olb:proactive-chat:bubble-display");
                return Unit.INSTANCE;
        }
    }
}
