package com.norledex.billpayment.ui.views.screens.addpayee;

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

/**
 * Each field is captured once at construction; navigationIcon goes straight to the bar, and the
 * other seven fields reach only the actions slot.
 */
public final class MerchantBillSampleContent implements Function2 {
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 action;
    public final Function1 callback;
    public final boolean enabled;
    public final LiveData liveData;
    public final ChatBotState chatBotState;
    public final Pair pair;

    public MerchantBillSampleContent(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 action, Function1 callback, boolean enabled, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.action = action;
        this.callback = callback;
        this.enabled = enabled;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When Compose reports no new input and the composer is skipping, the whole bar is left as
        // it was last drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-40713205, changed, -1, "com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen.<anonymous> (MerchantBillSampleScreen.kt:56)");
            }
            // rememberComposableLambda keeps one lambda per key in the composition, so the actions
            // slot keeps its identity across recompositions. The inner lambda still creates a new
            // UserActionsAppBarContent each time the slot runs, reads the current fields of this
            // object, and casts the slot arguments to RowScope, Composer and Integer.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.billpayment_masthead_title, composer, 0), this.navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(-623588825, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.messageNotificationCounter, this.action, this.callback, this.enabled, this.liveData, this.chatBotState, this.pair, 4).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
