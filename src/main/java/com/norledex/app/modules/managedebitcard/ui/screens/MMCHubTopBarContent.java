/*
 * Draws the MMC hub's centered top app bar as a composable content lambda. It loads the hub title
 * string and wraps the stored counter, callbacks, LiveData, chat bot state and pair into a
 * remembered actions slot built from UserActionsAppBarContent. It then hands the title, the stored
 * topBarContent lambda and that slot to CenterTopAppBar. All inputs come from the constructor and
 * are never reassigned.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MMCHubTopBarContent implements Function2 {

    /**
     * Forwarded as is, as the third argument of CenterTopAppBar_jNwu4aI.
     */
    public final Function2 topBarContent;
    public final MessageNotificationCounter counter;
    public final Function0 onBack;
    public final Function1 onAction;
    public final boolean enabled;
    public final LiveData liveData;
    public final ChatBotState chatBot;
    public final Pair extras;

    public MMCHubTopBarContent(
            Function2 topBarContent,
            MessageNotificationCounter messageNotificationCounter,
            Function0 onBack,
            Function1 onAction,
            boolean enabled,
            LiveData liveData,
            ChatBotState chatBotState,
            Pair pair) {
        this.topBarContent = topBarContent;
        counter = messageNotificationCounter;
        this.onBack = onBack;
        this.onAction = onAction;
        this.enabled = enabled;
        this.liveData = liveData;
        chatBot = chatBotState;
        extras = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the whole body when the low two changed bits equal 2 and the composer allows
        // skipping. For example, changed values of 2 or 6 with skipping on jump to the group end,
        // while a value of 3 always renders.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end sit behind the same check, so the two events stay paired
            // within one call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1878843327, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.MMCHubScreen.<anonymous> (MMCHubScreen.kt:81)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.norledex.app.R.string.manage_card_mmc_hub_title, composer, 6);
            // Copies the fields into locals so the actions lambda below captures these values.
            ChatBotState chatBotState = chatBot;
            Pair pair = extras;
            MessageNotificationCounter messageNotificationCounter = counter;
            Function0 backAction = onBack;
            Function1 actionHandler = onAction;
            boolean isEnabled = enabled;
            LiveData liveData = this.liveData;
            // Keyed by a fixed constant, so Compose keeps one lambda instance for this call site
            // across recompositions and updates its block. Each time it runs, the block builds a
            // new UserActionsAppBarContent from the captured values and forwards the row scope,
            // composer and changed value to it.
            ComposableLambda actionsLambda = ComposableLambdaKt.rememberComposableLambda(-1258494043, true,
                    (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(messageNotificationCounter, backAction, actionHandler, isEnabled, liveData, chatBotState, pair, 0).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, stringResource, topBarContent, (Function3) actionsLambda, 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
