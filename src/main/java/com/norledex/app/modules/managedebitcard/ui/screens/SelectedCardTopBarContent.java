/*
 * Builds the top app bar of the selected-card screen from values captured when the object is made.
 * invoke applies the usual skip and trace checks, resolves the title string and calls
 * CenterTopAppBar with two remembered composable slots. The navigation slot is built from the
 * navigation controller. The actions slot hands the counter, callbacks, flag, live data, chat bot
 * state and pair to UserActionsAppBarContent with kind 1. The fields are final and only read
 * inside invoke, so the same object can be composed repeatedly.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import app.dispatch.ScreenLambda;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * invoke casts its arguments to Composer and Number without checks.
 */
public final class SelectedCardTopBarContent implements Function2 {
    public final NavHostController navController;
    public final ChatBotState chatBotState;
    public final Pair pair;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 action;
    public final Function1 eventHandler;
    public final boolean enabled;
    public final LiveData liveData;

    /**
     * Parameter order differs from field order: navigation controller, counter, action, handler,
     * flag, live data, chat bot state, then pair. Callers must pass them in this order.
     */
    public SelectedCardTopBarContent(NavHostController navHostController, MessageNotificationCounter messageNotificationCounter, Function0 function0, Function1 function1, boolean enabled, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.navController = navHostController;
        this.notificationCounter = messageNotificationCounter;
        this.action = function0;
        this.eventHandler = function1;
        this.enabled = enabled;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two changed bits are 2 and the composer can skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030297308, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreen.<anonymous> (ManageSelectedCardScreen.kt:86)");
            }
            // The title is read from resources on every run of the body, so it follows the current
            // configuration.
            String stringResource = StringResources_androidKt.stringResource(com.norledex.app.R.string.manage_card_selected_title, composer, 6);
            NavHostController navHostController = this.navController;
            // Each slot lambda is remembered under its own fixed key with tracking on, which lets
            // Compose keep it across recompositions. The actions block creates a new
            // UserActionsAppBarContent each time the slot runs and forwards the row scope,
            // composer and flags to it.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, stringResource, (Function2) ComposableLambdaKt.rememberComposableLambda(344689033, true, new ScreenLambda(navHostController, 8), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(462312768, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent(this.notificationCounter, this.action, this.eventHandler, this.enabled, this.liveData, this.chatBotState, this.pair, 1).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), 0.0f, null, composer, 3456, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run jumps past this group and leaves the previously composed bar in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
