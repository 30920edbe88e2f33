/*
 * Draws the back-arrow action icon in the options masthead as a Compose content lambda. invoke
 * gets the label from the presenter, resolves the theme's surface-variant tint and hands both,
 * with a click callback bound to the view model, to ActionIcon. The callback sits in a remembered
 * composition slot, so recompositions reuse it until the view model instance changes.
 */
package com.norledex.daltetra.ui.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel;
import com.norledex.daltetra.ui.screens.options.presenters.MastHeadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MastHeadActionIconContent implements Function2 {
    public final MastHeadPresenter presenter;
    public final DalteTraOptionsViewModel viewModel;

    public MastHeadActionIconContent(DalteTraOptionsViewModel dalteTraOptionsViewModel, MastHeadPresenter mastHeadPresenter) {
        this.presenter = mastHeadPresenter;
        this.viewModel = dalteTraOptionsViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no argument changed; if the composer also permits skipping,
        // the whole group is skipped and the previous output stays in place.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace events are only emitted while a trace is running; this start is paired with the
        // traceEventEnd call before returning.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(914120754, changed, -1, "com.norledex.daltetra.ui.options.OptionsScene.<anonymous>.<anonymous>.<anonymous> (OptionsScene.kt:73)");
        }
        int ic_arrow_back = R.drawable.ic_arrow_back;
        String backButtonAccessibilityText = this.presenter.getBackButtonAccessibilityText();
        BankingTheme bankingTheme = BankingTheme.INSTANCE;
        int stable = BankingTheme.$stable;
        long surfaceVariantColor = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, stable, 5004770);
        DalteTraOptionsViewModel dalteTraOptionsViewModel = this.viewModel;
        // A new callback is built only when the view model differs from the one seen last time or
        // the slot is still empty on first composition; otherwise the stored instance is reused,
        // so ActionIcon receives the same object across recompositions.
        boolean changedInstance = composer.changedInstance(dalteTraOptionsViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Selector 0 marks this callback apart from the one built with 1 for the toolbar's
            // magnifier icon.
            rememberedValue = new OptionsActionCallback(dalteTraOptionsViewModel, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ActionIconKt.ActionIcon_uDo3WH8(null, ic_arrow_back, backButtonAccessibilityText, surfaceVariantColor, (Function0) rememberedValue, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
