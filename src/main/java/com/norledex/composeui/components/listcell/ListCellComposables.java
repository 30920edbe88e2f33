/*
 * Provides eight shared composable lambdas, each rendering one fixed list cell preview when the
 * Compose runtime calls invoke with a Composer and an int of changed flags. The index stored in
 * each instance selects the branch. Indexes 0 to 3 call the four light-grey and white preview
 * composables with flags 0, while the other branches call ListCellActionPreview with a fixed pair
 * of booleans and flags 54. Every branch follows the same pattern: skip the group when the flags
 * and composer allow it, otherwise run the preview between trace start and end events when tracing
 * is active.
 */
package com.norledex.composeui.components.listcell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListCellComposables implements Function2 {
    /**
     * Each constant fixes one index; the four PREVIEW_ names give the two booleans passed to
     * ListCellActionPreview, first then second.
     */
    public static final ListCellComposables CIBC_LIGHT_GREY_PREVIEW = new ListCellComposables(0);
    public static final ListCellComposables SIMPLII_LIGHT_GREY_PREVIEW = new ListCellComposables(1);
    public static final ListCellComposables CIBC_WHITE_PREVIEW = new ListCellComposables(2);
    public static final ListCellComposables SIMPLII_WHITE_PREVIEW = new ListCellComposables(3);
    public static final ListCellComposables PREVIEW_FALSE_TRUE = new ListCellComposables(4);
    public static final ListCellComposables PREVIEW_TRUE_FALSE = new ListCellComposables(5);
    public static final ListCellComposables PREVIEW_FALSE_FALSE = new ListCellComposables(6);
    public static final ListCellComposables PREVIEW_TRUE_TRUE = new ListCellComposables(7);
    // Selects which preview composable this singleton renders
    public final int index;

    /**
     * Any int is accepted, but every value outside 0 to 6 renders the true, true preview through
     * the default branch.
     */
    public ListCellComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    // The runtime passes the Composer first and the changed flags boxed as a
                    // Number second; other argument types fail the casts.
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // Masking with 3 keeps the low two flag bits. Only the value 2, together with
                    // a skipping composer, lets the group be skipped, so low bits 0, 1 or 3 always
                    // re-run the preview. For example, 6 & 3 gives 2, which skips when getSkipping
                    // is true.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        // Jumps past this group so the previously emitted content is kept without
                        // calling the preview again.
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            // Start and end are each guarded by isTraceInProgress, so no trace
                            // calls are made while tracing is off; the key and source string label
                            // this lambda in trace output.
                            ComposerKt.traceEventStart(741538362, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ComcibccomposeuicomponentslistcellListCardCellActioninaGreyListCIBCversionKt.lambda$741538362.<anonymous> (comcibccomposeuicomponentslistcellListCardCellActioninaGreyListCIBCversion.kt:14)");
                        }
                        // Flags 0 go to the preview, the same as in cases 1 to 3.
                        ListCellActionKt.CIBCLightGreyActionCellPreview(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200593410, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ComcibccomposeuicomponentslistcellListCardCellActioninaGreyListSIMPLIIversionKt.lambda$1200593410.<anonymous> (comcibccomposeuicomponentslistcellListCardCellActioninaGreyListSIMPLIIversion.kt:14)");
                        }
                        // Same skip-and-trace pattern as case 0 with its own trace key, drawing
                        // the other light-grey preview.
                        ListCellActionKt.SIMPLIILightGreyActionCellPreview(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1444184690, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ComcibccomposeuicomponentslistcellListCardCellActioninaWhiteListCIBCversionKt.lambda$1444184690.<anonymous> (comcibccomposeuicomponentslistcellListCardCellActioninaWhiteListCIBCversion.kt:14)");
                        }
                        // White-background counterpart of case 0.
                        ListCellActionKt.CIBCWhiteActionCellPreview(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1285631686, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ComcibccomposeuicomponentslistcellListCardCellActioninaWhiteListSIMPLIIversionKt.lambda$-1285631686.<anonymous> (comcibccomposeuicomponentslistcellListCardCellActioninaWhiteListSIMPLIIversion.kt:14)");
                        }
                        // White-background counterpart of case 1.
                        ListCellActionKt.SIMPLIICWhiteActionCellPreview(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2015089067, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ListCellActionKt.lambda$-2015089067.<anonymous> (ListCellAction.kt:326)");
                        }
                        // The remaining branches all pass 54 as the flags and differ only in the
                        // two booleans, here false then true.
                        ListCellActionKt.ListCellActionPreview(false, true, composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1109980770, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ListCellActionKt.lambda$1109980770.<anonymous> (ListCellAction.kt:287)");
                        }
                        // Booleans true then false.
                        ListCellActionKt.ListCellActionPreview(true, false, composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1392496588, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ListCellActionKt.lambda$1392496588.<anonymous> (ListCellAction.kt:313)");
                        }
                        // Both booleans false.
                        ListCellActionKt.ListCellActionPreview(false, false, composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(746439798, intValue, -1,
                                    "com.norledex.composeui.components.listcell.ComposableSingletons$ListCellActionKt.lambda$746439798.<anonymous> (ListCellAction.kt:300)");
                        }
                        // Both booleans true; this branch serves index 7 and any index above 7 or
                        // below 0.
                        ListCellActionKt.ListCellActionPreview(true, true, composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
