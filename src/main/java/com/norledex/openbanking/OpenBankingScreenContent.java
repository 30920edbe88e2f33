/*
 * Compose invokes this body with a Composer and change flags. It either skips recomposition or
 * draws the app bar with the localized title and a nested composable built from the activity and
 * focus manager. Trace events wrap the work only while a Compose trace is running.
 */
package com.norledex.openbanking;

import accounts.contextualinsights.ComposeContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws the centered top app bar of the Open Banking screen.
public final class OpenBankingScreenContent implements Function2 {
    /**
     * Passed, together with the focus manager, into the nested content lambda.
     */
    public final OpenBankingActivity activity;
    public final FocusManager focusManager;

    public OpenBankingScreenContent(OpenBankingActivity openBankingActivity, FocusManager focusManager) {
        this.activity = openBankingActivity;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Keeps the previous output when the low change bits equal 2 and the composer allows
        // skipping. Otherwise the app bar is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-449294487, changed, -1, "com.norledex.openbanking.OpenBankingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (OpenBankingActivity.kt:38)");
            }
            // The nested lambda is remembered under a fixed key, so recompositions reuse it rather
            // than build a new one.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.openbanking_screen_title, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1408571122, true, new ComposeContentLambda(19, this.activity, this.focusManager), composer, 54), null, 0.0f, null, composer, 384, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
