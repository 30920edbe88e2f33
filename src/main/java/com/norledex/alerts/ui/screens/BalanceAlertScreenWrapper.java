/*
 * Re-runs the BalanceAlertScreen composable with arguments captured at construction, so the
 * runtime can call the screen again when its scope is invalidated. invoke ignores the changed
 * integer it receives. It forwards the stored modifier, view model, controller, callbacks,
 * counters, chatbot inputs, pair and body content, along with the adjusted changed flags and the
 * stored defaults word.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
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

public final class BalanceAlertScreenWrapper implements Function2 {
    public final Modifier modifier;
    public final AlertsViewModel viewModel;
    public final NavHostController navController;
    public final Function0 onBack;
    public final MessageNotificationCounter messageCounter;
    public final Function0 onActionClick;
    public final Function1 onMenuChange;
    public final LiveData showChatBot;
    public final ChatBotState chatBotState;
    public final Pair pair;
    public final Function2 bodyContent;
    public final int changed;
    public final int changed1;
    /**
     * The defaults word is forwarded to BalanceAlertScreen without change, unlike the two changed
     * words, which are adjusted in invoke.
     */
    public final int defaults;

    public BalanceAlertScreenWrapper(Modifier modifier, AlertsViewModel viewModel, NavHostController navController, Function0 onBack, MessageNotificationCounter messageCounter, Function0 onActionClick, Function1 onMenuChange, LiveData showChatBot, ChatBotState chatBotState, Pair pair, Function2 bodyContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBack = onBack;
        this.messageCounter = messageCounter;
        this.onActionClick = onActionClick;
        this.onMenuChange = onMenuChange;
        this.showChatBot = showChatBot;
        this.chatBotState = chatBotState;
        this.pair = pair;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed but not used. A non-Integer value throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first changed word gets bit 0 set before updateChangedFlags, which forces the
        // screen to run. For example, a stored 4 becomes 5. The argument order must match
        // BalanceAlertScreen's parameter list exactly.
        BalanceAlertScreenKt.BalanceAlertScreen(this.modifier, this.viewModel, this.navController, this.onBack, this.messageCounter, this.onActionClick, this.onMenuChange, this.showChatBot, this.chatBotState, this.pair, this.bodyContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // Returns Unit to satisfy Function2; the effect of the call is on the composition.
        return Unit.INSTANCE;
    }
}
