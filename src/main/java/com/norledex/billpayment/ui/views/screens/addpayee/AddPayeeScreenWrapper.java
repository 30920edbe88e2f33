package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances do not change: the constructor sets each field once, and invoke only reads them.
 */
public final class AddPayeeScreenWrapper implements Function2 {
    public final NavController navController;
    public final boolean firstFlag;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 firstAction;
    public final Function1 callback;
    public final boolean secondFlag;
    public final Function0 secondAction;
    public final AddPayeeViewModel viewModel;
    public final Function0 thirdAction;
    public final LiveData liveData;
    public final ChatBotState chatBotState;
    public final Pair pair;
    public final String text;
    public final Function2 content;
    /**
     * changed and changed1 are the two flag words from the first call, and defaults marks which
     * parameters took their default values; all three are passed back when the call is repeated.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AddPayeeScreenWrapper(NavController navController, boolean firstFlag, MessageNotificationCounter messageNotificationCounter, Function0 firstAction, Function1 callback, boolean secondFlag, Function0 secondAction, AddPayeeViewModel viewModel, Function0 thirdAction, LiveData liveData, ChatBotState chatBotState, Pair pair, String text, Function2 content, int changed, int changed1, int defaults) {
        this.navController = navController;
        this.firstFlag = firstFlag;
        this.messageNotificationCounter = messageNotificationCounter;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.secondAction = secondAction;
        this.viewModel = viewModel;
        this.thirdAction = thirdAction;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.pair = pair;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The lowest bit of the first flag word is set before updateChangedFlags adjusts it,
        // changed1 is only adjusted, and defaults goes through as stored; the argument order must
        // match the parameter list of AddPayeeScreenView exactly.
        AddPayeeScreenViewKt.AddPayeeScreenView(this.navController, this.firstFlag, this.messageNotificationCounter, this.firstAction, this.callback, this.secondFlag, this.secondAction, this.viewModel, this.thirdAction, this.liveData, this.chatBotState, this.pair, this.text, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
