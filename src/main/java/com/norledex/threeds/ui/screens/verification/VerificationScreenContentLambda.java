/*
 * Stores every argument of one VerificationScreenContent call and repeats that call when invoked
 * with a Composer. The composer comes from invoke. Every other value comes from the fields set in
 * the constructor: the modifier, state, navigation controller, transaction strings, delay,
 * navigation event, callback and both flag words. The changed flags are forced before reuse, and
 * the default mask is passed on as stored.
 */
package com.norledex.threeds.ui.screens.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    public final String $merchantName;
    public final NavController $navController;
    public final VerificationScreenEvent.Navigate $navigateEvent;
    public final Function1 $onEvent;
    public final boolean $isPrimary;
    public final VerificationViewModelState $viewModelState;
    public final String $currencyCode;
    public final String $transactionAmount;
    public final long $delayMillis;
    /**
     * $changed and $default keep the flag words of the original call, and $default marks which
     * parameters used their declared defaults.
     */
    public final int $changed;
    public final int $default;

    public VerificationScreenContentLambda(
            Modifier modifier,
            VerificationViewModelState viewModelState,
            NavController navController,
            boolean isPrimary, String merchantName, String transactionAmount, String currencyCode,
            long delayMillis, VerificationScreenEvent.Navigate navigateEvent,
            Function1 onEvent, int changed, int defaultFlags
    ) {
        this.$modifier = modifier;
        this.$viewModelState = viewModelState;
        this.$navController = navController;
        this.$isPrimary = isPrimary;
        this.$merchantName = merchantName;
        this.$transactionAmount = transactionAmount;
        this.$currencyCode = currencyCode;
        this.$delayMillis = delayMillis;
        this.$navigateEvent = navigateEvent;
        this.$onEvent = onEvent;
        this.$changed = changed;
        this.$default = defaultFlags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        String transactionAmount = this.$transactionAmount;
        NavController navController = this.$navController;
        String currencyCode = this.$currencyCode;
        VerificationScreenEvent.Navigate navigate = this.$navigateEvent;
        long delayMillis = this.$delayMillis;
        Function1 onEvent = this.$onEvent;
        boolean isPrimary = this.$isPrimary;
        String merchantName = this.$merchantName;
        // Setting bit 0 forces the repeated call to run rather than skip, and updateChangedFlags
        // then adjusts the result. For example, a stored 0 becomes 1 before adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        // Every value is passed by position, so this order must match VerificationScreenContent's
        // parameter list exactly.
        VerificationScreenKt.VerificationScreenContent(
                this.$modifier,
                this.$viewModelState,
                navController,
                isPrimary,
                merchantName,
                transactionAmount,
                currencyCode,
                delayMillis,
                navigate,
                onEvent,
                (Composer) composer,
                changedFlags,
                this.$default
        );
        return Unit.INSTANCE;
    }
}
