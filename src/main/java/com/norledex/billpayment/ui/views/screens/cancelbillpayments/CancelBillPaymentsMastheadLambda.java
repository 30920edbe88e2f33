/*
 * Draws the centered top app bar for the cancel bill payments details screen. invoke reads the
 * change mask and skips when Compose allows it. Otherwise it renders CenterTopAppBar with a
 * localized title, the captured navigation icon, and an actions slot. That slot builds
 * UserActionsAppBarContent from the notification counter, callbacks, enabled flag, LiveData, chat
 * bot state and pair held in the fields.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent;
import com.norledex.billpayment.R;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CancelBillPaymentsMastheadLambda implements Function2 {
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onAppBarActionClick;
    public final Function1 onAppBarEvent;
    public final boolean actionsEnabled;
    public final LiveData appBarLiveData;
    public final ChatBotState chatBotState;
    public final Pair appBarPair;

    public CancelBillPaymentsMastheadLambda(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onAppBarActionClick, Function1 onAppBarEvent, boolean actionsEnabled, LiveData appBarLiveData, ChatBotState chatBotState, Pair appBarPair) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onAppBarActionClick = onAppBarActionClick;
        this.onAppBarEvent = onAppBarEvent;
        this.actionsEnabled = actionsEnabled;
        this.appBarLiveData = appBarLiveData;
        this.chatBotState = chatBotState;
        this.appBarPair = appBarPair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unlike the restart lambdas, this one does read the mask the runtime passes in.
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two mask bits equal 2 and the composer reports it may skip.
        // For example, changed 2 with skipping true skips, while changed 3 or changed 0 always
        // renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113336483, changed, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsDetailsScreen.<anonymous> (CancelBillPaymentsDetailsScreen.kt:106)");
            }
            // The actions slot is wrapped in rememberComposableLambda so the lambda is remembered
            // across recompositions. A fresh UserActionsAppBarContent is still created each time
            // the slot runs, and it receives the RowScope, composer and int that the app bar
            // passes in.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.bill_payment_cancel_masthead_title, composer, 0), this.navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(-617336967, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.messageNotificationCounter, this.onAppBarActionClick, this.onAppBarEvent, this.actionsEnabled, this.appBarLiveData, this.chatBotState, this.appBarPair, 7).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // This early return yields the same Unit as the fall-through. The trace start and
                // end are each emitted only while a trace is in progress, so they stay paired.
                return Unit.INSTANCE;
            }
        } else {
            // skipToGroupEnd leaves the previously composed app bar in place without reading any
            // field.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
