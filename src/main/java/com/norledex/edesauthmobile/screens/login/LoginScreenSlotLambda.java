/*
 * Shared composable lambdas picked by index and exposed as FIRST, SECOND and THIRD, with indexes
 * 0, 1 and 2. Every index follows the same steps: skip when allowed, otherwise open a trace
 * section if tracing is on, draw PreviewContent and close the section. The indexes differ only in
 * the trace key and label they report. The drawn output is the same for each, and only the label
 * tells them apart in a trace.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenSlotLambda implements Function2<Composer, Integer, Unit> {
    public static final LoginScreenSlotLambda FIRST = new LoginScreenSlotLambda(0);
    public static final LoginScreenSlotLambda SECOND = new LoginScreenSlotLambda(1);
    public static final LoginScreenSlotLambda THIRD = new LoginScreenSlotLambda(2);
    public final int index;

    /**
     * Values other than 0 and 1 fall to the default branch, so THIRD and any other index share it.
     */
    public LoginScreenSlotLambda(int i) {
        this.index = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.index) {
            case 0:
                Composer composer2 = composer;
                int intValue = num.intValue();
                // Low two bits equal to 2 with a skipping composer means nothing needs redrawing,
                // as with intValue 2; intValue 3 or a composer that is not skipping runs the body.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // traceEventStart and traceEventEnd are called only while a trace is in
                    // progress and must pair up; the end step repeats the check instead of
                    // remembering the first result.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-546511196, intValue, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$-546511196.<anonymous> (LoginScreen.kt:913)");
                    }
                    LoginScreenKt.PreviewContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                int intValue2 = num.intValue();
                if ((intValue2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1572860176, intValue2, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$1572860176.<anonymous> (LoginScreen.kt:903)");
                    }
                    LoginScreenKt.PreviewContent(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = composer;
                int intValue3 = num.intValue();
                if ((intValue3 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(546331048, intValue3, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$546331048.<anonymous> (LoginScreen.kt:923)");
                    }
                    LoginScreenKt.PreviewContent(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
