/*
 * Content of the cancel-payments history screen: when Compose does not skip it, it lays out a
 * Scaffold whose top bar and body are built from values captured at construction. The app-bar
 * inputs go to a CancelBillPaymentsHistoryAppBarLambda. The screen inputs go to a
 * HistoryScreenContent, including the UI state, the two item lists, the callbacks and a shared
 * MutableState. Both are wrapped in rememberComposableLambda so the Scaffold receives a stable
 * composable across recompositions. Tracing calls bracket the body only while a trace is in
 * progress.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LiveData;

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CancelBillPaymentsHistoryContent implements Function2 {
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onAppBarActionClick;
    public final Function1 onAppBarEvent;
    public final boolean actionsEnabled;
    public final LiveData appBarLiveData;
    public final ChatBotState chatBotState;
    public final Pair appBarPair;
    public final CancelBillPaymentsViewModel.UiState uiState;
    public final WindowSize windowSize;
    public final List primaryItems;
    public final Function1 onItemSelected;
    public final BillPaymentsAnalyticsTracking analyticsTracking;
    public final CancelBillPaymentsViewModel viewModel;
    public final List secondaryItems;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onItemAction;
    public final Function0 onDismissAction;
    public final Function0 onCloseAction;
    /**
     * Handed by reference to HistoryScreenContent, so writes made there are seen by every reader
     * of the same state object.
     */
    public final MutableState contentState;

    public CancelBillPaymentsHistoryContent(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onAppBarActionClick, Function1 onAppBarEvent, boolean actionsEnabled, LiveData appBarLiveData, ChatBotState chatBotState, Pair appBarPair, CancelBillPaymentsViewModel.UiState uiState, WindowSize windowSize, List primaryItems, Function1 onItemSelected, BillPaymentsAnalyticsTracking analyticsTracking, CancelBillPaymentsViewModel viewModel, List secondaryItems, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onItemAction, Function0 onDismissAction, Function0 onCloseAction, MutableState contentState) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onAppBarActionClick = onAppBarActionClick;
        this.onAppBarEvent = onAppBarEvent;
        this.actionsEnabled = actionsEnabled;
        this.appBarLiveData = appBarLiveData;
        this.chatBotState = chatBotState;
        this.appBarPair = appBarPair;
        this.uiState = uiState;
        this.windowSize = windowSize;
        this.primaryItems = primaryItems;
        this.onItemSelected = onItemSelected;
        this.analyticsTracking = analyticsTracking;
        this.viewModel = viewModel;
        this.secondaryItems = secondaryItems;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onItemAction = onItemAction;
        this.onDismissAction = onDismissAction;
        this.onCloseAction = onCloseAction;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries this lambda's change mask, boxed as a Number.
        int changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the mask equal 2 and the composer reports it is
        // skipping. Only that combination lets Compose keep the previous output through
        // skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-292641306, changed, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsHistoryScreen.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:170)");
            }
            // rememberComposableLambda keeps one lambda per key in the composition and swaps in
            // the newly built block on each pass. A fresh app-bar or content object here therefore
            // does not give the Scaffold a new function identity. The app bar goes in the third
            // argument, and the body, typed as Function3, goes in the last slot before the
            // composer. The other nulls, zeros and false fill the remaining Scaffold parameters.
            ScaffoldKt.Scaffold_27mzLpw(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(951147201, true, new CancelBillPaymentsHistoryAppBarLambda(this.navigationIcon, this.messageNotificationCounter, this.onAppBarActionClick, this.onAppBarEvent, this.actionsEnabled, this.appBarLiveData, this.chatBotState, this.appBarPair), composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1294662936, true, new HistoryScreenContent(this.uiState, this.windowSize, this.primaryItems, this.onItemSelected, this.analyticsTracking, this.viewModel, this.secondaryItems, this.onPrimaryAction, this.onSecondaryAction, this.onItemAction, this.onDismissAction, this.onCloseAction, this.contentState), composer, 54), composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
        } else {
            // Skipping leaves the group's earlier output in place, and none of the captured values
            // are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
