/*
 * Composes the top app bar for the alert group screen. It titles the bar with the settings and
 * security string and forwards the caller's actions slot unchanged. It also builds a remembered
 * composable lambda that renders TopBarActionsContent with the message counter, callbacks, view
 * model, unread count LiveData, chatbot state and navigation pair captured at construction. Both
 * slots go to CenterTopAppBar, and the generic invoke unboxes the changed flags and delegates to
 * the typed one.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.alerts.R;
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

public final class AlertGroupTopBarComposable implements Function2 {
    public final Function2 $actions;
    public final MessageNotificationCounter $messageNotificationCounter;
    public final Function0 $onBackClick;
    public final Function1 $onItemClick;
    public final AlertsViewModel $alertsViewModel;
    public final LiveData $unreadMessageCount;
    public final ChatBotState $chatBotState;
    public final Pair $navigationPair;

    public AlertGroupTopBarComposable(
            Function2 function2,
            MessageNotificationCounter messageNotificationCounter,
            Function0 function0,
            Function1 function1,
            AlertsViewModel alertsViewModel,
            LiveData liveData,
            ChatBotState chatBotState,
            Pair pair) {
        this.$actions = function2;
        this.$messageNotificationCounter = messageNotificationCounter;
        this.$onBackClick = function0;
        this.$onItemClick = function1;
        this.$alertsViewModel = alertsViewModel;
        this.$unreadMessageCount = liveData;
        this.$chatBotState = chatBotState;
        this.$navigationPair = pair;
    }

    /**
     * Skips the whole body when the low bits of the changed flags equal 2 and the composer allows
     * skipping; in every other case it rebuilds the title and passes everything to
     * CenterTopAppBar, bracketed by trace events only while tracing is active.
     */
    public final void invoke(Composer composer, int i) {
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1824343884, i, -1, "com.norledex.alerts.ui.screens.AlertGroupScreen.<anonymous> (AlertGroupScreen.kt:78)");
            }

            // Looked up inside composition, so the title follows the current configuration's
            // resources.
            String title = StringResources_androidKt.stringResource(R.string.settings_and_security_title, composer, 0);
            // The fields are copied to locals so the lambda below captures these values rather
            // than this object.
            MessageNotificationCounter messageNotificationCounter = $messageNotificationCounter;
            Function0 function0 = this.$onBackClick;
            Function1 function1 = this.$onItemClick;
            AlertsViewModel alertsViewModel = $alertsViewModel;
            LiveData liveData = $unreadMessageCount;
            ChatBotState chatBotState = $chatBotState;
            Pair pair = $navigationPair;

            // rememberComposableLambda keeps the same lambda instance across recompositions under
            // the given key; each call of the slot builds a TopBarActionsContent from the captured
            // values and the constant 1, then invokes it with the slot's scope, composer and
            // changed flags.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(
                    -584572136,
                    true,
                    (Function3) (slotScope, slotComposer, slotChanged) -> { new TopBarActionsContent(
                            messageNotificationCounter, function0, function1, alertsViewModel, liveData, chatBotState, pair, 1).invoke(slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; },
                    composer,
                    54
            );

            // The caller's actions slot goes in as given, and the remembered lambda is cast to
            // Function3 to fill the slot that renders the actions content.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(
                    null,
                    title,
                    $actions,
                    (Function3) composableLambda,
                    0.0f,
                    null,
                    composer,
                    3072,
                    49
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Called by the composition framework with the Composer and a Number holding the changed
     * flags.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
