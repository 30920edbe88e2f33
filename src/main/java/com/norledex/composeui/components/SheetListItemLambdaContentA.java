/*
 * A stateless singleton composable body that shows a SheetListItem titled "title" with a
 * placeholder icon. The click callback is remembered in the composition, so every recomposition
 * passes the same instance. The body is skipped when the flags and the composer allow it.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetListItemLambdaContentA implements Function2 {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final SheetListItemLambdaContentA INSTANCE = new SheetListItemLambdaContentA();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. Otherwise it runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1640307948, changed, -1, "com.norledex.composeui.components.ComposableSingletons$SheetListItemKt.lambda$1640307948.<anonymous> (SheetListItem.kt:122)");
            }
            int placeholderIcon = com.norledex.composeui.R.drawable.ic_fantastic_placeholder;
            // The replace group bounds the remembered slot. On the first run the slot holds the
            // Empty marker, so a PreviewCallbackLambda(19) is created and stored, and later runs
            // read that same object back.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PreviewCallbackLambda(19);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The null first argument and the two trailing ints are passed as they stand.
            SheetListItemKt.SheetListItem(null, "title", placeholderIcon, onClick, composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
