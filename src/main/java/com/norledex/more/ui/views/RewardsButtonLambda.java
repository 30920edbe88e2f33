/*
 * Draws one rewards button for a card record inside a preview's button slot, after taking a
 * fill-width flag, composer and changed flags as untyped Function3 arguments. Each preview creates
 * one instance with a record and a variant number, then remembers it under a key. The variant
 * picks the switch case whose trace key equals that remembered key. Every case runs the same
 * steps: resolve whether fillWidth changed, skip if nothing did, otherwise call RewardsButton with
 * the captured record.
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
     * Callers pass 0 through 7. Any value other than 0 to 6, including 7, reaches the default
     * branch.
     */
    public final int variant;
    /**
     * Captured at construction and shared by every case, so the button always shows the record its
     * preview built.
     */
    public final CibcRewardsData data;

    public RewardsButtonLambda(CibcRewardsData cibcRewardsData, int variant) {
        this.variant = variant;
        this.data = cibcRewardsData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object fillWidthArg, Object composerArg, Object changedArg) {
        // Read once before the switch, so each case uses the same captured record.
        CibcRewardsData cibcRewardsData = this.data;
        // Caller mapping: 0 ExpediaRewardsEntryPreview, 1 AdaptaRewardsEntryPreviewAlt, 2
        // ExpediaRewardsEntryPreviewAlt, 3 and 4 DualRewardsEntryPreview, 5
        // AdaptaRewardsEntryPreview, 6 and default DualRewardsEntryPreviewAlt. Changing a case's
        // key without changing its caller's key breaks that pairing.
        switch (this.variant) {
            case 0:
                // A first argument that is not a Boolean throws ClassCastException here.
                boolean fillWidth = ((Boolean) fillWidthArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 1 and 2 are both clear, the caller gave no fillWidth state, so the
                // composer compares it with the value it stored last time. It then sets 4 for
                // changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(fillWidth) ? 4 : 2;
                }
                // Example: changed arriving as 16 with fillWidth unchanged becomes 16|2 = 18, and
                // 18 & 19 = 18, so the body skips if the composer is skipping. If fillWidth
                // changed, 16|4 = 20, and 20 & 19 = 16, so it redraws.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(845884202, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$-370098388.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:237)");
                    }
                    // Shifting by 3 and masking with 112 moves fillWidth's state bits into the
                    // second-argument slot. For example, 18 gives 144 & 112 = 16 and 20 gives 160
                    // & 112 = 32. Mask 12 defaults the third and fourth arguments, the two nulls.
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth, null, null, composer, (changed << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns Unit whether the body ran or was skipped.
                return Unit.INSTANCE;
            // Same steps as case 0; trace key 107378212 pairs with AdaptaRewardsEntryPreviewAlt.
            case 1:
                boolean fillWidth2 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(fillWidth2) ? 4 : 2;
                }
                if ((changed2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(107378212, changed2, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1857556067.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:362)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth2, null, null, composer2, (changed2 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Same steps; key -1323266562 pairs with ExpediaRewardsEntryPreviewAlt.
            case 2:
                boolean fillWidth3 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(fillWidth3) ? 4 : 2;
                }
                if ((changed3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1323266562, changed3, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1962121344.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:393)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth3, null, null, composer3, (changed3 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // First-slot button of DualRewardsEntryPreview, key 1605403575.
            case 3:
                boolean fillWidth4 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(fillWidth4) ? 4 : 2;
                }
                if ((changed4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1605403575, changed4, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$26342232.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:276)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth4, null, null, composer4, (changed4 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Second-slot button of DualRewardsEntryPreview, key 1859792982.
            case 4:
                boolean fillWidth5 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer5.changed(fillWidth5) ? 4 : 2;
                }
                if ((changed5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859792982, changed5, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$26342232.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:282)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth5, null, null, composer5, (changed5 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Button of AdaptaRewardsEntryPreview, key -1709976648.
            case 5:
                boolean fillWidth6 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 6) == 0) {
                    changed6 |= composer6.changed(fillWidth6) ? 4 : 2;
                }
                if ((changed6 & 19) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1709976648, changed6, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$613435191.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:211)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth6, null, null, composer6, (changed6 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // First-slot button of DualRewardsEntryPreviewAlt, key -1768901005.
            case 6:
                boolean fillWidth7 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer7.changed(fillWidth7) ? 4 : 2;
                }
                if ((changed7 & 19) == 18 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1768901005, changed7, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$947004948.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:325)");
                    }
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth7, null, null, composer7, (changed7 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Receives variant 7 from DualRewardsEntryPreviewAlt's second slot, and also any
            // unlisted variant, so those share key -1514511598.
            default:
                boolean fillWidth8 = ((Boolean) fillWidthArg).booleanValue();
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(fillWidth8) ? 4 : 2;
                }
                if ((changed8 & 19) == 18 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1514511598, changed8, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$947004948.<anonymous>.<anonymous> (CIBCRewardsEntryPoint.kt:331)");
                    }
                    // Same shift and defaults as case 0: only fillWidth's state is forwarded, and
                    // the captured record gets no flag bits.
                    CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth8, null, null, composer8, (changed8 << 3) & 112, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skipped and the drawn path.
                return Unit.INSTANCE;
        }
    }
}
