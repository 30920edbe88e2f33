/*
 * Composes one SecondaryButton that shows the fingerprint drawable with a sign-on label, mirroring
 * the primary fingerprint preview but targeting the secondary button. invoke checks whether it can
 * skip, then opens an optional trace, assembles a ButtonImageState from a drawable id, a null
 * second argument, the label, true and 1.0f, and remembers a click callback. It then calls
 * SecondaryButton with that callback before closing the trace.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonFingerprintLambda implements Function2 {
    public static final SecondaryButtonFingerprintLambda INSTANCE = new SecondaryButtonFingerprintLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Returning here without touching the trace is correct because tracing has not been
        // started yet on this path.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1199907893, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-1199907893.<anonymous> (SecondaryButton.kt:130)");
        }
        // The label string is resolved before the replace group opens, so the resource read is not
        // part of the remembered group.
        ButtonImageState buttonImageState = new ButtonImageState(R.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(R.string.edes_text_sign_on, restartGroup, 0), true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // On first composition the slot is Empty, so a fresh callback is stored; every later pass
        // reads back that stored callback instead.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(14);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        // Closing the replace group before the button call keeps the remembered slot separate from
        // the groups SecondaryButton creates.
        restartGroup.endReplaceGroup();
        SecondaryButtonKt.SecondaryButton(null, buttonImageState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
