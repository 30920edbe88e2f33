/*
 * Outer layer of the scam warning page: renders ScamWarningContent inside BankingTheme with the
 * first flag fixed to true. The activity and the cancelable and dark-mode flags pass through
 * unchanged. When the caller reports no change and skipping is allowed, the previous output is
 * kept instead.
 */
package com.norledex.rallaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScamWarningThemeContent implements Function2 {
    public final RallarenActivity activity;
    public final boolean isCancelable;
    public final boolean isDarkMode;

    public ScamWarningThemeContent(RallarenActivity activity, boolean flag, boolean flag1) {
        this.activity = activity;
        isCancelable = flag;
        isDarkMode = flag1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(426554868, changed, -1, "com.norledex.rallaren.RallarenActivity.navigateToScamPage.<anonymous> (RallarenActivity.kt:312)");
            }
            // The content lambda is remembered under key 560705440, the same key
            // ScamWarningContent starts its trace with. Unlike the landing screen, the first theme
            // flag here does not depend on brand config.
            ThemeKt.BankingTheme(true, false, false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(560705440, true, new ScamWarningContent(activity, isCancelable, isDarkMode), composer, 0x36), composer, 0x6006, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
