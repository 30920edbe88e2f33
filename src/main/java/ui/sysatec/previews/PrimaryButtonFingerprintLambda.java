/*
 * Composes one PrimaryButton that shows the fingerprint drawable and a sign-on label read from
 * string resources, as a stateless singleton Function2. invoke may return early when the runtime
 * lets it skip. Otherwise it opens an optional trace section, builds a ButtonImageState, fetches
 * or creates a remembered click callback, calls PrimaryButton with it, and closes the trace.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonFingerprintLambda implements Function2 {
    public static final PrimaryButtonFingerprintLambda INSTANCE = new PrimaryButtonFingerprintLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The body is skipped only when the low two changed bits equal 2 and the composer reports
        // that skipping is allowed; this return comes before traceEventStart, so no traceEventEnd
        // is owed.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(355456943, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$355456943.<anonymous> (PrimaryButton.kt:125)");
        }
        ButtonImageState buttonImageState = new ButtonImageState(R.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(R.string.edes_text_sign_on, restartGroup, 0), true, 1.0f);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // The Empty marker means this slot has not been filled yet, so the callback is built only
        // on the first composition and the stored instance is reused afterwards, giving
        // PrimaryButton a stable click handler.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(13);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        // Must pair with startReplaceGroup above, or the composer's group structure is left
        // unbalanced.
        restartGroup.endReplaceGroup();
        PrimaryButtonKt.PrimaryButton(null, buttonImageState, (Function0) obj, restartGroup, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
