/*
 * Draws the options masthead's trailing actions: a magnifier icon on every run, then a
 * question-mark info icon only while the presenter reports no error page. Both icons use the
 * theme's surface-variant tint. Their click callbacks live in remembered composition slots and are
 * rebuilt only when a captured view model or presenter instance changes. The info icon's label
 * comes from the presenter, while the magnifier is given none.
 */
package com.norledex.daltetra.ui.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.billpayment.ui.ComposeCallbackAction;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel;
import com.norledex.daltetra.ui.screens.options.presenters.MastHeadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsToolbarContent implements Function2 {
    public final DalteTraOptionsViewModel viewModel;
    public final MastHeadPresenter presenter;

    public OptionsToolbarContent(DalteTraOptionsViewModel dalteTraOptionsViewModel, MastHeadPresenter mastHeadPresenter) {
        this.viewModel = dalteTraOptionsViewModel;
        this.presenter = mastHeadPresenter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no input changed; when the composer also allows skipping,
        // the group is skipped and the earlier icons remain.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2095784013, changed, -1, "com.norledex.daltetra.ui.options.OptionsScene.<anonymous>.<anonymous>.<anonymous> (OptionsScene.kt:89)");
        }
        int ic_magnifier = R.drawable.ic_magnifier;
        long surfaceVariantColor = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 5004770);
        DalteTraOptionsViewModel dalteTraOptionsViewModel = this.viewModel;
        // The magnifier callback is rebuilt only if the view model instance changed or the slot is
        // empty on first composition; selector 1 sets it apart from the back-arrow callback.
        boolean changedInstance = composer.changedInstance(dalteTraOptionsViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new OptionsActionCallback(dalteTraOptionsViewModel, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // No accessibility label is passed for the magnifier, unlike the back and info icons.
        ActionIconKt.ActionIcon_uDo3WH8(null, ic_magnifier, null, surfaceVariantColor, (Function0) rememberedValue, composer, 384, 1);
        MastHeadPresenter mastHeadPresenter = this.presenter;
        // The flag is read on each run of invoke, so the info icon and its remembered callback are
        // added or dropped to match the presenter's value at that moment.
        if (!mastHeadPresenter.getShowErrorPage()) {
            int ic_info_question = R.drawable.ic_info_question;
            String moreInfoButtonAccessibilityText = mastHeadPresenter.getMoreInfoButtonAccessibilityText();
            long surfaceVariantColor2 = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, -1633490746);
            // Bitwise | rather than || makes both checks run every time, so the composer compares
            // the view model and the presenter on each pass.
            boolean changedInstance2 = composer.changedInstance(dalteTraOptionsViewModel) | composer.changedInstance(mastHeadPresenter);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // This callback captures both the view model and the presenter, which is why a
                // change in either one rebuilds it.
                rememberedValue2 = new ComposeCallbackAction(22, dalteTraOptionsViewModel, mastHeadPresenter);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The info icon takes its label from the presenter and its own tint lookup, separate
            // from the magnifier's.
            ActionIconKt.ActionIcon_uDo3WH8(null, ic_info_question, moreInfoButtonAccessibilityText, surfaceVariantColor2, (Function0) rememberedValue2, composer, 0, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
