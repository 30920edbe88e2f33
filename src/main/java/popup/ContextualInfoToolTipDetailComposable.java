/*
 * Draws the same contextual info tooltip as its siblings, differing only in the remembered
 * callback object it creates. The class has two invoke methods: the one taking a Composer and an
 * int does the work, while the Object overload required by Function2 casts and delegates to it.
 * Java picks the overload by static argument types, so the delegation is not recursive.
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

public final class ContextualInfoToolTipDetailComposable implements Function2 {
    public static final ContextualInfoToolTipDetailComposable instance = new ContextualInfoToolTipDetailComposable();

    public final void invoke(Composer composer, int $changed) {
        // With $changed 6, (6 & 3) ^ 2 is 0, so the body is skipped if the composer permits. With
        // $changed 1 the result is 3, so the body runs.
        if ((($changed & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1998602616, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ContextualInfoToolTipKt.lambda$1998602616.<anonymous> (ContextualInfoToolTip.kt:119)");
        }
        String title = StringResources_androidKt.stringResource(R.string.preview_label_title, composer, 0);
        String body = StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0);
        String buttonLabel = StringResources_androidKt.stringResource(R.string.edes_info_tool_tip_pop_up_btn_label, composer, 0);
        // The callback is created once, on the pass where rememberedValue reports empty, and
        // stored. Later recompositions read back the stored instance instead of allocating a new
        // one.
        composer.startReplaceGroup(1849434622);
        Object it$iv = composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(8);
            composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        composer.endReplaceGroup();
        ContextualInfoToolTipKt.ContextualInfoToolTip(title, body, null, buttonLabel, function0, composer, 24576, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
