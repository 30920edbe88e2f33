/*
 * Composes one SecondaryButton showing only the fingerprint drawable, with no text label, as a
 * stateless singleton Function2. Unlike the other image previews it makes no string resource
 * lookup at all. The body follows the usual order: skip check, guarded trace start,
 * ButtonImageState creation, remembered click callback, button call, guarded trace end.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonIconOnlyLambda implements Function2 {
    public static final SecondaryButtonIconOnlyLambda INSTANCE = new SecondaryButtonIconOnlyLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A skip is taken only when the low two changed bits are 2 and the composer permits it; in
        // that case the earlier output is left in place.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1969388163, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$1969388163.<anonymous> (SecondaryButton.kt:143)");
        }
        // Passes null in the label position where the other fingerprint previews pass a resolved
        // string, so this button is built from the drawable alone.
        ButtonImageState buttonImageState = new ButtonImageState(R.drawable.ic_fingerprint, null, null, true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // Empty marks an unfilled slot: the callback is allocated once, stored, and then handed
        // back on each recomposition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(17);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        restartGroup.endReplaceGroup();
        SecondaryButtonKt.SecondaryButton(null, buttonImageState, (Function0) obj, restartGroup, 384, 1);
        // Ends the trace only if one is active, matching the guarded start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
