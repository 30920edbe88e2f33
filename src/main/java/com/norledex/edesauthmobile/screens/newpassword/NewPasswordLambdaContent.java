/*
 * Provides three stateless composable lambdas, chosen by an integer variant, and each of them
 * renders NewPasswordScreenKt.previewContent with a changed mask of 0. The shared instances
 * preview961, preview951 and preview971 use variants 0, 1 and 2, and the value 2 or any other
 * number falls to the default branch. Every branch runs the same steps: read the Composer and the
 * changed mask, skip if allowed, otherwise wrap the content call in a trace start and end while
 * tracing is active, then return Unit.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewPasswordLambdaContent implements Function2 {
    public static final NewPasswordLambdaContent preview961 = new NewPasswordLambdaContent(0);
    public static final NewPasswordLambdaContent preview951 = new NewPasswordLambdaContent(1);
    public static final NewPasswordLambdaContent preview971 = new NewPasswordLambdaContent(2);
    /**
     * Picks the switch branch in invoke; only 0 and 1 have their own cases, so every other value
     * behaves like 2.
     */
    public final int variant;

    public NewPasswordLambdaContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The branches differ only in the trace key and label given to traceEventStart; the
        // content they render is identical.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                // When the low two bits of the changed mask equal 2 and the composer reports that
                // it may skip, the lambda jumps to the end of its group and does not call
                // previewContent.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end use the same isTraceInProgress check so the trace events stay
                    // paired; the key and label only identify this lambda in a trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1837573756, iIntValue, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-1837573756.<anonymous> (NewPasswordScreen.kt:961)");
                    }
                    NewPasswordScreenKt.previewContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skip path and the render path, because Function2
                // must yield an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-372006416, iIntValue, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-372006416.<anonymous> (NewPasswordScreen.kt:951)");
                    }
                    NewPasswordScreenKt.previewContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                if ((iIntValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-854333816, iIntValue, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-854333816.<anonymous> (NewPasswordScreen.kt:971)");
                    }
                    NewPasswordScreenKt.previewContent(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
