/*
 * Builds the contextual info tooltip from three string resources and a single remembered callback,
 * then calls ContextualInfoToolTip. The Function2 entry point converts its untyped composer and
 * flag arguments and forwards them to composable. That method either short-circuits when
 * recomposition can be skipped, or reads resources and renders. No fields exist beyond the static
 * instance.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTipKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextualInfoToolTipPreviewComposable implements Function2 {
    public static final ContextualInfoToolTipPreviewComposable instance = new ContextualInfoToolTipPreviewComposable();

    public ContextualInfoToolTipPreviewComposable() {
    }

    public final void composable(Composer $composer, int $changed) {
        // Skipping requires both conditions: the flags' low two bits equal 2, and
        // composer.getSkipping() is true; otherwise the resources are re-read and the tooltip
        // recomposed.
        if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1558277984, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ContextualInfoToolTipKt.lambda$1558277984.<anonymous> (ContextualInfoToolTip.kt:149)");
        }
        String title = StringResources_androidKt.stringResource(R.string.preview_label_title, $composer, 0);
        String body = StringResources_androidKt.stringResource(R.string.preview_button_text_long, $composer, 0);
        String buttonLabel = StringResources_androidKt.stringResource(R.string.edes_info_tool_tip_pop_up_btn_label, $composer, 0);
        // The replace group scopes the remembered slot so that the first pass stores the new
        // callback and every later pass returns it unchanged.
        $composer.startReplaceGroup(1849434622);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(7);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        $composer.endReplaceGroup();
        ContextualInfoToolTipKt.ContextualInfoToolTip(title, body, null, buttonLabel, function0, $composer, 24576, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the change flags via Number.intValue, so any boxed numeric type is accepted.
        composable((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
