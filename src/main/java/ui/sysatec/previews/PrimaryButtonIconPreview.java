/*
 * Preview body that shows PrimaryButton in its image form. The state is built from the fingerprint
 * drawable, two null arguments, true and 1.0f. The click callback is a no-op remembered in the
 * composition, so it stays the same instance across runs. The button state itself is not
 * remembered and is made again on every run.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonIconPreview implements Function2 {
    /**
     * This instance holds no state and is shared by every caller.
     */
    public static final PrimaryButtonIconPreview INSTANCE = new PrimaryButtonIconPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two flag bits are 2 and skipping is allowed, the previous output stands.
        // For example, 2 & 3 = 2 skips, while 3 & 3 = 3 runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1381066045, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-1381066045.<anonymous> (PrimaryButton.kt:138)");
            }
            // This state object is rebuilt on each run rather than cached; only the callback below
            // is remembered.
            ButtonImageState buttonImageState = new ButtonImageState(com.norledex.ui.R.drawable.ic_fingerprint, null, null, true, 1.0f);
            // The replace group lets the composer find the remembered no-op at the same slot next
            // run. Its start and end calls must stay paired.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The slot is empty only the first time, so the no-op is created once and then reused.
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
            PrimaryButtonKt.PrimaryButton(null, buttonImageState, function0, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
