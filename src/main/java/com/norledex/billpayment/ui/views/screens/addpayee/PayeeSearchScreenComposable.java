/*
 * Runs one of two payee screens again when its recompose scope is invalidated: the payee search
 * screen or the manage-payees screen. Each constructor stores the arguments of one screen call and
 * fixes kind. invoke then switches on kind and calls SetupSearchScreenView or
 * SetupManagePayeesScreenView with those same arguments. Two Object fields change type with kind,
 * so the casts in invoke hold only while kind matches the constructor that filled them.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeesScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayeeSearchScreenComposable implements Function2 {
    /**
     * 0 selects the search screen and 1 the manage-payees screen. Only the constructors set it,
     * and it decides which casts invoke applies to the two shared Object fields.
     */
    public final int kind;
    public final NavController navController;
    public final boolean showBackButton;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onNavigate;
    public final Function1 onMenuAction;
    public final boolean showActions;
    // AddPayeeViewModel for the search screen, WindowSize for the manage payees screen
    public final Object viewModelOrWindowSize;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final LiveData messageLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotConfig;
    public final Function2 navigationIcon;
    // Function1 for the search screen, ManagePayeesViewModel for the manage payees screen
    public final Object callbackOrViewModel;
    /**
     * First flag word of the original call. invoke sets its force bit before calling the screen
     * again.
     */
    public final int changed;
    /**
     * Second flag word. It is passed back through updateChangedFlags without extra bits.
     */
    public final int changed1;

    /**
     * Search-screen form. The view model goes into viewModelOrWindowSize and the Function1
     * callback into callbackOrViewModel, which matches the casts in case 0.
     */
    public PayeeSearchScreenComposable(NavController navController, boolean showBackButton, MessageNotificationCounter messageNotificationCounter, Function0 onNavigate, Function1 onMenuAction, boolean showActions, AddPayeeViewModel viewModel, Function0 onPrimaryClick, Function0 onSecondaryClick, LiveData messageLiveData, ChatBotState chatBotState, Pair chatBotConfig, Function2 navigationIcon, Function1 callback, int changed, int changed1) {
        this.kind = 0;
        this.navController = navController;
        this.showBackButton = showBackButton;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onNavigate = onNavigate;
        this.onMenuAction = onMenuAction;
        this.showActions = showActions;
        this.viewModelOrWindowSize = viewModel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.messageLiveData = messageLiveData;
        this.chatBotState = chatBotState;
        this.chatBotConfig = chatBotConfig;
        this.navigationIcon = navigationIcon;
        this.callbackOrViewModel = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Manage-payees form. The view model goes into callbackOrViewModel, and the WindowSize, which
     * arrives after onSecondaryClick, goes into viewModelOrWindowSize. The two shared fields swap
     * roles compared with the search form.
     */
    public PayeeSearchScreenComposable(NavController navController, boolean showBackButton, MessageNotificationCounter messageNotificationCounter, Function0 onNavigate, Function1 onMenuAction, boolean showActions, ManagePayeesViewModel viewModel, Function0 onPrimaryClick, Function0 onSecondaryClick, WindowSize windowSize, LiveData messageLiveData, ChatBotState chatBotState, Pair chatBotConfig, Function2 navigationIcon, int changed, int changed1) {
        this.kind = 1;
        this.navController = navController;
        this.showBackButton = showBackButton;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onNavigate = onNavigate;
        this.onMenuAction = onMenuAction;
        this.showActions = showActions;
        this.callbackOrViewModel = viewModel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.viewModelOrWindowSize = windowSize;
        this.messageLiveData = messageLiveData;
        this.chatBotState = chatBotState;
        this.chatBotConfig = chatBotConfig;
        this.navigationIcon = navigationIcon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch. The second constructor reaches it with
        // kind 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = this.changed;
                // Only the first flag word gets bit value 1. That bit marks the repeated call as
                // forced, so it recomposes instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // These casts succeed because the first constructor stored an AddPayeeViewModel
                // and a Function1 in these fields. A field filled by the other constructor would
                // throw ClassCastException here.
                SearchPayeeScreenKt.SetupSearchScreenView(this.navController, this.showBackButton, this.messageNotificationCounter, this.onNavigate, this.onMenuAction, this.showActions, (AddPayeeViewModel) this.viewModelOrWindowSize, this.onPrimaryClick, this.onSecondaryClick, this.messageLiveData, this.chatBotState, this.chatBotConfig, this.navigationIcon, (Function1) this.callbackOrViewModel, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = this.changed;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same flag handling as the search branch: the force bit goes on the first word,
                // and the second word is passed through as is.
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The WindowSize comes after onSecondaryClick, and no Function1 callback is
                // passed. The shared fields are therefore read with the opposite casts to case 0.
                ManagePayeesScreenKt.SetupManagePayeesScreenView(this.navController, this.showBackButton, this.messageNotificationCounter, this.onNavigate, this.onMenuAction, this.showActions, (ManagePayeesViewModel) this.callbackOrViewModel, this.onPrimaryClick, this.onSecondaryClick, (WindowSize) this.viewModelOrWindowSize, this.messageLiveData, this.chatBotState, this.chatBotConfig, this.navigationIcon, composer2, updateChangedFlags3, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
