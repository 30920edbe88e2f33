/*
 * Draws the manage payees screen's centered top app bar, titled with the billpayment masthead
 * string and given the stored content function as its third argument. Its trailing slot is a
 * remembered composable lambda. That lambda builds a UserActionsAppBarContent from the stored
 * counter, back and action callbacks, enabled flag, unread LiveData, chatbot state and argument
 * pair. The body is skipped when nothing changed and the composer allows it, and trace events are
 * emitted only while a trace is running.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Top app bar of the manage payees screen
public final class SetupManagePayeesTopBar implements Function2 {
    public final Function2 content;
    public final ChatBotState chatBotState;
    public final Pair argsPair;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onBack;
    public final Function1 onAction;
    public final boolean enabled;
    public final LiveData unreadLiveData;

    public SetupManagePayeesTopBar(Function2 content, MessageNotificationCounter notificationCounter, Function0 onBack, Function1 onAction, boolean enabled, LiveData unreadLiveData, ChatBotState chatBotState, Pair argsPair) {
        this.content = content;
        this.notificationCounter = notificationCounter;
        this.onBack = onBack;
        this.onAction = onAction;
        this.enabled = enabled;
        this.unreadLiveData = unreadLiveData;
        this.chatBotState = chatBotState;
        this.argsPair = argsPair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping needs both conditions: the changed bits must report no change and the composer
        // must permit skipping; if either fails, the bar is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1326625104, changed, -1, "com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView.<anonymous> (ManagePayeesScreen.kt:99)");
            }
            // The title is looked up from resources on each composition of the bar, so it follows
            // the strings of the current configuration.
            String title = StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_masthead_title, composer, 0);
            ChatBotState chatBotState = this.chatBotState;
            Pair argsPair = this.argsPair;
            MessageNotificationCounter notificationCounter = this.notificationCounter;
            // onBack and enabled are forwarded here; in the same positions, the edit payee bar
            // passes a no-op and false.
            Function0 onBack = this.onBack;
            Function1 onAction = this.onAction;
            boolean enabled = this.enabled;
            LiveData unreadLiveData = this.unreadLiveData;
            // The lambda captures the locals above, and the composer remembers it under its key,
            // so each recomposition keeps one trailing slot lambda.
            ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(23084308, true,
                    (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(notificationCounter, onBack, onAction, enabled, unreadLiveData, chatBotState, argsPair, 8).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            // The title, the stored content and the trailing lambda fill the same argument
            // positions as in the edit payee bar.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, title, this.content, (Function3) trailingContent, 0.0F, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
