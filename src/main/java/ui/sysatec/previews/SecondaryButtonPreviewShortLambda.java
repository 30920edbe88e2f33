/*
 * Composes one SecondaryButton with the short preview label, preview_button_text, and true and
 * 1.0f in its ButtonTextState. The body returns early when the runtime allows a skip. Otherwise it
 * brackets the work in an optional trace, reads the label through the composer, and fetches the
 * click callback from a remembered slot, creating it only the first time. It then calls
 * SecondaryButton with that callback.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonPreviewShortLambda implements Function2 {
    public static final SecondaryButtonPreviewShortLambda INSTANCE = new SecondaryButtonPreviewShortLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The low two changed bits equal to 2, together with a composer that reports skipping, is
        // the only case where the rest of the body is not run.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(791986558, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$791986558.<anonymous> (SecondaryButton.kt:93)");
        }
        // Reading the label through the composer ties the lookup to this composition, so it
        // happens on each pass that is not skipped.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, restartGroup, 0), true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // The callback is built once, when the slot is Empty, and stored by updateRememberedValue
        // so later passes skip the allocation.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(18);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        // Ends the replace group opened above; leaving it out would misalign every group that
        // follows in this composition.
        restartGroup.endReplaceGroup();
        SecondaryButtonKt.SecondaryButton(null, buttonTextState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
