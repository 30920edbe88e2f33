/*
 * Composable body for the landing fragment's content. It puts a web view client listener provider,
 * built from the fragment's context, into a composition local and renders LandingThemeContent
 * under it with the same fragment and UI state. The nested lambda is remembered under a fixed key,
 * so recomposition reuses it rather than building a new one. The whole body is skipped when the
 * caller reports no change and skipping is allowed.
 */
package com.norledex.rallaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderImp;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderKt;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingCompositionContent implements Function2 {
    public final RallarenLandingFragment fragment;
    public final RallarenMoveMoneyViewModel.UiState uiState;

    public LandingCompositionContent(RallarenLandingFragment fragment, RallarenMoveMoneyViewModel.UiState uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // When the low two bits are 2 and the composer may skip, nothing this lambda reads has
        // changed, so the previous output is kept and nothing below runs.
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1303657695, changed, -1, "com.norledex.rallaren.RallarenLandingFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (RallarenLandingFragment.kt:312)");
            }
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // body must only run while it is. Key 781641313 is the same key LandingThemeContent
            // starts its trace with.
            CompositionLocalKt.CompositionLocalProvider(
                    MxWebViewClientListenerProviderKt.getLocalMxWebViewClientListenerProvider().provides(new MxWebViewClientListenerProviderImp(this.fragment.requireContext())), (Function2) ComposableLambdaKt.rememberComposableLambda(781641313, true, new LandingThemeContent(this.fragment, this.uiState), composer, 0x36), composer, 0x30 | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
