/*
 * Composes one PrimaryButton whose ButtonTextState holds the longer preview label,
 * preview_button_text_long, so it differs from the short text preview only in the resource read.
 * Control flows straight through invoke: skip check, guarded trace start, state construction,
 * remembered callback, button call, guarded trace end. The singleton holds no fields, so
 * concurrent compositions can share it without carrying values between them.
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

public final class PrimaryButtonPreviewLongLambda implements Function2 {
    public static final PrimaryButtonPreviewLongLambda INSTANCE = new PrimaryButtonPreviewLongLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // With the low two bits at 2 and the composer willing to skip, the previous output is kept
        // and nothing below runs.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1387509266, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$1387509266.<anonymous> (PrimaryButton.kt:113)");
        }
        // The label is looked up through the composer on each executed run, so a different string
        // resource value shows up on the next composition.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text_long, restartGroup, 0), true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // The callback is created only when the slot still holds Empty; on later runs the stored
        // object is returned, so recomposition does not allocate a new handler.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(12);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        restartGroup.endReplaceGroup();
        // Receives the same callback object on every recomposition, which keeps its click argument
        // unchanged between runs.
        PrimaryButtonKt.PrimaryButton(null, buttonTextState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
