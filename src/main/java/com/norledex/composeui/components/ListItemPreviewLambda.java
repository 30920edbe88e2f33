/*
 * Draws a sample list item with a placeholder drawable and fixed title and subtitle text, as a
 * singleton two-argument composable body. It skips when the composer allows, remembers its click
 * action, and emits trace events only while tracing is active.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemPreviewLambda implements Function2 {
    public static final ListItemPreviewLambda INSTANCE = new ListItemPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the Integer equal 2 and the composer
        // is skipping; a value such as 6 also skips, since 6 & 3 is 2.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1385564442, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$ListItemKt.lambda$1385564442.<anonymous> (ListItem.kt:79)");
            }
            Integer valueOf = Integer.valueOf(R.drawable.ic_fantastic_placeholder);
            // ClickAction(0) is built once and stored in the remembered slot. On later passes the
            // stored instance is returned and passed to ListItem, so the action keeps the same
            // identity.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The drawable id goes in boxed as an Integer, ahead of the remembered click action
            // cast to Function0.
            ListItemKt.ListItem(null, "title", "subtitle", valueOf, (Function0) rememberedValue, composer, 25008, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
