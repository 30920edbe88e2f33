/*
 * Composes the magnifier action icon shown on the summary screen, tinted with the theme's surface
 * variant color and given no accessibility text. Its click handler wraps the captured view model
 * and is kept in a composition slot. The handler is rebuilt only on first composition or when a
 * different view model instance arrives. When the changed flags allow skipping and the composer is
 * skipping, nothing is recomposed.
 */
package com.norledex.daltetra.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.SummaryRetryAction;

public final class SummarySearchIconLambda implements Function2 {
    /**
     * Captured at construction and compared by identity against the previous composition to decide
     * whether the handler must be rebuilt.
     */
    public final DalteTraSummaryViewModel viewModel;

    public SummarySearchIconLambda(DalteTraSummaryViewModel dalteTraSummaryViewModel) {
        this.viewModel = dalteTraSummaryViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1613420619, intValue, -1, "com.norledex.daltetra.ui.summary.SummaryScene.<anonymous>.<anonymous>.<anonymous> (SummaryScene.kt:77)");
            }
            // Uses the same tint lookup as the back button, with the same arguments, so both
            // header actions get one color.
            int iconRes = R.drawable.ic_magnifier;
            int $stable = BankingTheme.$stable;
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, $stable, 5004770);
            DalteTraSummaryViewModel viewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // Recreate the click handler only when the view model instance changes
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SummaryRetryAction(viewModel, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Passes null for the content description, unlike the back button, which passes the
            // presenter's text.
            ActionIconKt.ActionIcon_uDo3WH8(null, iconRes, null, color, onClick, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
