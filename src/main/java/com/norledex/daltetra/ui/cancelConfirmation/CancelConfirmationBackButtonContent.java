/*
 * Draws the close icon of the cancel confirmation masthead as a Compose lambda that takes a
 * Composer and a changed mask. The presenter supplies the accessibility text, the theme helper
 * supplies the color, and a remembered CancelConfirmationActions built with 0 serves as the click
 * callback. The fields hold the view model and presenter captured when the scene builds this
 * lambda.
 */
package com.norledex.daltetra.ui.cancelConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel;
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelConfirmationBackButtonContent implements Function2 {
    public final DalteTraMastheadPresenter presenter;
    public final DalteTraCancelConfirmationViewModel viewModel;

    public CancelConfirmationBackButtonContent(DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel, DalteTraMastheadPresenter dalteTraMastheadPresenter) {
        this.presenter = dalteTraMastheadPresenter;
        this.viewModel = dalteTraCancelConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With a mask whose low two bits are 2, such as 6 (6 & 3 = 2), and a skipping composer,
        // nothing is recomposed; any other combination draws the icon.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46140573, intValue, -1, "com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationScene.<anonymous>.<anonymous>.<anonymous> (CancelConfirmationScene.kt:54)");
            }
            DalteTraMastheadPresenter dalteTraMastheadPresenter = this.presenter;
            // The text is read on every pass rather than remembered, so new text from the
            // presenter shows on the next recomposition.
            String backButtonAccessibilityText = dalteTraMastheadPresenter.getBackButtonAccessibilityText();
            // The color helper also opens the replace group that is closed below.
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 5004770);
            DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel = this.viewModel;
            // Only the view model's identity keys the callback, because the callback captures the
            // view model and not the presenter; a new presenter therefore does not rebuild it.
            boolean changedInstance = composer.changedInstance(dalteTraCancelConfirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CancelConfirmationActions(dalteTraCancelConfirmationViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Leaving this call out would leave the group open and break the nesting of every
            // group composed after it.
            composer.endReplaceGroup();
            // A click invokes the remembered callback, which stays the same object across passes
            // while the view model instance is unchanged.
            ActionIconKt.ActionIcon_uDo3WH8(null, R.drawable.ic_close_white, backButtonAccessibilityText, color, (Function0) rememberedValue, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
