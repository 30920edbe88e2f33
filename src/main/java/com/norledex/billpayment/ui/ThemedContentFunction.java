/*
 * Builds the themed body of the bill payment screen. When it is called with a Composer and change
 * flags, it wraps BillPaymentScreenContent in BankingTheme and passes the stored activity and
 * window size down to it.
 */
package com.norledex.billpayment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentFunction implements Function2 {
    public final BillPaymentActivity activity;
    public final WindowSize windowSize;

    public ThemedContentFunction(BillPaymentActivity activity, WindowSize windowSize) {
        this.activity = activity;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the lowest two bits of the change flags equal 2 and the composer reports skipping,
        // the whole group is skipped and nothing is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-402305783, changed, -1, "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous>.<anonymous> (BillPaymentActivity.kt:181)");
            }
            // A boolean build-variant resource picks the theme variant, so the same code can serve
            // more than one build.
            boolean isCibcVariant = this.activity.getResources().getBoolean(com.norledex.billpayment.R.bool.build_variant_cibc);
            // Both customer-rule flags are read again on every invocation that is not skipped.
            ThemeKt.BankingTheme(isCibcVariant, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(-22567499, true, (Function2<Composer, Integer, Unit>) (content, changedContent) -> { BillPaymentScreenContentKt.BillPaymentScreenContent(this.activity, this.windowSize, content, 0); return Unit.INSTANCE; }, composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
