/*
 * Builds the centered top app bar for the transfer funds screen as a Compose lambda. It holds the
 * navigation icon and the message and chat bot inputs. On each composition that is not skipped, it
 * passes a localized title, the navigation icon and an actions slot to CenterTopAppBar. The
 * actions slot wraps a UserActionsAppBarContent built from the stored message counter, callbacks
 * and chat bot values, so these fields flow straight into the bar's trailing actions.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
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

public final class TopAppBarLambda implements Function2 {
    /**
     * Composable slot placed at the bar's navigation position.
     */
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onMessageCentreClick;
    public final Function1 onChatBotClick;
    public final boolean isChatBotEnabled;
    public final LiveData chatBotLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotPair;

    /**
     * The liveData argument is stored as chatBotLiveData; every value is kept as given.
     */
    public TopAppBarLambda(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onMessageCentreClick, Function1 onChatBotClick, boolean isChatBotEnabled, LiveData liveData, ChatBotState chatBotState, Pair chatBotPair) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onMessageCentreClick = onMessageCentreClick;
        this.onChatBotClick = onChatBotClick;
        this.isChatBotEnabled = isChatBotEnabled;
        this.chatBotLiveData = liveData;
        this.chatBotState = chatBotState;
        this.chatBotPair = chatBotPair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits equal 2 and the composer is skipping, no input changed, so the bar
        // from the last pass is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(816496617, changed, -1, "com.norledex.transferfunds.ui.screen.SetupMainView.<anonymous>.<anonymous> (TransferFundsScreen.kt:103)");
            }
            // The actions lambda is remembered so the same instance is reused across
            // recompositions. Each run builds a fresh UserActionsAppBarContent and forwards the
            // row scope, composer and flags to it.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(com.norledex.transferfunds.R.string.drawer_title_transfer_funds, composer, 0), this.navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(204482053, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.messageNotificationCounter, this.onMessageCentreClick, this.onChatBotClick, this.isChatBotEnabled, this.chatBotLiveData, this.chatBotState, this.chatBotPair, 12).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
