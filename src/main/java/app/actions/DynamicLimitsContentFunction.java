/*
 * Supplies the Compose content of the dynamic-limits bottom sheet as a function of a Composer and
 * a changed bitmask. Kind 0 draws RallarenDynamicLimitsBottomSheet from the fragment's uiState and
 * content and passes it a remembered Function0. Any other kind wraps BankingTheme around a new
 * kind-0 instance, so the theme encloses the sheet. Both kinds return Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent;
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState;
import com.norledex.rallaren.ui.views.RallarenDynamicLimitBottomSheetKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DynamicLimitsContentFunction implements Function2 {
    // 0: bottom sheet content, otherwise: themed wrapper around it
    public final int kind;
    /**
     * Its uiState and content are read on each composition, so each recomposition draws the
     * current values.
     */
    public final DynamicLimitsBottomSheetFragment fragment;

    public DynamicLimitsContentFunction(DynamicLimitsBottomSheetFragment dynamicLimitsBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = dynamicLimitsBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        DynamicLimitsBottomSheetFragment dynamicLimitsBottomSheetFragment = this.fragment;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Low two bits equal to 2 mean no argument changed. When the composer also allows
                // skipping, the whole group is reused and nothing is drawn again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace markers are emitted only while a composition trace is being recorded,
                    // and each start must be paired with the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-839655078, changed, -1, "com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (DynamicLimitsBottomSheetFragment.kt:25)");
                    }
                    RallaRenDynamicLimitsUiState rallaRenDynamicLimitsUiState = dynamicLimitsBottomSheetFragment.uiState;
                    RallarenDynamicLimitsBottomSheetUiContent content = dynamicLimitsBottomSheetFragment.content;
                    // The Function0 is cached in the composition, rebuilt only when the fragment
                    // instance changes or nothing is stored yet. Recompositions therefore hand the
                    // sheet the same object.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(dynamicLimitsBottomSheetFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionAccountsBottomSheet(dynamicLimitsBottomSheetFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    RallarenDynamicLimitBottomSheetKt.RallarenDynamicLimitsBottomSheet(rallaRenDynamicLimitsUiState, content, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(825938028, changed2, -1, "com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment.onCreateView.<anonymous> (DynamicLimitsBottomSheetFragment.kt:23)");
                    }
                    // The lambda key matches the trace key used in kind 0. The kind-0 instance is
                    // remembered, so the theme receives a stable content lambda across
                    // recompositions.
                    ThemeKt.BankingTheme(false, false, false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-839655078, true, new DynamicLimitsContentFunction(dynamicLimitsBottomSheetFragment, 0), composer2, 54), composer2, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
