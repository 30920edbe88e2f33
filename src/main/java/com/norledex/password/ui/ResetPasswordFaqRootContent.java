/*
 * Builds the top-level composable body for the reset-password FAQ activity. It reads the window
 * size class from the activity and collects the view model's state flow as Compose state. It then
 * wraps a ResetPasswordFaqScreenContent in the banking theme, whose two rule-driven flags come
 * from the customer rules. The inner content gets the window size, the activity and the collected
 * state, so each emission from the flow recomposes it.
 */
package com.norledex.password.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordFaqRootContent implements Function2 {
    public final ResetPasswordFaqActivity activity;

    public ResetPasswordFaqRootContent(ResetPasswordFaqActivity resetPasswordFaqActivity) {
        this.activity = resetPasswordFaqActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; in that case skipToGroupEnd keeps the previous output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052232171, changed, -1, "com.norledex.password.ui.ResetPasswordFaqActivity.onCreate.<anonymous> (ResetPasswordFaqActivity.kt:38)");
            }
            // The window size is computed in this outer body and passed down, so the screen
            // content never queries the activity for it.
            WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(this.activity, composer, 0);
            final ResetPasswordFaqActivity resetPasswordFaqActivity = this.activity;
            // collectAsState subscribes to the view model's flow, and each new emission updates
            // this State; only code that calls getValue on it, here the screen content, is
            // recomposed.
            final State state = SnapshotStateKt.collectAsState(resetPasswordFaqActivity.getViewModel().getStateFlow(), null, composer, 0, 1);
            // The key passed to rememberComposableLambda matches the trace key in
            // ResetPasswordFaqScreenContent, keeping the body lambda stable across recompositions.
            ThemeKt.BankingTheme(true, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-956421399, true, new ResetPasswordFaqScreenContent(windowSize, this.activity, state), composer, 54), composer, 24582, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
