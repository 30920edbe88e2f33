/*
 * Holds three previews of the dynamic sending-limit UI behind one Function2 that Compose calls
 * with a Composer and a changed-flags integer. The instance's variant picks the branch. Variant 0
 * shows an informational inline alert, variant 1 shows the bottom sheet with an error state and
 * empty content, and any other value shows the bottom sheet with a filled limits table. Each
 * branch may skip itself, wraps its work in a balanced trace start and end, and returns Unit.
 */
package com.norledex.rallaren.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.alerts.AlertInlineState;
import com.norledex.composeui.components.alerts.InlineAlertType;
import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsFooter;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsRowContent;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsTableHeader;
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The three shared constants below are the intended instances. The constructor is public, so any
 * int is accepted, and values other than 0 and 1 render the filled bottom sheet.
 */
public final class LimitsPreviewComposables implements Function2 {

    /**
     * Each constant fixes its variant for life because the field is final. The names match the
     * branches: 0 is the inline alert, 1 is the error sheet and 2 is the filled sheet.
     */
    public static final LimitsPreviewComposables INLINE_ALERT = new LimitsPreviewComposables(0);
    public static final LimitsPreviewComposables ERROR_BOTTOM_SHEET = new LimitsPreviewComposables(1);
    public static final LimitsPreviewComposables BOTTOM_SHEET = new LimitsPreviewComposables(2);

    // Selects which preview this instance renders.
    public final int variant;

    public LimitsPreviewComposables(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // nothing is emitted and the composer jumps past this group. Otherwise the body
                // runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The end call further down checks the same condition, so a trace that was
                    // started here is always closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1950949270, intValue, -1, "com.norledex.rallaren.ui.views.ComposableSingletons$DynamicRallarenLimitsInlineAlertKt.lambda$-1950949270.<anonymous> (DynamicRallarenLimitsInlineAlert.kt:73)");
                    }
                    // The alert state carries a fixed message, two null fields and the INFO type.
                    // The leading null and the trailing 0 and 1 are left to the callee's own
                    // defaults handling.
                    DynamicRallarenLimitsInlineAlertKt.DynamicRallarenLimitsInlineAlert(null, new AlertInlineState(ComposeUtilsKt.isCibc(composer, 0), "Check your remaining sending limit", null, null, InlineAlertType.INFO), composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1955445592, intValue, -1, "com.norledex.rallaren.ui.views.ComposableSingletons$RallarenDynamicLimitBottomSheetKt.lambda$-1955445592.<anonymous> (RallarenDynamicLimitBottomSheet.kt:253)");
                    }
                    // This preview state has every nullable field null, the first three flags
                    // false, the fourth flag true and a fresh Throwable. That combination drives
                    // the sheet's error branch.
                    RallaRenDynamicLimitsUiState rallaRenDynamicLimitsUiState = new RallaRenDynamicLimitsUiState(null, null, null, null, null, null, null, false, false, false, true, new Throwable());
                    // The content has blank strings and an empty row list, so the table has
                    // nothing to draw in this preview.
                    RallarenDynamicLimitsBottomSheetUiContent rallarenDynamicLimitsBottomSheetUiContent = new RallarenDynamicLimitsBottomSheetUiContent("", new RallarenDynamicLimitsTableHeader("", ""), CollectionsKt.emptyList(), new RallarenDynamicLimitsFooter("", ""));
                    // The replace group around the remembered value keeps its slot stable, so each
                    // recomposition reuses the same slot.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // The lambda is stored only on the first pass, when the slot still holds the
                    // empty marker. Later passes reuse the same no-op dismiss instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    RallarenDynamicLimitBottomSheetKt.RallarenDynamicLimitsBottomSheet(rallaRenDynamicLimitsUiState, rallarenDynamicLimitsBottomSheetUiContent, onDismiss, composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-641537144, intValue, -1, "com.norledex.rallaren.ui.views.ComposableSingletons$RallarenDynamicLimitBottomSheetKt.lambda$-641537144.<anonymous> (RallarenDynamicLimitBottomSheet.kt:207)");
                    }
                    // Unlike the error preview, the fourth flag is false and the Throwable is
                    // null, so the sheet renders its normal content.
                    RallaRenDynamicLimitsUiState rallaRenDynamicLimitsUiState = new RallaRenDynamicLimitsUiState(null, null, null, null, null, null, null, false, false, false, false, null);
                    // The content builds three rows for 24 hours, 7 days and 30 days. Each row
                    // holds a period label, a limit line and two amount strings, followed by a
                    // footer with a reset question and answer text.
                    RallarenDynamicLimitsBottomSheetUiContent rallarenDynamicLimitsBottomSheetUiContent = new RallarenDynamicLimitsBottomSheetUiContent("Available to Send", new RallarenDynamicLimitsTableHeader("Period", "Remaining to send"), CollectionsKt.listOf(new RallarenDynamicLimitsRowContent[]{new RallarenDynamicLimitsRowContent("24 hours", "Limit: $3000.00", "$2000.00", "$2000.00"), new RallarenDynamicLimitsRowContent("7 days", "Limit: $10,000.00", "$8000.00", "$2000.00"), new RallarenDynamicLimitsRowContent("30 days", "Limit: $30,000.00", "$28,000.00", "$2000.00")}), new RallarenDynamicLimitsFooter("When do my limits reset ?", "Limits reset 24 hours after you send an e-Transfer.\n\n Note: If you stop an e-Transfer, your limit will reset accordingly."));
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    RallarenDynamicLimitBottomSheetKt.RallarenDynamicLimitsBottomSheet(rallaRenDynamicLimitsUiState, rallarenDynamicLimitsBottomSheetUiContent, onDismiss, composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
