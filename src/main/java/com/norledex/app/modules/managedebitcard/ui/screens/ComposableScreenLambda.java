/*
 * Packs the arguments of one of three composable calls into one Function2 object: the debit
 * force-sign-out content, the bill payment amount field, or the confirmation screen. The
 * constructor that is used sets the variant, and each constructor stores its arguments into the
 * same shared fields, so value, action and the two booleans change meaning by variant. invoke
 * takes a Composer, drops the incoming changed value, and calls the selected composable with the
 * stored flags.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormScreenKt;
import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Holds a Modifier for variant 0 and a String for variants 1 and 2. invoke casts it back by
     * variant, so a constructor and its switch case must agree on the type.
     */
    public final Object value;
    public final boolean isEnabled;
    public final boolean isVisible;
    /**
     * Holds a Function0 for variants 0 and 2 and a Function1 for variant 1; the matching case
     * casts it to that type.
     */
    public final Function action;
    /**
     * Stored Compose change bits for the delegate's first flag word. invoke adds the force bit to
     * this word and runs it through updateChangedFlags before each call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Set once by each constructor to 0, 1 or 2; invoke switches on it.
     */
    public final int variant;

    // 1. Constructor for Force Sign Out: (Modifier, boolean, boolean, Function0)
    public ComposableScreenLambda(Modifier modifier, boolean isEnabled, boolean isVisible, Function0 action, int changedFlags, int changedFlags2) {
        this.variant = 0;
        this.value = modifier;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.action = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // 2. Constructor for Payment Amount: (String, Function1, boolean, boolean)
    public ComposableScreenLambda(String amount, Function1 onAmountChange, boolean isEnabled, boolean isVisible, int changedFlags, int changedFlags2) {
        this.variant = 1;
        this.value = amount;
        this.action = onAmountChange;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // 3. Constructor for Confirmation Screen: (boolean, boolean, String, Function0)
    public ComposableScreenLambda(
            boolean isLoading,
            boolean isVisible,
            String text,
            Function0 onGenerateUrlErrorCallback,
            int changedFlags,
            int changedFlags2
    ) {
        this.variant = 2;
        // For variant 2 this field carries the loading flag, and invoke passes it as the
        // confirmation screen's first argument.
        this.isEnabled = isLoading;
        this.isVisible = isVisible;
        this.value = text;
        this.action = onGenerateUrlErrorCallback;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // CASE 0: Force Sign Out
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition; for example, changedFlags 6 becomes 7 before updateChangedFlags.
                // changedFlags2 is passed on as stored, without this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                // Delegate to the Force Sign Out UI
                ManageForceSignOutScreenKt.DebitForceSignOutContent(
                        (Modifier) this.value,
                        this.isEnabled,
                        this.isVisible,
                        (Function0) this.action,
                        composer,
                        updateChangedFlags, this.changedFlags2
                );
                return Unit.INSTANCE;
            }

            // CASE 1: Payment Amount (PayABillFormScreenKt)
            case 1: {
                // Same sequence as variant 0, but value is cast to String and action to Function1
                // for the amount field.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                PayABillFormScreenKt.BillPaymentAmount(
                        (String) this.value,
                        (Function1) this.action,
                        this.isEnabled,
                        this.isVisible,
                        composer2,
                        updateChangedFlags2, this.changedFlags2
                );
                return Unit.INSTANCE;
            }

            // CASE 2: Confirmation Screen (ConfirmationScreenKt)
            default: {
                // Any variant other than 0 or 1 lands here, and only the confirmation constructor
                // sets 2. value and action are read as the text and the error callback.
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                ConfirmationScreenKt.ConfirmationScreen(
                        this.isEnabled,
                        this.isVisible,
                        (String) this.value,
                        (Function0) this.action,
                        composer3,
                        updateChangedFlags3, this.changedFlags2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
