/*
 * Renders the bill payment screen's top bar when Compose calls it with a composer and a change
 * mask. The constructor captures eight values. invoke either skips the group, or it resolves the
 * masthead title string, wraps the chat and notification values into a remembered actions lambda,
 * and passes the title, the captured content function and that lambda to CenterTopAppBar. Trace
 * start and end calls surround the body only while a trace is running.
 */
package com.norledex.billpayment.ui.views.screens;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Unit;

// Top app bar of the bill payment landing screen.
public final class BillPaymentLandingContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final MessageNotificationCounter $notificationCounter;
    public final kotlin.jvm.functions.Function0 $onBackClick;
    public final kotlin.jvm.functions.Function1 $onMenuClick;
    public final boolean $chatEnabled;
    public final androidx.lifecycle.LiveData $unreadCount;
    public final ChatBotState $chatState;
    public final kotlin.Pair $pair;

    /**
     * Stores every argument unchanged with no checks; nothing is read or rendered until invoke
     * runs.
     */
    public BillPaymentLandingContentLambda(kotlin.jvm.functions.Function2 content, MessageNotificationCounter notificationCounter, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function1 onMenuClick, boolean chatEnabled, androidx.lifecycle.LiveData liveData, ChatBotState chatState, kotlin.Pair pair) {
        this.$content = content;
        this.$notificationCounter = notificationCounter;
        this.$onBackClick = onBackClick;
        this.$onMenuClick = onMenuClick;
        this.$chatEnabled = chatEnabled;
        this.$unreadCount = liveData;
        this.$chatState = chatState;
        this.$pair = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        // Skips only when the low two bits of the mask equal 2 and the composer allows skipping. A
        // mask of 6 gives 6 & 3 = 2, so the previous output may be reused, while 7 gives 3 and
        // always recomposes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart runs only when tracing is active here; the closing traceEventEnd
            // below checks the flag again rather than reusing this local.
            boolean isTraceInProgress = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            if (isTraceInProgress) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1033318550, intValue, -1, "com.norledex.billpayment.ui.views.screens.SetupBillPaymentLandingScreenView.<anonymous>.<anonymous> (BillPaymentLandingScreen.kt:106)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_masthead_title, composer, 0);
            kotlin.jvm.functions.Function2 function2 = this.$content;
            MessageNotificationCounter messageNotificationCounter = this.$notificationCounter;
            // Copied into final locals so the slot lambda below can capture them; the lambda reads
            // these copies, not the fields.
            final kotlin.jvm.functions.Function0 function0 = this.$onBackClick;
            final kotlin.jvm.functions.Function1 function1 = this.$onMenuClick;
            final boolean chatEnabled = this.$chatEnabled;
            final androidx.lifecycle.LiveData liveData = this.$unreadCount;
            final ChatBotState chatBotState = this.$chatState;
            final kotlin.Pair pair = this.$pair;
            // The actions slot is remembered under a fixed key, so recompositions reuse one lambda
            // object. Each time it runs, it builds a new UserActionsAppBarContent with variant 2,
            // invokes it with the row scope, composer and changed flags, and returns Unit.
            androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1152070266, true, (kotlin.jvm.functions.Function3) (slotScope, slotComposer, slotChanged) -> { new com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent(messageNotificationCounter, function0, function1, chatEnabled, liveData, chatBotState, pair, 2).invoke((androidx.compose.foundation.layout.RowScope) slotScope, (androidx.compose.runtime.Composer) slotComposer, (Integer) slotChanged); return kotlin.Unit.INSTANCE; }, composer, 54);
            com.norledex.composeui.components.CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, stringResource, function2, (kotlin.jvm.functions.Function3) lambda, 0.0f, null, composer, 3072, 49);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
