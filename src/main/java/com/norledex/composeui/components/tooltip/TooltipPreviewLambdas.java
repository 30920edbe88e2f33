/*
 * Supplies five preview composables as shared singleton instances of one Function2, choosing the
 * body by the variant fixed at construction. Variants 0 and 1 build an overlay tooltip directly:
 * each reads the current Context, remembers a laid-out anchor View and a dismiss callback, then
 * calls AdvancedRichTooltipOverlay_Y7b_7Ic with fixed copy. Variants 2 and 3, and any other value,
 * delegate to preview functions in AdvancedRichTooltipKt. Every branch uses the same skip test and
 * brackets its work with trace start and end calls while tracing is on.
 */
package com.norledex.composeui.components.tooltip;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norledex.composeui.components.ComposableDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipPreviewLambdas implements Function2 {
    /**
     * Each constant's integer is the variant index that the switch in invoke matches. Index 4, and
     * any value not listed, falls to the default branch.
     */
    public static final TooltipPreviewLambdas PENDING_TRANSACTIONS_PREVIEW = new TooltipPreviewLambdas(0);
    public static final TooltipPreviewLambdas SELF_SERVE_ACTIONS_PREVIEW = new TooltipPreviewLambdas(1);
    public static final TooltipPreviewLambdas RICH_TOOLTIP_PREVIEW = new TooltipPreviewLambdas(2);
    public static final TooltipPreviewLambdas OVERLAY_CUSTOM_WIDTH_PREVIEW = new TooltipPreviewLambdas(3);
    public static final TooltipPreviewLambdas OVERLAY_PREVIEW = new TooltipPreviewLambdas(4);
    /**
     * Immutable selector. Because the constants are shared, any state a preview needs is
     * remembered in the composition rather than kept here.
     */
    public final int variant;

    public TooltipPreviewLambdas(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the composer and flags itself, so a new variant needs its own full
        // branch, including the skip check and the trace calls.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // With flags 2 and a skipping composer, nothing is drawn and the group is
                    // closed. Flags 0 or 3 fall through and compose the preview.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // traceEventStart is paired with the traceEventEnd at the end of this
                        // branch, and both are guarded by the same isTraceInProgress check.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-152164147, intValue, -1,
                                    "com.norledex.composeui.components.tooltip.ComposableSingletons$AdvancedRichTooltipKt.lambda$-152164147.<anonymous> (AdvancedRichTooltip.kt:327)");
                        }
                        // The Context from LocalContext is needed to construct the anchor View.
                        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        composer.startReplaceGroup(1849434622);
                        // On first composition rememberedValue returns the Empty sentinel, so the
                        // View is created once and stored. Later recompositions get back the same
                        // instance.
                        Object remembered = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (remembered == companion.getEmpty()) {
                            // Fixed-position anchor for the preview
                            View anchor = new View(context);
                            remembered = anchor;
                            // View.layout takes left, top, right and bottom, so this anchor spans
                            // x 100 to 150 and y 200 to 230. That is a 50 by 30 box with fixed
                            // bounds, set without attaching the View to any layout.
                            anchor.layout(100, 200, 150, 230);
                            composer.updateRememberedValue(remembered);
                        }
                        View view = (View) remembered;
                        composer.endReplaceGroup();
                        // This second remember group uses the same key as the first. Slots are
                        // read in order, so the anchor group must stay ahead of the dismiss group.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == companion.getEmpty()) {
                            // Created only on first composition and cast to Function0 below, then
                            // reused as the dismiss callback across recompositions, like the
                            // anchor.
                            rememberedDismiss = new ComposableDefaults(22);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // Elevation 0.0F and duration 0L are passed explicitly alongside the fixed
                        // title, text and label. The last two ints are the flag words for the
                        // call.
                        AdvancedRichTooltipKt.AdvancedRichTooltipOverlay_Y7b_7Ic(view, 0.0F,
                                "New feature: View your pending transactions",
                                "Pending transactions are now available and you can also filter them into their own view.",
                                "Got it", 0L, onDismiss, composer, 1600896, 34);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(781722100, intValue, -1,
                                    "com.norledex.composeui.components.tooltip.ComposableSingletons$AdvancedRichTooltipKt.lambda$781722100.<anonymous> (AdvancedRichTooltip.kt:358)");
                        }
                        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (remembered == companion.getEmpty()) {
                            // Fixed-position anchor for the preview
                            View anchor = new View(context);
                            remembered = anchor;
                            // This anchor spans x 50 to 100 and y 300 to 350, a 50 by 50 square
                            // placed lower and further left than in variant 0.
                            anchor.layout(50, 300, 100, 350);
                            composer.updateRememberedValue(remembered);
                        }
                        View view = (View) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1849434622);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == companion.getEmpty()) {
                            // Built with a different argument than in variant 0, giving this
                            // preview its own remembered dismiss callback.
                            rememberedDismiss = new ComposableDefaults(23);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // Same overlay call as variant 0 but with longer body text; the em dash is
                        // written as a Unicode escape inside the string.
                        AdvancedRichTooltipKt.AdvancedRichTooltipOverlay_Y7b_7Ic(view, 0.0F,
                                "Save time with self-serve actions",
                                "Use the 'More options' button (three dots) to quickly update your PIN, report a lost card, transfer funds and pay bills \u2014 all from one spot.",
                                "Got it", 0L, onDismiss, composer, 1600896, 34);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(591558635, intValue, -1,
                                    "com.norledex.composeui.components.tooltip.ComposableSingletons$ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipKt.lambda$591558635.<anonymous> (comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltip.kt:14)");
                        }
                        // Passes flags 0 and leaves all tooltip setup to
                        // PreviewAdvancedRichTooltip.
                        AdvancedRichTooltipKt.PreviewAdvancedRichTooltip(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1757186997, intValue, -1,
                                    "com.norledex.composeui.components.tooltip.ComposableSingletons$ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlayCustomWidthKt.lambda$-1757186997.<anonymous> (comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlayCustomWidth.kt:21)");
                        }
                        // Delegates to the custom-width overlay preview with flags 0.
                        AdvancedRichTooltipKt.PreviewAdvancedRichTooltipOverlayCustomWidth(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Reached by OVERLAY_PREVIEW (4) and by any variant value outside 0 to 3.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1091086195, intValue, -1,
                                    "com.norledex.composeui.components.tooltip.ComposableSingletons$ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlayKt.lambda$1091086195.<anonymous> (comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlay.kt:21)");
                        }
                        // Delegates to the standard overlay preview with flags 0.
                        AdvancedRichTooltipKt.PreviewAdvancedRichTooltipOverlay(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
