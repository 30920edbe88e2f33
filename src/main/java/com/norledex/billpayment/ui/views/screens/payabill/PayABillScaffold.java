/*
 * Builds the pay-a-bill screen inside a Scaffold, splitting its captured inputs between a top bar
 * lambda and a body lambda. The constructor only stores its arguments. Each invoke either skips or
 * hands eight of the values to MastheadContent for the top bar and the other twenty-seven to
 * PayABillScaffoldContent for the body. Both lambdas are remembered in the composition and passed
 * as the only non-empty slots of Scaffold. No field is ever written after construction, so every
 * recomposition of this lambda renders from the same captured values.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import com.norledex.composeui.interop.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.jvm.functions.Function3;

public final class PayABillScaffold implements Function2 {
    /**
     * Callbacks and state are kept exactly as the caller passed them; invoke only reads them and
     * forwards them to the two child lambdas.
     */
    public final Function0 $onAddPayee;
    public final Function1 $onAmountChange;
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final Function1 $onDateChange;
    public final Function0 $onDeletePayee;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function1 $onEvent;
    public final Function1 $onFrequencyChange;
    public final Function1 $onPayeeChange;
    public final Function1 $onPayeeSelected;
    public final Function0 $onRetry;
    public final ChatBotState $chatBotState;
    public final Pair $statePair;
    public final MessageNotificationCounter $notificationCounter;
    public final BillPaymentUiState $uiState;
    public final ManagePayeesUiState $payeesState;
    public final ManagePayeesUiState $managePayeesState;
    public final boolean $isTablet;
    public final Function2 $content;
    public final WindowSize $windowSize;
    public final BillPaymentViewModel $viewModel;
    public final NavHostController $navController;
    public final Function0 $onNavigateBack;
    public final String $title;
    public final boolean $enabled;
    public final boolean $showLoading;
    public final LiveData $notificationsLiveData;
    public final boolean $showDialog;
    public final Function0 $onErrorDismiss;
    public final Function0 $onValidationDismiss;
    public final Function0 $onSubmit;
    public final Function0 $onNext;
    public final Function0 $onCloseScreen;

    /**
     * The parameter order here does not match the field declaration order, so callers must follow
     * this signature when adding or moving an argument, not the field list above.
     */
    public PayABillScaffold(
        Function2 content,
        MessageNotificationCounter notificationCounter,
        Function0 onCancel,
        Function1 onPayeeSelected,
        boolean showLoading,
        LiveData notificationsLiveData,
        ChatBotState chatBotState,
        Pair statePair,
        BillPaymentUiState uiState,
        ManagePayeesUiState payeesState,
        ManagePayeesUiState managePayeesState,
        WindowSize windowSize,
        Function0 onAddPayee,
        Function1 onPayeeChange,
        Function0 onNext,
        Function0 onBack,
        Function1 onAmountChange,
        Function1 onDateChange,
        Function1 onFrequencyChange,
        Function0 onRetry,
        Function0 onDismiss,
        boolean showDialog,
        Function0 onConfirm,
        boolean enabled,
        BillPaymentViewModel viewModel,
        Function1 onEvent,
        NavHostController navController,
        Function0 onNavigateBack,
        String title,
        Function0 onDeletePayee,
        Function0 onErrorDismiss,
        Function0 onValidationDismiss,
        Function0 onSubmit,
        Function0 onCloseScreen,
        boolean isTablet
    ) {
        this.$content = content;
        this.$notificationCounter = notificationCounter;
        this.$onCancel = onCancel;
        this.$onPayeeSelected = onPayeeSelected;
        this.$showLoading = showLoading;
        this.$notificationsLiveData = notificationsLiveData;
        this.$chatBotState = chatBotState;
        this.$statePair = statePair;
        this.$uiState = uiState;
        this.$payeesState = payeesState;
        this.$managePayeesState = managePayeesState;
        this.$windowSize = windowSize;
        this.$onAddPayee = onAddPayee;
        this.$onPayeeChange = onPayeeChange;
        this.$onNext = onNext;
        this.$onBack = onBack;
        this.$onAmountChange = onAmountChange;
        this.$onDateChange = onDateChange;
        this.$onFrequencyChange = onFrequencyChange;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$showDialog = showDialog;
        this.$onConfirm = onConfirm;
        this.$enabled = enabled;
        this.$viewModel = viewModel;
        this.$onEvent = onEvent;
        this.$navController = navController;
        this.$onNavigateBack = onNavigateBack;
        this.$title = title;
        this.$onDeletePayee = onDeletePayee;
        this.$onErrorDismiss = onErrorDismiss;
        this.$onValidationDismiss = onValidationDismiss;
        this.$onSubmit = onSubmit;
        this.$onCloseScreen = onCloseScreen;
        this.$isTablet = isTablet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skipping happens only when both conditions hold: the low two bits of the change mask
        // equal 2, meaning no input is reported as changed, and the composer allows skipping.
        // Either condition failing, for example a mask of 0 or 1, forces the full body to run.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the trace end after Scaffold must stay paired, since each
            // is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-600149557, intValue, -1, "com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreensView.<anonymous> (PayABillScreens.kt:236)");
            }
            // These locals are exactly the eight values the top bar needs; the body lambda reads
            // its values straight from the fields instead.
            ChatBotState chatBotState = this.$chatBotState;
            Pair statePair = this.$statePair;
            Function2 content = this.$content;
            MessageNotificationCounter notificationCounter = this.$notificationCounter;
            Function0 onCancel = this.$onCancel;
            Function1 onPayeeSelected = this.$onPayeeSelected;
            boolean showLoading = this.$showLoading;
            LiveData notificationsLiveData = this.$notificationsLiveData;

            // The top bar lambda is remembered before the body lambda.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(
                -144773082,
                true,
                new MastheadContent(
                    content,
                    notificationCounter,
                    onCancel,
                    onPayeeSelected,
                    showLoading,
                    notificationsLiveData,
                    chatBotState,
                    statePair
                ),
                composer,
                54
            );

            // The lambda is remembered under a fixed key, so later recompositions reuse the same
            // ComposableLambda and update it with the newly built PayABillScaffoldContent rather
            // than creating a new slot. Changing the key or the call order relative to the top bar
            // would make the composer treat it as a different group.
            ComposableLambda scaffoldContent = ComposableLambdaKt.rememberComposableLambda(
                -1958676531,
                true,
                new PayABillScaffoldContent(
                    this.$uiState,
                    this.$payeesState,
                    this.$managePayeesState,
                    this.$windowSize,
                    this.$onAddPayee,
                    this.$onPayeeChange,
                    this.$onNext,
                    this.$onBack,
                    this.$onAmountChange,
                    this.$onDateChange,
                    this.$onFrequencyChange,
                    this.$onRetry,
                    this.$onDismiss,
                    this.$showDialog,
                    this.$onConfirm,
                    this.$enabled,
                    this.$viewModel,
                    this.$onEvent,
                    this.$navController,
                    this.$onNavigateBack,
                    this.$title,
                    this.$onDeletePayee,
                    this.$onErrorDismiss,
                    this.$onValidationDismiss,
                    this.$onSubmit,
                    this.$onCloseScreen,
                    this.$isTablet
                ),
                composer,
                54
            );

            // Only the top bar and content slots are filled; the remaining positions receive null,
            // 0, false or 0L. The body is passed as Function3 because Scaffold supplies its
            // content with one argument beyond the composer and change mask, while the top bar
            // takes only those two.
            ScaffoldKt.Scaffold_27mzLpw(
                null,
                null,
                (Function2) topBar,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                (Function3) scaffoldContent,
                composer,
                384,
                12582912,
                131067
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The Unit result is the same whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
