/*
 * Re-runs the AlertDetailsScreen composable with the arguments captured at construction, so the
 * Compose runtime can call the screen again when its recompose scope is invalidated. The
 * constructor only stores values. invoke takes the Composer from the runtime and ignores the
 * incoming changed integer. It then forwards every captured argument with the stored flag words,
 * after adjusting those flags.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance holds one fixed set of screen arguments, since every field is final, so re-running
 * the screen with different arguments needs a new instance.
 */
public final class AlertDetailsScreenWrapper implements Function2 {
    public final AlertsViewModel viewModel;
    public final NavHostController navController;
    public final Function1 onNavigationEffect;
    public final Function0 onShowError;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final MessageNotificationCounter messageCounter;
    public final Function0 onDismiss;
    public final Function1 onMenuChange;
    public final LiveData showChatBot;
    public final ChatBotState chatBotState;
    public final Function0 onRetry;
    public final Pair pair;
    public final Function2 bodyContent;
    /**
     * These two flag words are kept separately because both are handed on to the screen call. Only
     * the first gets its low bit set in invoke.
     */
    public final int changed;
    public final int changed1;

    public AlertDetailsScreenWrapper(
            AlertsViewModel viewModel,
            NavHostController navController,
            Function1 onNavigationEffect,
            Function0 onShowError,
            Function0 onEdit,
            Function0 onDelete,
            MessageNotificationCounter messageCounter,
            Function0 onDismiss,
            Function1 onMenuChange,
            LiveData showChatBot,
            ChatBotState chatBotState,
            Function0 onRetry,
            Pair pair,
            Function2 bodyContent,
            int changed,
            int changed1) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onNavigationEffect = onNavigationEffect;
        this.onShowError = onShowError;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.messageCounter = messageCounter;
        this.onDismiss = onDismiss;
        this.onMenuChange = onMenuChange;
        this.showChatBot = showChatBot;
        this.chatBotState = chatBotState;
        this.onRetry = onRetry;
        this.pair = pair;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed but its value is discarded, so the stored flags alone
        // drive the call. An argument that is not an Integer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 into the stored flags sets bit 0, which Compose reads as a forced run, so the
        // screen executes its body instead of skipping. For example, a stored 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The call is positional, so the argument order must match AlertDetailsScreen's parameter
        // list exactly. The second flag word goes through updateChangedFlags without the forced
        // bit.
        AlertDetailsScreenKt.AlertDetailsScreen(this.viewModel, this.navController, this.onNavigationEffect, this.onShowError, this.onEdit, this.onDelete, this.messageCounter, this.onDismiss, this.onMenuChange, this.showChatBot, this.chatBotState, this.onRetry, this.pair, this.bodyContent, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // The Unit result only satisfies Function2; the call is made for its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}
