/*
 * Draws the More screen's masthead as a composable that Compose calls with a Composer and change
 * flags. On each run that is not skipped, it wraps the activity's profile icon content in a
 * Function3. It then hands that icon, a remembered ScreenLambda block and a localized title to
 * Masthead. The activity and profile picture State are fixed at construction and reused on every
 * recomposition.
 */
package com.norledex.more;

import app.dispatch.ScreenLambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.composeui.components.MastheadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose calls invoke with (Composer, Integer changed flags); there are no other parameters.
 */
public final class MastheadContent implements Function2 {
    public final MoreActivity activity;
    public final State profilePictureState;

    public MastheadContent(MoreActivity moreActivity, State profilePictureState) {
        this.activity = moreActivity;
        this.profilePictureState = profilePictureState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits report that nothing changed and the composer is skipping, the
        // previous output is kept and none of the masthead code runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end use the same guard, so an event is only closed when one was
            // opened.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(337531256, intValue, -1, "com.norledex.more.MoreActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MoreActivity.kt:84)");
            }
            // The last two booleans come from customer rules read on every recomposition. The
            // trailing integers are Compose change and default bitmasks and must match the
            // parameter order.
            // The profile icon class has a composable RowScope.invoke(), not a Function3: the
            // remembered lambda calls it.
            final MoreActivity.MastheadProfileIconContent profileIconContent = this.activity.new MastheadProfileIconContent(this.activity, this.profilePictureState);
            // The icon object is rebuilt on each run, but rememberComposableLambda keeps one
            // wrapper per call site and swaps in this new block, so Masthead receives a stable
            // Function3.
            Function3<RowScope, Composer, Integer, Unit> profileIcon = (rowScope, iconComposer, changed) -> {
                profileIconContent.invoke(rowScope, iconComposer, changed);
                return Unit.INSTANCE;
            };
            // The title is resolved through stringResource on every recomposition, so it follows
            // the current locale and configuration.
            MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1603016203, true, new ScreenLambda(this.activity, 18), composer, 54), StringResources_androidKt.stringResource(R.string.more_masthead_title, composer, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(20179401, true, profileIcon, composer, 54), 0.0f, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), composer, 196656, 89);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skipped and the drawn branch return Unit, as Function2 callers from Compose
        // expect.
        return Unit.INSTANCE;
    }
}
