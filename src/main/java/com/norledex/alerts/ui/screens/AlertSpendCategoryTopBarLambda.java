/*
 * Draws the top app bar for the spend-category screen. When not skipped, it calls CenterTopAppBar
 * with the settings_and_security_title string, the captured bodyContent and a remembered actions
 * slot. That slot builds a TopBarActionsContent from the message counter, the back and menu
 * callbacks, the view model, the chatbot LiveData and state, and the pair. Tracing wraps the call
 * only while a trace is in progress.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertSpendCategoryTopBarLambda implements Function2 {
    public final Function2 bodyContent;
    public final MessageNotificationCounter messageCounter;
    public final Function0 onBack;
    public final Function1 onMenuChange;
    public final AlertsViewModel viewModel;
    public final LiveData showChatBot;
    public final ChatBotState chatBotState;
    /**
     * The pair is passed straight through to TopBarActionsContent and is not read by this class.
     */
    public final Pair pair;

    public AlertSpendCategoryTopBarLambda(Function2 bodyContent, MessageNotificationCounter messageCounter, Function0 onBack, Function1 onMenuChange, AlertsViewModel viewModel, LiveData showChatBot, ChatBotState chatBotState, Pair pair) {
        this.bodyContent = bodyContent;
        this.messageCounter = messageCounter;
        this.onBack = onBack;
        this.onMenuChange = onMenuChange;
        this.viewModel = viewModel;
        this.showChatBot = showChatBot;
        this.chatBotState = chatBotState;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping needs both conditions: changed & 3 must equal 2 and the composer must report
        // skipping. For example, changed = 6 skips on a skipping pass, while changed = 0 redraws
        // the bar.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-949452436, changed, -1, "com.norledex.alerts.ui.screens.AlertSpendCategoryScreen.<anonymous> (AlertSpendCategoryScreen.kt:56)");
            }
            // rememberComposableLambda keeps the actions slot under a fixed key, so
            // CenterTopAppBar sees the same lambda across recompositions. Each run of the slot
            // creates a new TopBarActionsContent with 3 as its final argument as it stands. The
            // trailing numeric arguments are passed unchanged.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(com.norledex.alerts.R.string.settings_and_security_title, composer, 0), this.bodyContent, (Function3) ComposableLambdaKt.rememberComposableLambda(2135604688, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new TopBarActionsContent(this.messageCounter, this.onBack, this.onMenuChange, this.viewModel, this.showChatBot, this.chatBotState, this.pair, 3).invoke(slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                // This call balances traceEventStart above, and both depend on the same tracing
                // check.
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
