/*
 * Composable body, called with a Composer and a change mask, that styles the activity's action bar
 * and window and then shows FullScreenErrorScreen with the held error data. The callback given to
 * the screen is a DeferredActionFunction built for the activity. It is stored in the composition
 * and rebuilt only when the activity instance changes or nothing is stored yet; every other pass
 * reuses the stored one.
 */
package com.norledex.rallaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction;
import com.norledex.composeui.screens.FullPageErrorScreenKt;
import com.norledex.composeui.screens.FullScreenErrorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 Invoked in RallarenActivity.navigateToFullPageError
 */
public final class FullPageErrorContent implements Function2 {
    public final RallarenActivity activity;
    public final FullScreenErrorData errorData;

    public FullPageErrorContent(RallarenActivity activity, FullScreenErrorData errorData) {
        this.activity = activity;
        this.errorData = errorData;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();

        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // whole group is skipped, so the window styling below is not redone on that pass.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int transparent = R.color.white;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1020887881, changed, -1, "com.norledex.rallaren.RallarenActivity.navigateToFullPageError.<anonymous>.<anonymous> (RallarenActivity.kt:278)");
            }
            // Both colour arguments are R.color.white.
            ActivityExtensionsKt.setupSupportActonBarColor(this.activity, transparent, transparent);

            activity.getWindow().getDecorView().setSystemUiVisibility(8192);

            // This replace group brackets the remember logic so its stored slot stays tied to this
            // call site across recompositions. It must be closed by endReplaceGroup before the
            // screen is called.
            composer.startReplaceGroup(5004770);

            boolean changedInstance = composer.changedInstance(this.activity);

            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                final RallarenActivity localActivity = this.activity;
                rememberedValue = new DeferredActionFunction(localActivity, 13);
                composer.updateRememberedValue(rememberedValue);
            }

            composer.endReplaceGroup();
            // The trailing 0 is the change mask and 3 is the default mask, so the two leading null
            // arguments take their defaults.
            FullPageErrorScreenKt.FullScreenErrorScreen(null, null, this.errorData, (Function0<Unit>) rememberedValue, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
