/*
 * Shows a preview of SelectableButtonComponent with a fixed "Select" label, the same clear-field
 * drawable for both icon slots, and two remembered click callbacks. When the changed bits and
 * composer allow skipping, nothing is drawn; otherwise tracing wraps the composition.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableButtonPreview implements Function2 {

    /**
     * The only instance; invoke uses no fields, so one object serves every call.
     */
    public static final SelectableButtonPreview instance = new SelectableButtonPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: changed 2 with skipping allowed ends the group at once; changed 1 composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2096848936, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$SelectableButtonComponentKt.lambda$-2096848936.<anonymous> (SelectableButtonComponent.kt:174)");
            }
            // First composition stores a new ClickAction here; later passes get the stored one
            // back because rememberedValue no longer returns Empty.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new ClickAction(17);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new ClickAction(18);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            // Both drawable arguments point to the same resource, so the two icon slots look alike
            // in the preview.
            SelectableButtonComponentKt.SelectableButtonComponent(null, firstAction, secondAction, "Select", R.drawable.ic_clear_field, R.drawable.ic_clear_field, null, composer, 3504, 65);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
