/*
 * Preview body that shows SysaTecButtons with a text button and an image button side by side. The
 * text button is labelled from preview_button_text. The image button uses the fingerprint drawable
 * and the sign-on string. Each button gets its own no-op click callback, remembered in its own
 * replace group. Both groups use the same key, so the composer tells their slots apart only by the
 * order in which they run. Moving one group, or making one conditional, would hand a stored
 * callback to the wrong button.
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

public final class SysaTecButtonsIconPairPreview implements Function2 {
    /**
     * This instance holds no state and is shared by every caller.
     */
    public static final SysaTecButtonsIconPairPreview INSTANCE = new SysaTecButtonsIconPairPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two flag bits are 2 and skipping is allowed, nothing is recomposed. For
        // example, 2 & 3 = 2 skips, while 0 & 3 = 0 runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(313176010, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SysaTecButtonsKt.lambda$313176010.<anonymous> (SysaTecButtons.kt:169)");
            }
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(com.norledex.ui.R.string.preview_button_text, composer, 0), true, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The companion is read once and used for both emptiness checks.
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
            // This group has the same key as the first group but is a separate slot because it
            // comes second; the order of the two groups must not change.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            // The slot is empty only on the first run, so this second no-op is made once and kept
            // apart from the first.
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
            // The two callbacks are distinct remembered instances, paired with the text state and
            // the image state in that order.
            SysaTecButtonsKt.SysaTecButtons(null, buttonTextState, function0, buttonImageState, function02, null, composer, 24960, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
