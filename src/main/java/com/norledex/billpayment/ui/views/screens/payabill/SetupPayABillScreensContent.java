/*
 * Holds every argument of SetupPayABillScreensView so the whole pay-a-bill screen setup can be
 * composed again with a new Composer. These include the navigation controller, UI states,
 * callbacks, chatbot values and view model. The constructor only copies its parameters into final
 * fields, and invoke replays them to SetupPayABillScreensView in the same positions, refreshing
 * the four change masks on the way. Nothing is computed or checked here, so null or stale values
 * pass straight through to the screen.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Used as a Function2 taking a Composer and a boxed Integer. The Integer is only unboxed, the call
 * is driven by the stored masks, and the result is always Unit.
 */
public final class SetupPayABillScreensContent implements Function2 {
    public final NavHostController navController;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onMessagesClick;
    public final Function1 onChatBotEvent;
    public final boolean chatBotEnabled;
    public final Function0 onNavigateBack;
    public final Function0 onCancelPayments;
    public final Function0 onManagePayees;
    public final Function0 onAddPayee;
    public final Function1 onPayeeSelected;
    public final Function1 onAccountSelected;
    public final Function1 onPaymentSubmitted;
    public final BillPaymentUiState billPaymentUiState;
    public final ManagePayeesUiState managePayeesUiState;
    /**
     * Shares its type with managePayeesUiState, so type checking cannot catch the two being
     * swapped in the constructor or in the call; keep their positions aligned.
     */
    public final ManagePayeesUiState payeeSearchUiState;
    public final Function0 onDismiss;
    public final WindowSize windowSize;
    public final boolean showOffers;
    public final boolean showCancelOption;
    public final Function0 onShowHistory;
    public final Function0 onShowUpcoming;
    public final Function0 onShowHelp;
    public final Function1 onTabSelected;
    public final Function0 onContinue;
    public final Function0 onEdit;
    public final Function0 onConfirm;
    public final Function0 onDone;
    public final boolean isLoading;
    public final BillPaymentViewModel viewModel;
    public final LiveData notificationLiveData;
    public final ChatBotState chatBotState;
    public final String initialRoute;
    public final Pair chatBotLabels;
    public final Function2 navigationIcon;
    public final Function1 onChatBotStateChange;
    /**
     * Four masks are needed because the target takes 35 parameters before the Composer. The
     * Compose runtime packs change bits for ten parameters into each int, so 35 parameters need
     * four ints, and a longer list can need a fifth.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The parameter order mirrors the call in invoke one for one. A new parameter of
     * SetupPayABillScreensView needs a field, a constructor parameter and an argument at the same
     * position. Otherwise neighbouring values of equal type, such as the many Function0 callbacks,
     * would shift without any error.
     */
    public SetupPayABillScreensContent(NavHostController navController, MessageNotificationCounter messageNotificationCounter, Function0 onMessagesClick, Function1 onChatBotEvent, boolean chatBotEnabled, Function0 onNavigateBack, Function0 onCancelPayments, Function0 onManagePayees, Function0 onAddPayee, Function1 onPayeeSelected, Function1 onAccountSelected, Function1 onPaymentSubmitted, BillPaymentUiState billPaymentUiState, ManagePayeesUiState managePayeesUiState, ManagePayeesUiState payeeSearchUiState, Function0 onDismiss, WindowSize windowSize, boolean showOffers, boolean showCancelOption, Function0 onShowHistory, Function0 onShowUpcoming, Function0 onShowHelp, Function1 onTabSelected, Function0 onContinue, Function0 onEdit, Function0 onConfirm, Function0 onDone, boolean isLoading, BillPaymentViewModel viewModel, LiveData notificationLiveData, ChatBotState chatBotState, String initialRoute, Pair chatBotLabels, Function2 navigationIcon, Function1 onChatBotStateChange, int changed, int changed1, int changed2, int changed3) {
        this.navController = navController;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onMessagesClick = onMessagesClick;
        this.onChatBotEvent = onChatBotEvent;
        this.chatBotEnabled = chatBotEnabled;
        this.onNavigateBack = onNavigateBack;
        this.onCancelPayments = onCancelPayments;
        this.onManagePayees = onManagePayees;
        this.onAddPayee = onAddPayee;
        this.onPayeeSelected = onPayeeSelected;
        this.onAccountSelected = onAccountSelected;
        this.onPaymentSubmitted = onPaymentSubmitted;
        this.billPaymentUiState = billPaymentUiState;
        this.managePayeesUiState = managePayeesUiState;
        this.payeeSearchUiState = payeeSearchUiState;
        this.onDismiss = onDismiss;
        this.windowSize = windowSize;
        this.showOffers = showOffers;
        this.showCancelOption = showCancelOption;
        this.onShowHistory = onShowHistory;
        this.onShowUpcoming = onShowUpcoming;
        this.onShowHelp = onShowHelp;
        this.onTabSelected = onTabSelected;
        this.onContinue = onContinue;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.notificationLiveData = notificationLiveData;
        this.chatBotState = chatBotState;
        this.initialRoute = initialRoute;
        this.chatBotLabels = chatBotLabels;
        this.navigationIcon = navigationIcon;
        this.onChatBotStateChange = onChatBotStateChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask has its lowest bit set before updateChangedFlags, which the runtime
        // takes as a forced recomposition of this call. The other three go through
        // updateChangedFlags as captured.
        PayABillScreensKt.SetupPayABillScreensView(this.navController, this.messageNotificationCounter, this.onMessagesClick, this.onChatBotEvent, this.chatBotEnabled, this.onNavigateBack, this.onCancelPayments, this.onManagePayees, this.onAddPayee, this.onPayeeSelected, this.onAccountSelected, this.onPaymentSubmitted, this.billPaymentUiState, this.managePayeesUiState, this.payeeSearchUiState, this.onDismiss, this.windowSize, this.showOffers, this.showCancelOption, this.onShowHistory, this.onShowUpcoming, this.onShowHelp, this.onTabSelected, this.onContinue, this.onEdit, this.onConfirm, this.onDone, this.isLoading, this.viewModel, this.notificationLiveData, this.chatBotState, this.initialRoute, this.chatBotLabels, this.navigationIcon, this.onChatBotStateChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3));
        // Unit is returned whatever the screen does, since the Function2 contract needs a return
        // value.
        return Unit.INSTANCE;
    }
}
