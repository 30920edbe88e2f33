/*
 * Composes one SecondaryButton with the long preview label, preview_button_text_long, in a
 * ButtonTextState. invoke runs the skip check, starts a trace only while tracing is active, reads
 * the label through the composer, and fetches or creates a remembered click callback. It then
 * passes that callback to SecondaryButton and ends the trace under the same guard. The class has
 * no fields, and INSTANCE is the one shared copy.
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

public final class SecondaryButtonPreviewLongLambda implements Function2 {
    public static final SecondaryButtonPreviewLongLambda INSTANCE = new SecondaryButtonPreviewLongLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When the changed bits signal nothing new (low two bits equal 2) and the composer can
        // skip, skipToGroupEnd reuses the previous output and the method returns at once.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-51310574, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-51310574.<anonymous> (SecondaryButton.kt:118)");
        }
        // The label is looked up through the composer, so a string resource change is picked up on
        // the next executed composition.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text_long, restartGroup, 0), true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // The callback is created only while the slot still holds Empty; the stored object is
        // reused afterwards, so SecondaryButton sees an unchanged click argument.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(15);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        // Every startReplaceGroup needs this matching end before the composer moves on to the
        // button call.
        restartGroup.endReplaceGroup();
        SecondaryButtonKt.SecondaryButton(null, buttonTextState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
