/*
 * Captures every argument of one SetupMainView call so that call can be replayed when Compose
 * restarts it. The constructor copies each value into a final field. invoke ignores the flags
 * handed to it and calls SetupMainView again with the saved screen inputs, callbacks and flag
 * words. Nothing is reassigned between calls, so every replay sees the same view model, resources,
 * chat bot inputs and handlers as the captured call.
 */
package com.norledex.transferfunds.ui.screen;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupMainViewLambda implements Function2 {
    /**
     * Screen inputs and callbacks are kept in SetupMainView's parameter order and passed back
     * unchanged on each replay.
     */
    public final Modifier modifier;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onMessageCentreClick;
    public final Function1 onChatBotClick;
    public final boolean isChatBotEnabled;
    public final TransferFundsViewModel viewModel;
    public final boolean isTablet;
    public final Function0 onBackClick;
    public final boolean isLandscape;
    public final Function0 onCancelClick;
    public final Function0 onContinueClick;
    public final Function0 onConfirmClick;
    public final Function0 onEditClick;
    public final Function0 onDoneClick;
    public final Function0 onRetryClick;
    public final Function1 onAccountSelected;
    public final Resources resources;
    public final boolean isEditing;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final LiveData chatBotLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotPair;
    public final Function1 onAmountChanged;
    public final Function1 onDateChanged;
    public final Function1 onFrequencyChanged;
    public final Function0 onDismissClick;
    /**
     * Composable drawn as the navigation icon; like BackIconComposable, it takes a composer and a
     * flags word.
     */
    public final Function2 navigationIcon;
    /**
     * Changed-flags words from the captured call. With this many parameters the per-parameter bits
     * do not fit in one int, so they span three words.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bit mask of which optional parameters used their default values in the captured call. It is
     * passed on unchanged so SetupMainView applies the same defaults again.
     */
    public final int defaults;

    public SetupMainViewLambda(Modifier modifier, MessageNotificationCounter messageNotificationCounter,
            Function0 onMessageCentreClick, Function1 onChatBotClick, boolean isChatBotEnabled,
            TransferFundsViewModel viewModel, boolean isTablet, Function0 onBackClick, boolean isLandscape,
            Function0 onCancelClick, Function0 onContinueClick, Function0 onConfirmClick, Function0 onEditClick,
            Function0 onDoneClick, Function0 onRetryClick, Function1 onAccountSelected, Resources resources,
            boolean isEditing, boolean isLoading, Function0 onRefresh, LiveData chatBotLiveData,
            ChatBotState chatBotState, Pair chatBotPair, Function1 onAmountChanged, Function1 onDateChanged,
            Function1 onFrequencyChanged, Function0 onDismissClick, Function2 navigationIcon, int changed,
            int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onMessageCentreClick = onMessageCentreClick;
        this.onChatBotClick = onChatBotClick;
        this.isChatBotEnabled = isChatBotEnabled;
        this.viewModel = viewModel;
        this.isTablet = isTablet;
        this.onBackClick = onBackClick;
        this.isLandscape = isLandscape;
        this.onCancelClick = onCancelClick;
        this.onContinueClick = onContinueClick;
        this.onConfirmClick = onConfirmClick;
        this.onEditClick = onEditClick;
        this.onDoneClick = onDoneClick;
        this.onRetryClick = onRetryClick;
        this.onAccountSelected = onAccountSelected;
        this.resources = resources;
        this.isEditing = isEditing;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.chatBotLiveData = chatBotLiveData;
        this.chatBotState = chatBotState;
        this.chatBotPair = chatBotPair;
        this.onAmountChanged = onAmountChanged;
        this.onDateChanged = onDateChanged;
        this.onFrequencyChanged = onFrequencyChanged;
        this.onDismissClick = onDismissClick;
        this.navigationIcon = navigationIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 set, the force bit that makes the replayed call run
        // instead of skip. Each word passes through updateChangedFlags before reuse, and the
        // defaults mask is passed as captured.
        TransferFundsScreenKt.SetupMainView(this.modifier, this.messageNotificationCounter, this.onMessageCentreClick, this.onChatBotClick, this.isChatBotEnabled, this.viewModel, this.isTablet, this.onBackClick, this.isLandscape, this.onCancelClick, this.onContinueClick, this.onConfirmClick, this.onEditClick, this.onDoneClick, this.onRetryClick, this.onAccountSelected, this.resources, this.isEditing, this.isLoading, this.onRefresh, this.chatBotLiveData, this.chatBotState, this.chatBotPair, this.onAmountChanged, this.onDateChanged, this.onFrequencyChanged, this.onDismissClick, this.navigationIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
