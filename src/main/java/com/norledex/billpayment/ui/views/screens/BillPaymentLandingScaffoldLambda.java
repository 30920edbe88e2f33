/*
 * Lays out the bill payment landing screen as a Scaffold. Its top bar comes from
 * BillPaymentLandingContentLambda and its body from LandingScreenContent, each held in a
 * remembered composable lambda. Every value arrives through the constructor and is only handed on.
 * The app bar gets the content, notification counter, back and menu callbacks and the chat fields.
 * The body gets navigation, layout flags, callbacks, window size, banner, scroll state, chat view
 * model, analytics and the three state holders.
 */
package com.norledex.billpayment.ui.views.screens;

import androidx.compose.foundation.ScrollState;
import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.chat.viewmodel.ChatViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Scaffold of the bill payment landing screen: top app bar plus screen content.
public final class BillPaymentLandingScaffoldLambda implements Function2 {
    /**
     * Split by destination: the first eight fields go to the top bar and the remaining thirteen go
     * to the body.
     */
    public final Function2 $content;
    public final MessageNotificationCounter $notificationCounter;
    public final Function0 $onBackClick;
    public final Function1 $onMenuClick;
    public final boolean $chatEnabled;
    public final LiveData $unreadCount;
    public final ChatBotState $chatState;
    public final Pair $pair;
    public final NavController $navController;
    public final boolean $isCompactDisplay;
    public final Function0 $onActionClick;
    public final Function0 $onProceedClick;
    public final Function0 $onRetryClick;
    public final WindowSize $settings;
    public final Function2 $bannerContent;
    public final ScrollState $vScrollState;
    public final ChatViewModel $chatViewModel;
    public final BillPaymentsAnalyticsTracking $analyticsTracking;
    /**
     * State holders rather than values. They are passed whole and never read in this class, so
     * only the body reads them.
     */
    public final State $didSeeProactiveBanner$delegate;
    public final State $isBottomSheetChatOpen$delegate;
    public final MutableState $mutableState;

    public BillPaymentLandingScaffoldLambda(Function2 content, MessageNotificationCounter notificationCounter, Function0 onBackClick, Function1 onMenuClick, boolean chatEnabled, LiveData unreadCount, ChatBotState chatState, Pair pair, NavController navController, boolean isCompactDisplay, Function0 onActionClick, Function0 onProceedClick, Function0 onRetryClick, WindowSize settings, Function2 bannerContent, ScrollState vScrollState, ChatViewModel chatViewModel, BillPaymentsAnalyticsTracking analyticsTracking, State didSeeProactiveBanner, State isBottomSheetChatOpen, MutableState mutableState) {
        this.$content = content;
        this.$notificationCounter = notificationCounter;
        this.$onBackClick = onBackClick;
        this.$onMenuClick = onMenuClick;
        this.$chatEnabled = chatEnabled;
        this.$unreadCount = unreadCount;
        this.$chatState = chatState;
        this.$pair = pair;
        this.$navController = navController;
        this.$isCompactDisplay = isCompactDisplay;
        this.$onActionClick = onActionClick;
        this.$onProceedClick = onProceedClick;
        this.$onRetryClick = onRetryClick;
        this.$settings = settings;
        this.$bannerContent = bannerContent;
        this.$vScrollState = vScrollState;
        this.$chatViewModel = chatViewModel;
        this.$analyticsTracking = analyticsTracking;
        this.$didSeeProactiveBanner$delegate = didSeeProactiveBanner;
        this.$isBottomSheetChatOpen$delegate = isBottomSheetChatOpen;
        this.$mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        // The whole scaffold is skipped only when the lowest two changed bits equal 2 and the
        // composer reports it may skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isTraceInProgress = ComposerKt.isTraceInProgress();
            if (isTraceInProgress) {
                ComposerKt.traceEventStart(-393158555, intValue, -1, "com.norledex.billpayment.ui.views.screens.SetupBillPaymentLandingScreenView.<anonymous> (BillPaymentLandingScreen.kt:104)");
            }
            // Fields are copied into final locals before each lambda is built, and the new
            // instances receive these copies.
            final ChatBotState chatBotState = this.$chatState;
            final Pair pair = this.$pair;
            final Function2 function2 = this.$content;
            final MessageNotificationCounter messageNotificationCounter = this.$notificationCounter;
            final Function0 function0 = this.$onBackClick;
            final Function1 function1 = this.$onMenuClick;
            final boolean z = this.$chatEnabled;
            final LiveData liveData = this.$unreadCount;
            // Uses the same key as the trace event that BillPaymentLandingContentLambda starts.
            // The remembered object stays across passes, and its block is replaced each time with
            // a new instance holding the current fields.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1033318550, true, new BillPaymentLandingContentLambda(function2, messageNotificationCounter, function0, function1, z, liveData, chatBotState, pair), composer, 54);
            final NavController navController = this.$navController;
            final ChatViewModel chatViewModel = this.$chatViewModel;
            final State state2 = this.$isBottomSheetChatOpen$delegate;
            final MutableState mutableState = this.$mutableState;
            final boolean z2 = this.$isCompactDisplay;
            final Function0 function02 = this.$onActionClick;
            final Function0 function03 = this.$onProceedClick;
            final Function0 function04 = this.$onRetryClick;
            final WindowSize windowSize = this.$settings;
            final Function2 function22 = this.$bannerContent;
            final ScrollState scrollState = this.$vScrollState;
            final BillPaymentsAnalyticsTracking billPaymentsAnalyticsTracking = this.$analyticsTracking;
            final State state = this.$didSeeProactiveBanner$delegate;
            // The top bar goes in as the third argument and the body lambda as the last content
            // slot, while the remaining nulls, zeros, flags and the three trailing masks are
            // passed as given. The body's arguments must follow LandingScreenContent's constructor
            // order: the proactive-banner state comes before the bottom-sheet chat state, which
            // comes before the mutable state.
            ScaffoldKt.Scaffold_27mzLpw(null, null, (Function2) lambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1797904733, true, new LandingScreenContent(navController, z2, function02, function03, function04, windowSize, function22, scrollState, chatViewModel, billPaymentsAnalyticsTracking, state, state2, mutableState), composer, 54), composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
