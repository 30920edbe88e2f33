/*
 * Renders one of two Compose bodies from a single Function2 that Compose calls with a composer and
 * a changed-flags int, choosing the body by the variant set in the constructor. The first
 * constructor builds a popup whose text joins the title and the content's message, with the two
 * actions passed to the dialog. The second builds an icon button whose click handler is remembered
 * and rebuilt only when either action changes.
 */
package com.norledex.rallaren.ui.views;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.screens.ActionLambda;

import com.norledex.alerts.ui.components.AlertPopUpDialogKt;
import com.norledex.rallaren.domain.models.ScheduleTransferPopupContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SchedulePopupComposable implements Function2 {
    // 0 renders the schedule popup, 1 renders the digital preferences icon button.
    public final int variant;
    /**
     * Holds the popup content for variant 0 or a MutableState for variant 1, so invoke's casts
     * rely on the matching constructor having been used.
     */
    public final Object secondValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object firstValue;

    /**
     * Sets variant 0, so invoke treats firstValue as a String and secondValue as popup content.
     */
    public SchedulePopupComposable(String title, ScheduleTransferPopupContent scheduleTransferPopupContent, Function0 firstAction, Function0 secondAction) {
        this.variant = 0;
        this.firstValue = title;
        this.secondValue = scheduleTransferPopupContent;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Both branches read these three fields, so they are loaded once before the switch.
        Function0 secondAction = this.secondAction;
        Object firstValue = this.firstValue;
        Function0 firstAction = this.firstAction;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, the earlier
                // output is reused; otherwise the body is emitted.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end are each guarded by the same check, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-815025584, intValue, -1, "com.norledex.rallaren.ui.views.DynamicRallarenLimitsSchedulePopup.<anonymous> (DynamicRallarenLimitsSchedulePopup.kt:41)");
                    }
                    ScheduleTransferPopupContent scheduleTransferPopupContent = (ScheduleTransferPopupContent) this.secondValue;
                    String message = scheduleTransferPopupContent.getMessage();
                    // A title "Limit" and message "Try later" give the text "Limit", a blank line,
                    // then "Try later"; the secondary text is passed before the primary, and
                    // firstAction before secondAction.
                    AlertPopUpDialogKt.AlertPopUpDialog(null, true, (String) firstValue + "\n\n" + message, scheduleTransferPopupContent.getSecondaryButtonText(), scheduleTransferPopupContent.getPrimaryButtonText(), firstAction, secondAction, composer, 54, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(528992922, intValue, -1, "com.norledex.welcome.components.DigitalPreferencesScreen.<anonymous>.<anonymous>.<anonymous> (DigitalPreferencesComposables.kt:95)");
                    }
                    // The replace group keeps the remembered slot at a stable position in the
                    // composition.
                    composer2.startReplaceGroup(-1224400529);
                    // The non-short-circuit | makes both changed calls run, so each records its
                    // argument.
                    boolean changed = composer2.changed(firstAction) | composer2.changed(secondAction);
                    Object rememberedValue = composer2.rememberedValue();
                    // An empty slot means this is the first composition, so a handler is built and
                    // stored.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionLambda(11, firstAction, secondAction, (MutableState) firstValue, (MutableState) this.secondValue);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Closes the group opened above; the start and end calls must match.
                    composer2.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, com.norledex.welcome.components.BackIconLambda.INSTANCE, composer2, 24576, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1; firstValue and secondValue hold the states that the branch-1 code casts back
     * to MutableState.
     */
    public SchedulePopupComposable(Function0 firstAction, Function0 secondAction, MutableState firstState, MutableState secondState) {
        this.variant = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstValue = firstState;
        this.secondValue = secondState;
    }
}
