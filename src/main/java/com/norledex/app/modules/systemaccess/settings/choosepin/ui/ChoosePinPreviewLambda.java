/*
 * Supplies eight fixed Compose preview bodies for the choose-PIN screen. Each static instance
 * stores an index, and invoke switches on it to render one screen state from
 * ChoosePinPreviewDataKt data. Indexes 0, 1 and 5 call ChoosePinScreenContent with the display
 * group and false, and index 4 calls it with true. Indexes 2 and 6 render
 * ChoosePinStaticErrorScreenContent with different inner lambdas from
 * ComposableSingletons$ChoosePinScreenKt. Index 3 renders ChoosePinGroupContent with the debit
 * group, and index 7 renders ChoosePinItemContent. Instances hold no other state, so one object
 * can be reused by any caller.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable preview bodies for the choose-PIN screen, picked by the index passed to the constructor. */
public final class ChoosePinPreviewLambda implements Function2 {
    /**
     * INSTANCE takes index 0 and the seven further singletons take indexes 1 to 7 in the order
     * declared, so lambda$477956300 is the one served by the default case.
     */
    public static final ChoosePinPreviewLambda INSTANCE = new ChoosePinPreviewLambda(0);
    public static final ChoosePinPreviewLambda lambda$_1363960956 = new ChoosePinPreviewLambda(1);
    public static final ChoosePinPreviewLambda lambda$_208382398 = new ChoosePinPreviewLambda(2);
    public static final ChoosePinPreviewLambda lambda$_233067949 = new ChoosePinPreviewLambda(3);
    public static final ChoosePinPreviewLambda lambda$_980587387 = new ChoosePinPreviewLambda(4);
    public static final ChoosePinPreviewLambda lambda$1296120703 = new ChoosePinPreviewLambda(5);
    public static final ChoosePinPreviewLambda lambda$1471107469 = new ChoosePinPreviewLambda(6);
    public static final ChoosePinPreviewLambda lambda$477956300 = new ChoosePinPreviewLambda(7);
    /**
     * Selects the case in invoke. Because it is final, an instance renders the same body for its
     * whole life, and any value outside 0 to 6 falls through to the default case.
     */
    public final int switching_field;

    public ChoosePinPreviewLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows one pattern: cast the composer, read the changed-flags int, and skip
        // the group when its low two bits are 2 and the composer is skipping. Otherwise it renders
        // between a traceEventStart and traceEventEnd pair. Each path returns Unit.INSTANCE.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: flags 6 give 6 & 3 = 2, so with getSkipping() true, skipToGroupEnd
                // moves past the body without running it. Flags 0 or 1 give 0 or 1, so the body
                // always renders.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both trace calls are guarded by isTraceInProgress, so a span is only opened
                    // and closed while tracing is active; the string is only the label shown in
                    // the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-134605436, intValue, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$-134605436.<anonymous> (ChoosePinScreen.kt:459)");
                    }
                    // Cases 1 and 5 make this exact call, so these three bodies differ only in
                    // their trace key.
                    ChoosePinScreenKt.ChoosePinScreenContent(null, ChoosePinPreviewDataKt.getDisplayGroup(), false, null, null, null, composer, 224256, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1363960956, intValue2, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$-1363960956.<anonymous> (ChoosePinScreen.kt:419)");
                    }
                    ChoosePinScreenKt.ChoosePinScreenContent(null, ChoosePinPreviewDataKt.getDisplayGroup(), false, null, null, null, composer2, 224256, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-208382398, intValue3, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$-208382398.<anonymous> (ChoosePinScreen.kt:387)");
                    }
                    // Indexes 2 and 6 both render the static error screen; they differ only in
                    // which content lambda from ComposableSingletons$ChoosePinScreenKt is passed
                    // as the second argument.
                    ChoosePinScreenKt.ChoosePinStaticErrorScreenContent(null, ComposableSingletons$ChoosePinScreenKt.INSTANCE.getLambda$1591311933$app_cibcRelease(), composer3, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-233067949, intValue4, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$-233067949.<anonymous> (ChoosePinScreen.kt:375)");
                    }
                    // Index 3 renders one group rather than the whole screen, using the debit
                    // group preview data.
                    ChoosePinScreenKt.ChoosePinGroupContent(null, ChoosePinPreviewDataKt.getChoosePinGroupDebit(), null, null, composer4, 3456, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-980587387, intValue5, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$-980587387.<anonymous> (ChoosePinScreen.kt:432)");
                    }
                    // This is the only full-screen body that passes true as the third argument,
                    // and its flag ints differ from cases 0, 1 and 5 (224640 and 1 instead of
                    // 224256 and 5).
                    ChoosePinScreenKt.ChoosePinScreenContent(null, ChoosePinPreviewDataKt.getDisplayGroup(), true, null, null, null, composer5, 224640, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1296120703, intValue6, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$1296120703.<anonymous> (ChoosePinScreen.kt:446)");
                    }
                    ChoosePinScreenKt.ChoosePinScreenContent(null, ChoosePinPreviewDataKt.getDisplayGroup(), false, null, null, null, composer6, 224256, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1471107469, intValue7, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$1471107469.<anonymous> (ChoosePinScreen.kt:405)");
                    }
                    ChoosePinScreenKt.ChoosePinStaticErrorScreenContent(null, ComposableSingletons$ChoosePinScreenKt.INSTANCE.getLambda$_874904568$app_cibcRelease(), composer7, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Handles index 7 and any other index not listed above, rendering a single item
            // through ChoosePinItemContent with false as its third argument.
            default:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(477956300, intValue8, -1, "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ComposableSingletons$ChoosePinScreenKt.lambda$477956300.<anonymous> (ChoosePinScreen.kt:362)");
                    }
                    ChoosePinScreenKt.ChoosePinItemContent(null, ChoosePinPreviewDataKt.getChoosePinItem(), false, null, null, composer8, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
