/*
 * Preview body that shows SysaTecButtons with two text buttons, both labelled from
 * preview_button_text. Each button has a no-op click callback remembered in its own replace group.
 * The two groups share one key, so the composer tells their slots apart by call order alone. The
 * text states are built again on every run, while the callbacks keep the same instances.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SysaTecButtonsTextPreview implements Function2 {
    /**
     * This instance is stateless and shared by every caller.
     */
    public static final SysaTecButtonsTextPreview INSTANCE = new SysaTecButtonsTextPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two flag bits are 2 and the composer can skip. For
        // example, 6 & 3 = 2 skips, while 0 & 3 = 0 runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2070679113, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SysaTecButtonsKt.lambda$2070679113.<anonymous> (SysaTecButtons.kt:189)");
            }
            // The resource id is read once and used for both labels, so they are identical.
            int textRes = com.norledex.ui.R.string.preview_button_text;
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(textRes, composer, 0), true, 1.0f);
            // The first replace group brackets the first callback's slot; its start and end calls
            // must stay matched.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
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
            ButtonTextState buttonTextState2 = new ButtonTextState(StringResources_androidKt.stringResource(textRes, composer, 0), true, 1.0f);
            // This group reuses the first key. It is a separate slot only because it runs second,
            // so the two groups must keep their order.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            // The second no-op is created once, on the first run, and stored apart from the first.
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
            // The first text state goes with function0 and the second with function02.
            SysaTecButtonsKt.SysaTecButtons(null, buttonTextState, function0, buttonTextState2, function02, null, composer, 24960, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
