/*
 * Preview body that shows PrimaryButton in its text form. The label is the preview_button_text
 * string, passed to ButtonTextState with false and 1.0f. The click callback is a no-op remembered
 * in the composition, so it keeps one instance across runs. The state is made again on every run.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonTextPreview implements Function2 {
    /**
     * This instance is stateless and shared by every caller.
     */
    public static final PrimaryButtonTextPreview INSTANCE = new PrimaryButtonTextPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two flag bits equal 2 and the composer can skip. For
        // example, 6 & 3 = 2 skips, while 1 & 3 = 1 runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1115771643, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-1115771643.<anonymous> (PrimaryButton.kt:100)");
            }
            // The label is resolved through the composer each run, so it follows the current
            // resource configuration.
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(com.norledex.ui.R.string.preview_button_text, composer, 0), false, 1.0f);
            // The replace group brackets the remembered slot; startReplaceGroup and
            // endReplaceGroup must stay matched.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The no-op is created only when the slot is empty, which is on the first run.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            PrimaryButtonKt.PrimaryButton(null, buttonTextState, function0, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
