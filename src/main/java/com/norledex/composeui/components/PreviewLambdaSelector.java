/*
 * Renders one of four fixed sample previews, chosen by the selector: a save/cancel bar, a section
 * header, three chevron rows, or an empty text field. The four shared static instances cover
 * selectors 0 to 3, and any other selector falls to the text field branch. Every branch follows
 * one sequence. It skips the whole group when the changed bits allow it; otherwise it opens a
 * trace event if tracing is active, creates or reuses remembered callbacks inside balanced replace
 * groups, calls the component with sample values, then closes the trace event.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewLambdaSelector implements Function2 {

    /**
     * Shared instances, one per preview; constructing another with the same selector gives the
     * same behaviour since invoke reads nothing else.
     */
    public static final PreviewLambdaSelector saveCancelButtonBarPreview = new PreviewLambdaSelector(0);
    public static final PreviewLambdaSelector sectionHeaderPreview = new PreviewLambdaSelector(1);
    public static final PreviewLambdaSelector subHeaderWithChevronsPreview = new PreviewLambdaSelector(2);
    public static final PreviewLambdaSelector textFieldGeneralPreview = new PreviewLambdaSelector(3);
    /**
     * Fixed per instance; invoke switches on it on each call and holds no other state.
     */
    public final int selector;

    public PreviewLambdaSelector(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two bits of the changed value are tested: with a value of 2 (2 & 3
                // = 2) and a composer that may skip, the body is skipped entirely; a value of 3 or
                // 0 makes it compose.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The matching traceEventEnd below is guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(497703092, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$SaveCancelButtonBarKt.lambda$497703092.<anonymous> (SaveCancelButtonBar.kt:88)");
                    }
                    // rememberedValue returns the Empty marker on the first composition of this
                    // group, so the ClickAction is built once and stored; later passes read back
                    // the same instance, which keeps the callback identical between
                    // recompositions.
                    composer.startReplaceGroup(1849434622);
                    Object firstRemembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (firstRemembered == companion.getEmpty()) {
                        firstRemembered = new ClickAction(9);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    // Each startReplaceGroup needs its endReplaceGroup before the next group
                    // opens, so the composer's group structure stays balanced.
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == companion.getEmpty()) {
                        secondRemembered = new ClickAction(10);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    composer.endReplaceGroup();
                    // Only the two remembered callbacks carry values here; the other slots get
                    // null or false, and the two trailing ints are passed as given.
                    SaveCancelButtonBarKt.SaveCancelButtonBar(null, firstAction, secondAction, null, null, false, composer, 432, 57);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(701591460, intValue2, -1, "com.norledex.composeui.components.ComposableSingletons$SectionHeaderKt.lambda$701591460.<anonymous> (SectionHeader.kt:42)");
                    }
                    // No callbacks are needed here, so no remembered values or replace groups are
                    // opened; the header text is a fixed literal.
                    SectionHeaderKt.SectionHeader_FNF3uiM(null, "Section Header", 0L, composer2, 48, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-224373214, intValue3, -1, "com.norledex.composeui.components.ComposableSingletons$SubHeaderWithChevronsKt.lambda$-224373214.<anonymous> (SubHeaderWithChevrons.kt:81)");
                    }
                    // Three rows are built, each with its own remembered callback, so each row
                    // keeps a distinct ClickAction across recompositions.
                    composer3.startReplaceGroup(1849434622);
                    Object firstRemembered = composer3.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (firstRemembered == companion.getEmpty()) {
                        firstRemembered = new ClickAction(20);
                        composer3.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    composer3.endReplaceGroup();
                    // The rows differ only in the callback passed; text, flags and the 1.0f value
                    // are the same for all three.
                    CustomClickableChevronKt.CustomClickableChevron(null, 0, true, "Lorem ipsum dolor sit", "bkdsajjas", firstAction, 1.0f, false, null, composer3, 115043712, 3);
                    composer3.startReplaceGroup(1849434622);
                    Object secondRemembered = composer3.rememberedValue();
                    if (secondRemembered == companion.getEmpty()) {
                        secondRemembered = new ClickAction(21);
                        composer3.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    composer3.endReplaceGroup();
                    CustomClickableChevronKt.CustomClickableChevron(null, 0, true, "Lorem ipsum dolor sit", "bkdsajjas", secondAction, 1.0f, false, null, composer3, 115043712, 3);
                    composer3.startReplaceGroup(1849434622);
                    Object thirdRemembered = composer3.rememberedValue();
                    if (thirdRemembered == companion.getEmpty()) {
                        thirdRemembered = new ClickAction(22);
                        composer3.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    composer3.endReplaceGroup();
                    CustomClickableChevronKt.CustomClickableChevron(null, 0, true, "Lorem ipsum dolor sit", "bkdsajjas", thirdAction, 1.0f, false, null, composer3, 115043712, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for selector 3 and also for any value that is not 0, 1 or 2.
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(534472882, intValue4, -1, "com.norledex.composeui.components.ComposableSingletons$TextFieldGeneralKt.lambda$534472882.<anonymous> (TextFieldGeneral.kt:315)");
                    }
                    composer4.startReplaceGroup(1849434622);
                    Object valueChangeRemembered = composer4.rememberedValue();
                    // Unlike the other branches, the remembered value here is a one-argument
                    // function, used as the field's value-change callback, and the field starts
                    // with an empty string.
                    if (valueChangeRemembered == Composer.Companion.getEmpty()) {
                        valueChangeRemembered = new DispatchingFunction(29);
                        composer4.updateRememberedValue(valueChangeRemembered);
                    }
                    Function1 onValueChange = (Function1) valueChangeRemembered;
                    composer4.endReplaceGroup();
                    // Most parameters are left null or false; only the text, the callback and the
                    // trailing ints are set.
                    TextFieldGeneralKt.TextFieldGeneral_kSnXkwk(null, false, false, "", onValueChange, null, null, null, null, false, null, null, null, null, null, null, null, 0, composer4, 805334064, 0, 261605);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
