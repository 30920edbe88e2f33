/*
 * Emits the close icon in the options confirmation header, labelled with the presenter's
 * back-button accessibility text and tinted with the theme's surface-variant colour. It uses the
 * same skip test, tracing and remembered-callback pattern as the header's search and info icons.
 * Only the view model keys the remembered callback, because the presenter is read only for the
 * label.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.MastHeadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public final DalteTraOptionsConfirmationViewModel viewModel;
    public final MastHeadPresenter mastHeadPresenter;

    /**
     * Assignment order differs from parameter order, which has no effect since the two fields are
     * independent.
     */
    public CloseIconContent(DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel, MastHeadPresenter mastHeadPresenter) {
        this.mastHeadPresenter = mastHeadPresenter;
        this.viewModel = dalteTraOptionsConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel = this.viewModel;
        MastHeadPresenter mastHeadPresenter = this.mastHeadPresenter;
        // Flags 0 always run the body; only low bits equal to 2 together with a skipping composer
        // reach the else branch.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1472890279, changedFlags, -1, "com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationScene.<anonymous>.<anonymous>.<anonymous> (OptionsConfirmationScene.kt:61)");
            }
            int closeIcon = R.drawable.ic_close_white;
            // Read on every run of the body, so new label text shows without rebuilding the
            // callback.
            String backButtonAccessibilityText = mastHeadPresenter.getBackButtonAccessibilityText();
            BankingTheme bankingTheme = BankingTheme.INSTANCE;
            int themeStability = BankingTheme.$stable;
            long surfaceVariantColor = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, themeStability, 5004770);
            boolean viewModelChanged = composer.changedInstance(dalteTraOptionsConfirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            // Keyed only on the view model, so a new presenter instance on its own reuses the
            // remembered callback.
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Variant 0 of ConfirmationActionCallback, distinct from the variant 1 behind the
                // search icon.
                rememberedValue = new ConfirmationActionCallback(dalteTraOptionsConfirmationViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, closeIcon, backButtonAccessibilityText, surfaceVariantColor, (Function0<Unit>) rememberedValue, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the close icon emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
