/*
 * Stateless singleton preview that renders HtmlText in cyan with a fixed sample string mixing a br
 * tag, a newline and an underline tag. The other parameters are left null, 0 or false. invoke
 * skips the body when the runtime permits.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextPreviewLambda implements Function2 {
    public static final HtmlTextPreviewLambda INSTANCE = new HtmlTextPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The body is skipped only when the low two bits are exactly 2 and the composer is
        // skipping. For example, 6 & 3 = 2 skips, while 1 & 3 = 1 redraws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939656586, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$HtmlTextKt.lambda$1939656586.<anonymous> (HtmlText.kt:156)");
            }
            HtmlTextKt.HtmlText_N2owwGk(null, "Here is <br> the new html text \ntesting it new again <U>underlines</U> ", Colors.getCyan_0d7_KjU(), null, null, 0, null, false, null, composer, 384, 505);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
