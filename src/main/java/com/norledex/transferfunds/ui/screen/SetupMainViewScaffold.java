/*
 * Lays out the transfer-funds screen inside a Scaffold from a set of values fixed at construction.
 * On each non-skipped pass, invoke sends the chat-bot values into a remembered top-bar lambda. It
 * sends the view model, flags, callbacks, resources and analytics into a remembered content
 * lambda, then passes both lambdas and the modifier to Scaffold_27mzLpw. Scaffold later calls the
 * content lambda with its padding, and that lambda builds a SetupMainViewContent and runs it.
 * Fields are only read after the constructor, so every recomposition of one instance sees the same
 * inputs.
 */
package com.norledex.transferfunds.ui.screen;

import android.content.res.Resources;

import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SetupMainViewScaffold implements Function2 {
    /**
     * Applied to the Scaffold only, not to the bar or the content.
     */
    public final Modifier modifier;
    /**
     * Fields from chatBotContent through chatBotPair go only to TopAppBarLambda, in declaration
     * order.
     */
    public final Function2 chatBotContent;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onChatBotOpen;
    public final Function1 onChatBotDismiss;
    public final boolean chatBotVisible;
    public final LiveData chatBotLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotPair;
    /**
     * Fields from viewModel through analyticsTracking go only to SetupMainViewContent, in
     * declaration order.
     */
    public final TransferFundsViewModel viewModel;
    public final Function1 onEvent;
    public final boolean showBanner;
    public final boolean showProgress;
    public final Function0 onBack;
    public final Function0 onHelp;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Resources resources;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onAccountSelect;
    public final Function1 onAmountChange;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final TransferFundsAnalyticsTracking analyticsTracking;

    /**
     * Stores every argument as given with no checks, so null handling rests with the components
     * that receive them.
     */
    public SetupMainViewScaffold(Modifier modifier, Function2 chatBotContent, MessageNotificationCounter notificationCounter, Function0 onChatBotOpen, Function1 onChatBotDismiss, boolean chatBotVisible, LiveData chatBotLiveData, ChatBotState chatBotState, Pair chatBotPair, TransferFundsViewModel viewModel, Function1 onEvent, boolean showBanner, boolean showProgress, Function0 onBack, Function0 onHelp, Function0 onClose, Function0 onRetry, Resources resources, boolean isEnabled, boolean isLoading, Function0 onAccountSelect, Function1 onAmountChange, Function1 onFromChange, Function1 onToChange, Function0 onSubmit, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, TransferFundsAnalyticsTracking analyticsTracking) {
        this.modifier = modifier;
        this.chatBotContent = chatBotContent;
        this.notificationCounter = notificationCounter;
        this.onChatBotOpen = onChatBotOpen;
        this.onChatBotDismiss = onChatBotDismiss;
        this.chatBotVisible = chatBotVisible;
        this.chatBotLiveData = chatBotLiveData;
        this.chatBotState = chatBotState;
        this.chatBotPair = chatBotPair;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.showBanner = showBanner;
        this.showProgress = showProgress;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.resources = resources;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onAccountSelect = onAccountSelect;
        this.onAmountChange = onAmountChange;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.analyticsTracking = analyticsTracking;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skip test: flags 2 or 6 (low bits 2) let a skipping composer jump to the group end,
        // while flags 0 or 1 always rebuild the scaffold.
        if (((changedFlags & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932141284, changedFlags, -1, "com.norledex.transferfunds.ui.screen.SetupMainView.<anonymous> (TransferFundsScreen.kt:100)");
            }
            // The top bar is remembered under a fixed key, so the same ComposableLambda survives
            // recompositions while its block is replaced by a TopAppBarLambda built from the
            // current chat-bot fields.
            ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(816496617, true, new TopAppBarLambda(this.chatBotContent, this.notificationCounter, this.onChatBotOpen, this.onChatBotDismiss, this.chatBotVisible, this.chatBotLiveData, this.chatBotState, this.chatBotPair), composer, 54);
            // The content slot receives the Scaffold's PaddingValues as its first argument. Each
            // call builds a fresh SetupMainViewContent from this object's fields, then invokes it
            // with that padding, the slot composer and the change flags.
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-665436894, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new SetupMainViewContent(this.viewModel, this.onEvent, this.showBanner, this.showProgress, this.onBack, this.onHelp, this.onClose, this.onRetry, this.resources, this.isEnabled, this.isLoading, this.onAccountSelect, this.onAmountChange, this.onFromChange, this.onToChange, this.onSubmit, this.onCancel, this.onConfirm, this.onDismiss, this.analyticsTracking).invoke((PaddingValues) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            Modifier modifier = this.modifier;
            // Only the modifier, the top bar (third argument) and the content (last lambda) carry
            // values here; every other Scaffold parameter is passed as null, zero, false or 0L.
            ScaffoldKt.Scaffold_27mzLpw(modifier, null, (Function2) topBarLambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) contentLambda, composer, 384, 12582912, 131066);
            // Closes the trace section opened above when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
