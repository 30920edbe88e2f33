/*
 * Preview body that shows SysaTecButtons with a text button followed by an image button. The text
 * button is labelled from preview_button_text. The image button uses the fingerprint drawable and
 * the sign-on string. Each button gets a no-op click callback remembered in its own replace group.
 * The two groups share one key, so the composer tells their slots apart by call order only. The
 * states are made again each run, while the callbacks keep their identity.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SysaTecButtonsIconPreview implements Function2 {
    /**
     * This instance is stateless and shared by every caller.
     */
    public static final SysaTecButtonsIconPreview INSTANCE = new SysaTecButtonsIconPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two flag bits equal 2 and the composer can skip. For
        // example, 6 & 3 = 2 skips, while 1 & 3 = 1 runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1768647392, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SysaTecButtonsKt.lambda$1768647392.<anonymous> (SysaTecButtons.kt:149)");
            }
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(com.norledex.ui.R.string.preview_button_text, composer, 0), true, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The companion is kept in a local so both slot checks compare against the same empty
            // marker.
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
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
            ButtonImageState buttonImageState = new ButtonImageState(com.norledex.ui.R.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_text_sign_on, composer, 0), true, 1.0f);
            // This second group reuses the first group's key. It stays a separate slot only
            // because it always follows the first, so the two must not be reordered or skipped
            // independently.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            // This slot is empty only the first time, so the second no-op is created once.
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The first callback goes with the text state and the second with the image state.
            SysaTecButtonsKt.SysaTecButtons(null, buttonTextState, function0, buttonImageState, function02, null, composer, 24960, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
