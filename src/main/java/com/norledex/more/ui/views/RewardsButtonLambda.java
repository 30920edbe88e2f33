/*
 * Each instance pairs one sample data object with a variant fixed at construction. Invoke receives
 * a boolean, a composer and change flags, and forwards the boolean and the data to RewardsButton.
 * Every branch of the switch runs the same steps: settle whether the boolean changed, decide
 * whether to skip, then call RewardsButton between optional trace markers. Branches differ only in
 * trace key and label, and each preview picks the variant whose trace key equals the key it gives
 * rememberComposableLambda: variants 0 and 2 serve the second-slot-only previews, 1 and 5 the
 * first-slot-only ones, and 3, 4, 6 and 7 the two-entry ones.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.more.ui.CibcRewardsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders the rewards button for one of the entry point previews; {@code variant} selects which preview slot it belongs to.
 */
public final class RewardsButtonLambda implements Function3 {
    /**
     * Selects the switch branch. Values 0 to 6 have their own case, and any other value, including
     * 7, goes to the default branch.
     */
    public final int variant;
    /**
     * Sample passed to RewardsButton; it is set once in the constructor and shared by every
     * invocation.
     */
    public final CibcRewardsData data;

    /**
     * No checks are made, so a null data object or an out-of-range variant is stored as given.
     */
    public RewardsButtonLambda(CibcRewardsData cibcRewardsData, int i5) {
        this.variant = i5;
        this.data = cibcRewardsData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once before the switch so every branch forwards the same data.
        CibcRewardsData cibcRewardsData = this.data;
        switch (this.variant) {
            case 0:
                // Anything other than a Boolean here throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // If neither the 2 nor the 4 bit is set, the caller has not said whether the
                // boolean changed, so the composer is asked: 4 records a change and 2 records the
                // same value. Example: flags 16 with an unchanged boolean become 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(booleanValue) ? 4 : 2;
                }
                // Mask 19 keeps the values 1, 2 and 16, and the body is skipped only when these
                // read exactly 18 and the composer is skipping. Continuing the example, 18 & 19 =
                // 18 skips, while a changed boolean gives 20 & 19 = 16, and plain 2 gives 2; both
                // of those render.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(845884202, intValue, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$-370098388.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:237)");
                    }
                    // Shifting left by three moves the boolean's flag bits into the slot of
                    // RewardsButton's second parameter, and 112 keeps only that slot. Example: 18
                    // << 3 = 144 and 144 & 112 = 16; 4 << 3 = 32 stays 32. The third and fourth
                    // arguments are left null.
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue, null, null, composer, (intValue << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Variant 1 serves the first-slot-only preview registered under key 107378212; the
            // steps are identical to case 0.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(booleanValue2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(107378212, intValue2, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1857556067.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:362)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue2, null, null, composer2, (intValue2 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Variant 2 serves the second-slot-only preview registered under key -1323266562.
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(booleanValue3) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1323266562, intValue3, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1962121344.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:393)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue3, null, null, composer3, (intValue3 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Variants 3 and 4 are the first and second buttons of DualRewardsEntryPreview; both
            // trace under the same outer lambda label.
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(booleanValue4) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1605403575, intValue4, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$26342232.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:276)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue4, null, null, composer4, (intValue4 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(booleanValue5) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859792982, intValue5, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$26342232.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:282)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue5, null, null, composer5, (intValue5 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Variant 5 serves the first-slot-only preview registered under key -1709976648.
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(booleanValue6) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1709976648, intValue6, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$613435191.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:211)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue6, null, null, composer6, (intValue6 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Variant 6 is the first button of DualRewardsEntryPreviewAlt.
            case 6:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.changed(booleanValue7) ? 4 : 2;
                }
                if ((intValue7 & 19) == 18 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1768901005, intValue7, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$947004948.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:325)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue7, null, null, composer7, (intValue7 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached by variant 7, the second button of DualRewardsEntryPreviewAlt, and by any
            // value that no case names.
            default:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(booleanValue8) ? 4 : 2;
                }
                if ((intValue8 & 19) == 18 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1514511598, intValue8, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$947004948.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:331)");
                    }
                    // As in every branch, the boolean's flags are relocated before the data and
                    // boolean reach RewardsButton.
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, booleanValue8, null, null, composer8, (intValue8 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit, whether it skipped or rendered.
                return Unit.INSTANCE;
        }
    }
}
