/*
 * Draws the top app bar for the cancel-bill-payments history screen. The constructor captures the
 * bar's content slot and the inputs for its action area. Each composition resolves the localized
 * title, builds the action lambda from the captured values, and hands both to CenterTopAppBar.
 * Fields are final and set once, so a new instance is needed whenever any captured input changes.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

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

public final class CancelBillPaymentsHistoryAppBarLambda implements Function2 {
    /**
     * Passed straight through as the content argument of CenterTopAppBar.
     */
    public final Function2 content;
    /**
     * This field and the ones below are forwarded unchanged, in declaration order, to
     * UserActionsAppBarContent.
     */
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onBack;
    public final Function1 onMenu;
    public final boolean chatBotEnabled;
    public final LiveData unreadCount;
    public final ChatBotState chatBotState;
    public final Pair titleAndIcon;

    public CancelBillPaymentsHistoryAppBarLambda(Function2 function2, MessageNotificationCounter messageNotificationCounter, Function0 function0, Function1 function1, boolean z, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.content = function2;
        this.notificationCounter = messageNotificationCounter;
        this.onBack = function0;
        this.onMenu = function1;
        this.chatBotEnabled = z;
        this.unreadCount = liveData;
        this.chatBotState = chatBotState;
        this.titleAndIcon = pair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Same skip rule as the preview lambdas: the body composes unless the low two flag bits
        // are 2 and skipping is allowed.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(951147201, intValue, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsHistoryScreen.<anonymous>.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:172)");
            }
            // The title is looked up from resources on every composition rather than stored, so it
            // follows the current configuration.
            String stringResource = StringResources_androidKt.stringResource(R.string.bill_payment_cancel_masthead_title, composer, 0);
            // rememberComposableLambda with a fixed key keeps one lambda in the composition and
            // refreshes its body with the newly built UserActionsAppBarContent, so the bar
            // receives a stable reference. The variant argument 6 and the flag integers are fixed
            // literals.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, stringResource, this.content, ComposableLambdaKt.rememberComposableLambda(-490635483, true, new UserActionsAppBarContent(this.notificationCounter, this.onBack, this.onMenu, this.chatBotEnabled, this.unreadCount, this.chatBotState, this.titleAndIcon, 6), composer, 54), 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
