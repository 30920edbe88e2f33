/*
 * Composes one PrimaryButton that carries only a text label, the preview_button_text string,
 * wrapped in a ButtonTextState. The steps run in a fixed order: an early skip check, an optional
 * trace start, building the state, a remembered click callback, the button call, and the matching
 * trace end. The class keeps no state, so the single INSTANCE can be shared by every caller.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonPreviewLambda implements Function2 {
    public static final PrimaryButtonPreviewLambda INSTANCE = new PrimaryButtonPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing is opt-in: traceEventStart runs only while a trace is active, and the same check
        // guards traceEventEnd at the bottom so the two calls stay matched.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2010408030, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-2010408030.<anonymous> (PrimaryButton.kt:88)");
        }
        // stringResource takes the composer, so the label is read during composition on every run
        // that is not skipped.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, restartGroup, 0), true, 1.0f);
        // The remembered callback lives inside this replace group; the rememberedValue and
        // updateRememberedValue calls must stay between the start and end calls to address the
        // right slot.
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(11);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        restartGroup.endReplaceGroup();
        // The modifier is passed as null here; what the callee does with that depends on its own
        // defaults together with the trailing flag arguments.
        PrimaryButtonKt.PrimaryButton(null, buttonTextState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
