/*
 * Stateless singleton Compose content that wraps the required-warning alert in the banking theme.
 * Compose calls invoke with the composer and change flags. content then either skips or emits the
 * theme with OtvcRequiredWarningContent as its body, with trace events around it when tracing is
 * on.
 */
package app.fendetro.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtvcPushThemeContent implements Function2 {
    public static final OtvcPushThemeContent INSTANCE = new OtvcPushThemeContent();

    static void content(Composer composer, int changed) {
        // Low two bits equal to 2 mean the inputs did not change; if the composer may also skip,
        // the previous output of this group is reused as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-951244456, changed, -1, "com.norledex.otvc.fragment.ComposableSingletons$OtvcValidationPushFragmentKt.lambda$-951244456.<anonymous> (OtvcValidationPushFragment.kt:141)");
        }
        // The isCibc result decides the first theme argument, so the theme follows that flag at
        // each recomposition.
        ThemeKt.BankingTheme(ComposeUtilsKt.isCibc(composer, 0), false, false, false, OtvcRequiredWarningContent.INSTANCE, composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
