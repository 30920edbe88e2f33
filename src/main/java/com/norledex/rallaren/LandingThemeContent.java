/*
 * Second layer of the landing screen: wraps the contextual insights composable in BankingTheme,
 * with the theme's first flag set from the configured brand name. The UI state and fragment pass
 * straight through. It is the body that LandingCompositionContent remembers, and it skips its work
 * the same way when nothing has changed.
 */
package com.norledex.rallaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.ebanking.SERVICES;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LandingThemeContent implements Function2 {
    public final RallarenMoveMoneyViewModel.UiState uiState;
    public final RallarenLandingFragment fragment;

    public LandingThemeContent(RallarenLandingFragment fragment, RallarenMoveMoneyViewModel.UiState uiState) {
        this.uiState = uiState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int l1 = ((Number) changedArg).intValue();
        // Same skip check as its caller: when the low two bits are 2 and the composer may skip,
        // the themed content from the last pass is kept.
        if ((l1 & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781641313, l1, -1, "com.norledex.rallaren.RallarenLandingFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RallarenLandingFragment.kt:317)");
            }
            // The first flag is true only when the configured brand name matches a fixed brand
            // string, ignoring case, so config is read again on each pass that is not skipped. The
            // inner lambda is remembered under its own key and calls ContextualInsightsComposable
            // with a changed mask of 0.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-343858931, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        ContextualInsightsComposableKt.ContextualInsightsComposable(this.uiState, this.fragment, c, 0);
                        return Unit.INSTANCE;
                    }, composer, 0x36), composer, 0x6000, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
