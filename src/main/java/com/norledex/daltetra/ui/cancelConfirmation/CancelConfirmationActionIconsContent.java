/*
 * Draws the two trailing masthead icons of the cancel confirmation scene, a magnifier and an info
 * question mark, as a Compose lambda that takes a Composer and a changed mask. Each icon gets a
 * surface variant color from the theme helper and a click callback remembered in the composition,
 * so the same callback object is reused until the objects it captures change. The remembered slots
 * are read in a fixed order, magnifier first and then info, and that order must stay the same on
 * every pass.
 */
package com.norledex.daltetra.ui.cancelConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.billpayment.ui.ComposeCallbackAction;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel;
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelConfirmationActionIconsContent implements Function2 {
    public final DalteTraCancelConfirmationViewModel viewModel;
    public final DalteTraMastheadPresenter presenter;

    public CancelConfirmationActionIconsContent(DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel, DalteTraMastheadPresenter dalteTraMastheadPresenter) {
        this.viewModel = dalteTraCancelConfirmationViewModel;
        this.presenter = dalteTraMastheadPresenter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the mask equal 2 and the composer allows
        // skipping; for example a mask of 2 with skipping on takes the else branch, while a mask
        // of 0 gives 0 & 3 = 0 and always composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(947208508, intValue, -1, "com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationScene.<anonymous>.<anonymous>.<anonymous> (CancelConfirmationScene.kt:73)");
            }
            BankingTheme bankingTheme = BankingTheme.INSTANCE;
            int stable = BankingTheme.$stable;
            // The color helper also opens the replace group that is closed after remembering the callback.
            long searchColor = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, stable, 5004770);
            DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel = this.viewModel;
            // The callback is rebuilt only when the view model is a different instance from the
            // previous pass, or when the slot is still empty on the first composition.
            boolean changedInstance = composer.changedInstance(dalteTraCancelConfirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // This is the same wrapper class the back button uses, built here with 1 instead
                // of 0.
                rememberedValue = new CancelConfirmationActions(dalteTraCancelConfirmationViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // Closing the group after the remember and before the icon keeps each remembered
            // callback inside its own group.
            composer.endReplaceGroup();
            // The magnifier passes null where the info icon passes the presenter's accessibility
            // text.
            ActionIconKt.ActionIcon_uDo3WH8(null, R.drawable.ic_magnifier, null, searchColor, (Function0) rememberedValue, composer, 384, 1);
            DalteTraMastheadPresenter dalteTraMastheadPresenter = this.presenter;
            String moreInfoButtonAccessibilityText = dalteTraMastheadPresenter.getMoreInfoButtonAccessibilityText();
            long infoColor = AnalyticsUtils.getSurfaceVariantColor(bankingTheme, composer, stable, -1633490746);
            // The info callback captures both objects, so a change to either must rebuild it; the
            // non-short-circuit | runs both checks on every pass, which keeps the composer's slot
            // reads in a fixed order.
            boolean changed = composer.changedInstance(dalteTraCancelConfirmationViewModel) | composer.changedInstance(dalteTraMastheadPresenter);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ComposeCallbackAction(19, dalteTraCancelConfirmationViewModel, dalteTraMastheadPresenter);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, R.drawable.ic_info_question, moreInfoButtonAccessibilityText, infoColor, (Function0) rememberedValue2, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and the icons from the previous
            // pass stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
