/*
 * Preview body that shows ClearTextIconButton with a click callback that does nothing. The
 * callback is remembered once in the composition, so later runs pass the same instance to the
 * button.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearTextIconButtonPreview implements Function2 {
    /**
     * The class holds no state, so this one shared instance serves every call.
     */
    public static final ClearTextIconButtonPreview INSTANCE = new ClearTextIconButtonPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two flag bits are 2 and the composer can skip, nothing is redrawn. For
        // example, 6 & 3 = 2 skips, while 1 & 3 = 1 runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445887983, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$ClearTextIconButtonKt.lambda$445887983.<anonymous> (ClearTextIconButton.kt:28)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The slot is empty only on the first run; after that, the stored no-op is returned
            // and reused.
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
            // The remembered instance is passed here, so the button sees the same callback on
            // every run.
            ClearTextIconButtonKt.ClearTextIconButton(function0, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
