/*
 * Shows the contextual info tooltip with a title, body and button label read from string
 * resources, plus one callback that survives recomposition. invoke casts its raw arguments to a
 * Composer and an int and delegates to composable. composable either skips, or builds the
 * arguments and calls ContextualInfoToolTip with null as the third argument.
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

public final class ContextualInfoToolTipComposable implements Function2 {
    public static final ContextualInfoToolTipComposable instance = new ContextualInfoToolTipComposable();

    public final void composable(Composer $composer, int $changed) {
        // When the flags' low two bits are 2 and the composer is skipping, the whole group is
        // skipped and no resources are read.
        if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing start and end are each guarded by isTraceInProgress. The skip path returns
        // before either, so the trace event brackets only a full composition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1319947038, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ContextualInfoToolTipKt.lambda$1319947038.<anonymous> (ContextualInfoToolTip.kt:134)");
        }
        String title = StringResources_androidKt.stringResource(R.string.preview_label_title, $composer, 0);
        String body = StringResources_androidKt.stringResource(R.string.preview_button_text_long, $composer, 0);
        String buttonLabel = StringResources_androidKt.stringResource(R.string.edes_info_tool_tip_pop_up_btn_label, $composer, 0);
        $composer.startReplaceGroup(1849434622);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(6);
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
        // A changedArg that is not a Number fails here with ClassCastException. Unit.INSTANCE is
        // returned because Function2 must yield a result.
        composable((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
