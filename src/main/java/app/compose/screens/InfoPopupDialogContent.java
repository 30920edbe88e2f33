/*
 * Compiled form of a composable lambda: invoke receives the composer and the change bits and
 * decides whether the group can be skipped. When it cannot be skipped, it calls the content
 * composable with the seven stored values, inside optional trace events.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Card body of the info popup dialog: hands the four texts, both actions and the stacked flag on
 * to the InfoPopupDialogContent composable in the order they were given.
 */
public final class InfoPopupDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean stacked;

    public InfoPopupDialogContent(String title, String message, String primaryText, String secondaryText, Function0 primaryAction, Function0 secondaryAction, boolean stacked) {
        this.title = title;
        this.message = message;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.stacked = stacked;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The low two bits equal 2 only when nothing this lambda depends on has changed; only
        // then, and only if the composer is also skipping, is the previous output reused.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2135340104, $changed, -1,
                        "com.norledex.composeui.components.dialogs.InfoPopupDialog.<anonymous>.<anonymous> (InfoPopupDialog.kt:57)");
            }
            // Passing 0 as the change bits makes the callee compare every argument itself.
            InfoPopupDialogContentKt.InfoPopupDialogContent(title, message, primaryText, secondaryText, primaryAction, secondaryAction, stacked, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
