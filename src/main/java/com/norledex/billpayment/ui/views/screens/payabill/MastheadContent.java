/*
 * Draws the bill payment masthead as a centred top app bar. The title comes from a string
 * resource, the navigation icon is the stored composable, and an actions slot shows the message
 * and chatbot controls. The fields are captured at construction and forwarded unchanged into a
 * UserActionsAppBarContent that is built inside that actions slot. The bar therefore shows
 * whatever counter, callbacks, LiveData and chatbot state the caller supplied.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MastheadContent implements Function2 {
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onMessagesClick;
    public final Function1 onChatBotEvent;
    public final boolean chatBotEnabled;
    public final LiveData notificationLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotLabels;

    public MastheadContent(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onMessagesClick, Function1 onChatBotEvent, boolean chatBotEnabled, LiveData notificationLiveData, ChatBotState chatBotState, Pair chatBotLabels) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onMessagesClick = onMessagesClick;
        this.onChatBotEvent = onChatBotEvent;
        this.chatBotEnabled = chatBotEnabled;
        this.notificationLiveData = notificationLiveData;
        this.chatBotState = chatBotState;
        this.chatBotLabels = chatBotLabels;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the change mask equal 2 and the composer reports that it may
        // skip, the runtime has found nothing new for this body. The earlier output is then kept
        // by jumping to the end of the group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace sections open and close only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144773082, intValue, -1, "com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreensView.<anonymous>.<anonymous> (PayABillScreens.kt:238)");
            }
            String title = StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_masthead_title, composer, 0);
            // The actions slot is remembered in the composition under a fixed key. Each time it
            // runs, it builds a new UserActionsAppBarContent from the stored fields and invokes it
            // with the row scope, composer and change mask that the app bar supplies.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-486795638, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.messageNotificationCounter, this.onMessagesClick, this.onChatBotEvent, this.chatBotEnabled, this.notificationLiveData, this.chatBotState, this.chatBotLabels, 9).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, title, this.navigationIcon, (Function3) actions, 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
