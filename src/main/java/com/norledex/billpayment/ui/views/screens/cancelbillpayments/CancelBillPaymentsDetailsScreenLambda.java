/*
 * Keeps the full argument list of one CancelBillPaymentsDetailsScreen call and replays it whenever
 * Compose restarts that scope. The screen receives the UI state, view model, analytics tracker and
 * the app bar inputs (notification counter, action callbacks, enabled flag, LiveData, chat bot
 * state, pair and navigation icon). Every field is final, so each replay uses the same object
 * references and only state held inside those objects can differ between runs.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CancelBillPaymentsDetailsScreenLambda implements Function2 {
    public final Modifier modifier;
    public final CancelBillPaymentsViewModel.UiState uiState;
    public final BillPaymentsAnalyticsTracking analyticsTracking;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onAppBarActionClick;
    public final boolean actionsEnabled;
    public final Function1 onAppBarEvent;
    public final WindowSize windowSize;
    public final LiveData appBarLiveData;
    public final ChatBotState chatBotState;
    public final CancelBillPaymentsViewModel viewModel;
    public final Function0 onDismissAction;
    public final Pair appBarPair;
    public final Function2 navigationIcon;
    /**
     * The call takes its change bits in two ints, which is why two masks are stored. changed
     * belongs to the leading parameters and changed1 to the remaining ones.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults records which parameters were left at their defaults, and it is passed on unchanged
     * so a replay keeps them defaulted.
     */
    public final int defaults;

    public CancelBillPaymentsDetailsScreenLambda(Modifier modifier, CancelBillPaymentsViewModel.UiState uiState, BillPaymentsAnalyticsTracking analyticsTracking, MessageNotificationCounter messageNotificationCounter, Function0 onAppBarActionClick, boolean actionsEnabled, Function1 onAppBarEvent, WindowSize windowSize, LiveData appBarLiveData, ChatBotState chatBotState, CancelBillPaymentsViewModel viewModel, Function0 onDismissAction, Pair appBarPair, Function2 navigationIcon, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.analyticsTracking = analyticsTracking;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onAppBarActionClick = onAppBarActionClick;
        this.actionsEnabled = actionsEnabled;
        this.onAppBarEvent = onAppBarEvent;
        this.windowSize = windowSize;
        this.appBarLiveData = appBarLiveData;
        this.chatBotState = chatBotState;
        this.viewModel = viewModel;
        this.onDismissAction = onDismissAction;
        this.appBarPair = appBarPair;
        this.navigationIcon = navigationIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit of the first mask before updateChangedFlags forces the replayed
        // screen to run its body rather than skip. changed1 is only passed through
        // updateChangedFlags.
        CancelBillPaymentsDetailsScreenKt.CancelBillPaymentsDetailsScreen(this.modifier, this.uiState, this.analyticsTracking, this.messageNotificationCounter, this.onAppBarActionClick, this.actionsEnabled, this.onAppBarEvent, this.windowSize, this.appBarLiveData, this.chatBotState, this.viewModel, this.onDismissAction, this.appBarPair, this.navigationIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
