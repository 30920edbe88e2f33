/*
 * Click handler that passes the stored message to the callback and then tells the view model that
 * the linkable card message was acted on.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkToPayClickAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final String message;
    public final AddPayeeViewModel viewModel;

    public LinkToPayClickAction(Function1 callback, String message, AddPayeeViewModel viewModel, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode takes the same path. The callback receives the message first, and the action
        // is recorded only after the callback returns, so an exception from the callback leaves
        // nothing recorded.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.message);
                this.viewModel.recordLinkableCardMessageActioned();
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                this.viewModel.recordLinkableCardMessageActioned();
                return Unit.INSTANCE;
        }
    }
}
