/*
 * Composes the back-arrow action icon for the summary screen. The presenter supplies the
 * accessibility text, and the view model is captured in the click handler. The icon tint is read
 * from the banking theme through the composer. When the changed flags and the composer allow it,
 * the body is skipped entirely. Otherwise the handler is taken from the composition slot or
 * rebuilt, then passed with the icon, text and tint to ActionIcon.
 */
package com.norledex.daltetra.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter;
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.SummaryRetryAction;

public final class SummaryBackButtonLambda implements Function2 {
    /**
     * Read each time the body runs, not cached, to get the back button's accessibility label.
     */
    public final DalteTraMastheadPresenter presenter;
    public final DalteTraSummaryViewModel viewModel;

    public SummaryBackButtonLambda(DalteTraMastheadPresenter dalteTraMastheadPresenter, DalteTraSummaryViewModel dalteTraSummaryViewModel) {
        this.presenter = dalteTraMastheadPresenter;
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
                ComposerKt.traceEventStart(442211948, intValue, -1, "com.norledex.daltetra.ui.summary.SummaryScene.<anonymous>.<anonymous>.<anonymous> (SummaryScene.kt:68)");
            }
            int iconRes = R.drawable.ic_arrow_back;
            String backButtonAccessibilityText = this.presenter.getBackButtonAccessibilityText();
            int $stable = BankingTheme.$stable;
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, $stable, 5004770);
            DalteTraSummaryViewModel viewModel = this.viewModel;
            // Stores the view model in the slot table and reports whether it differs by identity
            // from the one stored last time; without this check the handler would keep calling an
            // old view model.
            boolean changedInstance = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // Recreate the click handler only when the view model instance changes
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SummaryRetryAction(viewModel, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, iconRes, backButtonAccessibilityText, color, onClick, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 needs a return value, so Unit is returned on both the skip path and the
        // compose path.
        return Unit.INSTANCE;
    }
}
