/*
 * Draws the edit payee screen's centered top app bar, titled with the billpayment masthead string
 * and given the stored content function as its third argument. The trailing slot is a remembered
 * composable lambda. Each time that slot composes, it builds a UserActionsAppBarContent from the
 * stored counter, action callback, unread LiveData, chatbot state and argument pair. Unlike the
 * manage payees bar, the back callback passed there is a no-op and the boolean is fixed to false.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Top app bar of the edit payee screen
public final class EditPayeeScreenContent implements Function2 {
    public final Function2 content;
    public final ChatBotState chatBotState;
    public final Pair argsPair;
    public final MessageNotificationCounter notificationCounter;
    public final Function1 onAction;
    public final LiveData unreadLiveData;

    public EditPayeeScreenContent(Function2 content, MessageNotificationCounter notificationCounter, Function1 onAction, LiveData unreadLiveData, ChatBotState chatBotState, Pair argsPair) {
        this.content = content;
        this.notificationCounter = notificationCounter;
        this.onAction = onAction;
        this.unreadLiveData = unreadLiveData;
        this.chatBotState = chatBotState;
        this.argsPair = argsPair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed bits show no input changed and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end sit behind the same check, so they stay paired whether or
            // not tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-344515340, changed, -1, "com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen.<anonymous> (EditPayeeScreen.kt:86)");
            }
            String title = StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_masthead_title, composer, 0);
            // The fields are copied into locals so that the trailing lambda captures these values
            // rather than this object.
            ChatBotState chatBotState = this.chatBotState;
            Pair argsPair = this.argsPair;
            MessageNotificationCounter notificationCounter = this.notificationCounter;
            Function1 onAction = this.onAction;
            LiveData unreadLiveData = this.unreadLiveData;
            // The composer remembers this lambda under its key, so recompositions of the bar reuse
            // one slot lambda instead of building a new one on each pass.
            ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(1031667032, true,
                    (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(notificationCounter, () -> Unit.INSTANCE, onAction, false, unreadLiveData, chatBotState, argsPair, 0).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, title, this.content, (Function3) trailingContent, 0.0F, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
