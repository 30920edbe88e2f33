/*
 * Holds every argument of one CancelBillPaymentsDetails call so Compose can run that call again
 * when its recompose scope is invalidated. The constructor captures the values, and invoke replays
 * them unchanged with the composer it is handed, then returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.composeui.utils.WindowSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelBillPaymentsDetailsLambda implements Function2 {
    public final Modifier modifier;
    public final WindowSize windowSize;
    public final BillPaymentTransaction transaction;
    /**
     * detailItems is a raw List, so its element type is not checked here and whatever the caller
     * stored is passed on as is.
     */
    public final List detailItems;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean showCancelButton;
    public final boolean showCancelDialog;
    public final String message;
    public final Function0 onMessageAction;
    public final boolean isCancelInProgress;
    public final boolean isCancelComplete;
    public final Function0 onDialogConfirm;
    public final Function0 onDialogDismiss;
    /**
     * The captured call takes its change bits in two ints: changed covers the leading parameters
     * and changed1 the rest. Both are kept so each can be forwarded in its own slot.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults is forwarded untouched, so parameters that used their default values on the first
     * call keep doing so on every replay.
     */
    public final int defaults;

    public CancelBillPaymentsDetailsLambda(Modifier modifier, WindowSize windowSize, BillPaymentTransaction transaction, List detailItems, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean showCancelButton, boolean showCancelDialog, String message, Function0 onMessageAction, boolean isCancelInProgress, boolean isCancelComplete, Function0 onDialogConfirm, Function0 onDialogDismiss, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.windowSize = windowSize;
        this.transaction = transaction;
        this.detailItems = detailItems;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.showCancelButton = showCancelButton;
        this.showCancelDialog = showCancelDialog;
        this.message = message;
        this.onMessageAction = onMessageAction;
        this.isCancelInProgress = isCancelInProgress;
        this.isCancelComplete = isCancelComplete;
        this.onDialogConfirm = onDialogConfirm;
        this.onDialogDismiss = onDialogDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask has its lowest bit (value 1) ORed in before updateChangedFlags,
        // which marks the replayed call as forced so it runs instead of skipping. The second mask
        // goes through updateChangedFlags alone.
        CancelBillPaymentsDetailsScreenKt.CancelBillPaymentsDetails(this.modifier, this.windowSize, this.transaction, this.detailItems, this.onPrimaryClick, this.onSecondaryClick, this.showCancelButton, this.showCancelDialog, this.message, this.onMessageAction, this.isCancelInProgress, this.isCancelComplete, this.onDialogConfirm, this.onDialogDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
