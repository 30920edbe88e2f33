/*
 * Singleton Compose content that shows a global alert with the OTVC required warning text at Info
 * priority, styled by the isCibc flag. OtvcPushThemeContent uses it as the body of the banking
 * theme. invoke unpacks the composer and change flags and passes them to content.
 */
package app.fendetro.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.models.StatusInfoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtvcRequiredWarningContent implements Function2 {
    public static final OtvcRequiredWarningContent INSTANCE = new OtvcRequiredWarningContent();

    static void content(Composer composer, int changed) {
        // Same skip rule as in the theme wrapper: unchanged flags plus a composer that allows
        // skipping reuse the earlier output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918771756, changed, -1, "com.norledex.otvc.fragment.ComposableSingletons$OtvcValidationPushFragmentKt.lambda$1918771756.<anonymous> (OtvcValidationPushFragment.kt:142)");
        }
        // The StatusInfoState holds the warning text resolved from resources during composition,
        // no second value and Info priority.
        AlertGlobalKt.AlertGlobal(null, ComposeUtilsKt.isCibc(composer, 0), new StatusInfoState(StringResources_androidKt.stringResource(com.norledex.otvc.R.string.otvc_required_warning_text, composer, 0), null, com.norledex.models.BannerPriority.Info), null, composer, 3072, 1);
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
