/*
 * Draws a center-aligned top app bar for a Compose screen: its title comes from a string resource,
 * its navigation icon is a stored slot lambda, and its actions slot renders TopBarActionsContent.
 * The values the actions need are captured at construction and are only read when the runtime
 * calls invoke with a Composer and a changed-flags integer. On each call the group is either
 * skipped or rebuilt; no state is changed outside the composition.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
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

public final class AlertDetailsTopBarLambda implements Function2 {
    /**
     * Captured once and never reassigned. Seven of these values go unchanged into
     * TopBarActionsContent for the actions slot. navigationIcon goes directly to the app bar.
     */
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 actionCallback;
    public final Function1 valueCallback;
    public final AlertsViewModel viewModel;
    public final LiveData liveData;
    public final ChatBotState chatBotState;
    public final Pair pair;

    public AlertDetailsTopBarLambda(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter,
            Function0 actionCallback, Function1 valueCallback, AlertsViewModel viewModel, LiveData liveData,
            ChatBotState chatBotState, Pair pair) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.actionCallback = actionCallback;
        this.valueCallback = valueCallback;
        this.viewModel = viewModel;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when both conditions hold. For example, changed=6 gives 6&3=2,
        // so it skips if the composer allows skipping. changed=1 gives 1&3=1, so the bar is always
        // rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is started only while a trace is running. The matching end call below checks
            // the same condition, so the start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1882924812, intValue, -1,
                        "com.norledex.alerts.ui.screens.AlertDetailsScreen.<anonymous> (AlertDetailsScreen.kt:176)");
            }
            // The title is resolved through the composer, so it follows the current
            // configuration's strings.
            String strStringResource = StringResources_androidKt.stringResource(
                    com.norledex.alerts.R.string.settings_and_security_title, composer, 0);
            // Fields are copied into locals so the actions lambda captures these references rather
            // than this object.
            AlertsViewModel viewModel = this.viewModel;
            ChatBotState chatBotState = this.chatBotState;
            Pair pair = this.pair;
            MessageNotificationCounter messageNotificationCounter = this.messageNotificationCounter;
            Function0 actionCallback = this.actionCallback;
            Function1 valueCallback = this.valueCallback;
            LiveData liveData = this.liveData;
            // The actions lambda is remembered in the composition under a fixed key, so the same
            // instance is reused across recompositions. Each time it runs, it builds a new
            // TopBarActionsContent from the captured values and passes on its scope, composer and
            // flags.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(1464169768, true,
                    (Function3) (slotScope, slotComposer, slotChanged) -> { new TopBarActionsContent(messageNotificationCounter, actionCallback, valueCallback, viewModel,
                            liveData, chatBotState, pair, 0).invoke(slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            // The actions lambda is handed over as a Function3 slot. The navigation icon is passed
            // as received.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, strStringResource, navigationIcon, (Function3) lambda,
                    0.0F, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
