/*
 * Supplies the root Compose content of the landing activity. When it has to run, it wraps the
 * screen in BankingTheme, whose first flag comes from a boolean resource and whose body is a
 * remembered ScreenLambda with id 3 for this activity; otherwise it skips the group.
 */
package com.norledex.accountstiers.ui.landing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dispatch.ScreenLambda;

import com.norledex.accountstiers.ui.R;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingContentLambda implements Function2 {
    public final AccountsTiersLandingActivity activity;

    public LandingContentLambda(AccountsTiersLandingActivity accountsTiersLandingActivity) {
        this.activity = accountsTiersLandingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits equal 2 when no input changed. Only that case, with a composer that
        // allows skipping, takes the skip path; 0, 1 or 3 always run the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1632178088, intValue, -1, "com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity.onCreate.<anonymous> (AccountsTiersLandingActivity.kt:47)");
            }
            AppCompatActivity accountsTiersLandingActivity = this.activity;
            // rememberComposableLambda keeps the same lambda across recompositions under its fixed
            // key, so the themed body is not recreated on each pass.
            ThemeKt.BankingTheme(accountsTiersLandingActivity.getResources().getBoolean(R.bool.build_variant_cibc), false, false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-156795388, true, new ScreenLambda(accountsTiersLandingActivity, 3), composer, 54), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
