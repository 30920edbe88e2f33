/*
 * Emits the search and info action icons in the options confirmation header from a captured view
 * model and header presenter. The body runs when the change flags do not permit skipping or the
 * composer is not skipping. On each run, every icon gets a click callback remembered in the
 * composer, rebuilt only when a captured input changes. Each icon is tinted with the theme's
 * surface-variant colour. The info icon also reads its accessibility text from the presenter.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.billpayment.ui.ComposeCallbackAction;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.MastHeadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionIconsContent implements Function2 {
    public final DalteTraOptionsConfirmationViewModel viewModel;
    public final MastHeadPresenter mastHeadPresenter;

    public ActionIconsContent(DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel, MastHeadPresenter mastHeadPresenter) {
        this.viewModel = dalteTraOptionsConfirmationViewModel;
        this.mastHeadPresenter = mastHeadPresenter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        MastHeadPresenter mastHeadPresenter = this.mastHeadPresenter;
        DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel = this.viewModel;
        // Skips only when the low two bits equal 2 and the composer allows it; flags 6 give 6 & 3
        // = 2 and may skip, while flags 1 give 1 and always run the body.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // Start and end are guarded by the same check, which keeps trace events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1642141864, changedFlags, -1, "com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationScene.<anonymous>.<anonymous>.<anonymous> (OptionsConfirmationScene.kt:76)");
            }
            int searchIcon = R.drawable.ic_magnifier;
            BankingTheme bankingTheme = BankingTheme.INSTANCE;
            int themeStability = BankingTheme.$stable;
            long surfaceVariantColor = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, themeStability, 5004770);
            // The callback is rebuilt only when the view model instance differs from the last pass
            // or nothing is remembered yet, so the icon keeps one stable callback across
            // recompositions.
            boolean viewModelChanged = composer.changedInstance(dalteTraOptionsConfirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Variant 1 backs the search icon; CloseIconContent uses variant 0 with the same
                // view model.
                rememberedValue = new ConfirmationActionCallback(dalteTraOptionsConfirmationViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, searchIcon, null, surfaceVariantColor, (Function0<Unit>) rememberedValue, composer, 384, 1);
            // The info icon is hidden while the error page is shown.
            if (!mastHeadPresenter.getShowErrorPage()) {
                int infoIcon = R.drawable.ic_info_question;
                String moreInfoButtonAccessibilityText = mastHeadPresenter.getMoreInfoButtonAccessibilityText();
                long surfaceVariantColor2 = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, themeStability, -1633490746);
                // The non-short-circuit | makes changedInstance run for both inputs on every pass,
                // so the composer records both even when the first already changed.
                boolean inputsChanged = composer.changedInstance(dalteTraOptionsConfirmationViewModel) | composer.changedInstance(mastHeadPresenter);
                Object infoRememberedValue = composer.rememberedValue();
                if (inputsChanged || infoRememberedValue == Composer.Companion.getEmpty()) {
                    // Captures both the view model and the presenter, which is why a change in
                    // either one rebuilds it.
                    infoRememberedValue = new ComposeCallbackAction(25, dalteTraOptionsConfirmationViewModel, mastHeadPresenter);
                    composer.updateRememberedValue(infoRememberedValue);
                }
                composer.endReplaceGroup();
                ActionIconKt.ActionIcon_uDo3WH8(null, infoIcon, moreInfoButtonAccessibilityText, surfaceVariantColor2, (Function0<Unit>) infoRememberedValue, composer, 0, 1);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves what the previous composition emitted for both icons in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
