/*
 * Renders the transfer-funds screen body under Compose: it either skips an unchanged
 * recomposition, or wraps the activity's content in the banking theme, whose flags come from a
 * resource boolean and the current customer rules.
 */
package com.norledex.transferfunds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferFundsScreen implements Function2 {
    /**
     * Provides the resources for the theme flag and is passed on to the content lambda.
     */
    public final TransferFundsActivity activity;

    public TransferFundsScreen(TransferFundsActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two change bits equal 2 and the composer allows skipping, the whole group
        // is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end trace events are paired, emitted only while tracing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(711903979, changed, -1, "com.norledex.transferfunds.TransferFundsActivity.onCreate.<anonymous>.<anonymous> (TransferFundsActivity.kt:203)");
            }
            // The content lambda is remembered, so recomposition reuses it.
            ThemeKt.BankingTheme(this.activity.getResources().getBoolean(R.bool.build_variant_cibc), false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(551264959, true, new TransferFundsComposeContent(this.activity, 0), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
