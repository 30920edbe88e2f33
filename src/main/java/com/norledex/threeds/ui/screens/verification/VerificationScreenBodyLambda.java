/*
 * Composable body lambda that reads the verification screen's current values and passes them to
 * VerificationScreenContent, along with the captured padding, transaction details, navigation
 * controller and primary flag. The constructor stores everything the body needs. Compose calls
 * invoke with a Composer and a changed-flags integer. Each run reads fresh values from three State
 * holders: view model state, navigation event and delay. This lets recomposition pick up changes
 * to any of them. The event callback given to the content is kept in composition memory and
 * rebuilt only when the view model instance changes.
 */
package com.norledex.threeds.ui.screens.verification;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.home.ui.ActionCallbackDispatcher;
import com.norledex.threeds.ui.screens.TransactionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationScreenBodyLambda implements Function2 {
    public final State navigateState;
    public final VerificationViewModel viewModel;
    public final State viewModelStateState;
    public final NavController $navController;
    public final boolean $isPrimary;
    public final PaddingValues paddingValues;
    public final State amountState;
    public final TransactionData $transactionData;

    public VerificationScreenBodyLambda(
            PaddingValues paddingValues,
            TransactionData transactionData,
            NavController navController,
            boolean isPrimary, VerificationViewModel verificationViewModel,
            State state, State state2,
            State state3
    ) {
        this.paddingValues = paddingValues;
        this.$navController = navController;
        this.$transactionData = transactionData;
        this.$isPrimary = isPrimary;
        this.viewModel = verificationViewModel;
        this.viewModelStateState = state;
        this.navigateState = state2;
        this.amountState = state3;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // When the lowest two bits of $changed equal 2 and the composer reports it is skipping,
        // Compose skips this group and keeps its previous output.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A trace section opens only while tracing is on, and the matching check after the
            // content call closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(132755164, $changed, -1, "com.norledex.threeds.ui.screens.verification.VerificationScreen.<anonymous>.<anonymous> (VerificationScreen.kt:91)");
            }

            // The scaffold's padding values become the modifier, so the content is inset by them.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, this.paddingValues);
            VerificationViewModelState viewModelState = (VerificationViewModelState) this.viewModelStateState.getValue();
            TransactionData transactionData = this.$transactionData;
            String merchantName = transactionData.getMerchantName();
            VerificationScreenEvent.Navigate navigate = (VerificationScreenEvent.Navigate) this.navigateState.getValue();
            // Unboxing requires this State to hold a non-null Long.
            long delayMillis = (Long) this.amountState.getValue();
            String transactionAmount = transactionData.getTransactionAmount();
            String currencyCode = transactionData.getCurrencyCode();

            // The replace group scopes the remembered slot. The ActionCallbackDispatcher therefore
            // survives recompositions and is recreated only when changedInstance reports a
            // different view model or the slot is still empty.
            $composer.startReplaceGroup(5004770);
            VerificationViewModel viewModel = this.viewModel;
            boolean changedInstance = $composer.changedInstance(viewModel);
            Object value = $composer.rememberedValue();
            if (changedInstance || value == Composer.Companion.getEmpty()) {
                value = new ActionCallbackDispatcher(viewModel, 23);
                $composer.updateRememberedValue(value);
            }
            $composer.endReplaceGroup();

            // Both trailing flag words are 0, so no parameter is marked unchanged and none falls
            // back to its default.
            VerificationScreenKt.VerificationScreenContent(
                    modifier,
                    viewModelState,
                    this.$navController,
                    this.$isPrimary,
                    merchantName,
                    transactionAmount,
                    currencyCode,
                    delayMillis,
                    navigate,
                    (Function1) value,
                    $composer,
                    0,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
