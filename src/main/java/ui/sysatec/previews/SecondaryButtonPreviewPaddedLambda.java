/*
 * Composes one SecondaryButton with the short preview label, passing false as the second
 * ButtonTextState argument where the other text previews pass true. Apart from that value it
 * follows the same sequence: skip check, guarded trace start, state construction, remembered click
 * callback, SecondaryButton call, guarded trace end. No state is kept between calls, so one
 * INSTANCE serves all uses.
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

public final class SecondaryButtonPreviewPaddedLambda implements Function2 {
    public static final SecondaryButtonPreviewPaddedLambda INSTANCE = new SecondaryButtonPreviewPaddedLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The early return happens before any trace call, so the trace start and end stay paired
        // on every path.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-522578363, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-522578363.<anonymous> (SecondaryButton.kt:105)");
        }
        // The false in the second position is the only argument here that differs from the short
        // text preview; the label resource and the 1.0f are the same.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, restartGroup, 0), false, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // The Empty check means the callback is allocated on first composition only, and every
        // later run returns the stored instance.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(16);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        restartGroup.endReplaceGroup();
        // The remembered callback is passed as the click handler, so each recomposition hands over
        // the same object.
        SecondaryButtonKt.SecondaryButton(null, buttonTextState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
