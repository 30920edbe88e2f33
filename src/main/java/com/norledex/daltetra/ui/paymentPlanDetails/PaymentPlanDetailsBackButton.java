/*
 * Draws the back-arrow action icon for the plan details masthead as a composable lambda. When not
 * skipped, it reads the back-button accessibility label from the masthead presenter and resolves a
 * surface-variant colour from the banking theme. It then passes both to ActionIcon together with a
 * remembered click handler. That handler is a PaymentPlanDetailsClickAction built for the captured
 * view model with selector 0, and it is kept in the composition so recompositions reuse it.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter;
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanDetailsBackButton implements Function2 {
    public final DalteTraMastheadPresenter $mastheadPresenter;
    public final DalteTraPlanDetailsViewModel $viewModel;

    public PaymentPlanDetailsBackButton(DalteTraMastheadPresenter $mastheadPresenter, DalteTraPlanDetailsViewModel $viewModel) {
        this.$mastheadPresenter = $mastheadPresenter;
        this.$viewModel = $viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer $composer, int $changed) {
        // The two low bits of $changed equal 2 when no input changed; if the composer is also
        // skipping, the body is not run and the output already on screen stays.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1023781418, $changed, -1, "com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScene.<anonymous>.<anonymous>.<anonymous> (PaymentPlanDetailsScene.kt:64)");
        }
        int icon = R.drawable.ic_arrow_back;
        String backButtonAccessibilityText = this.$mastheadPresenter.getBackButtonAccessibilityText();
        long iconColor = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 5004770);
        DalteTraPlanDetailsViewModel viewModel = this.$viewModel;
        boolean changedInstance = $composer.changedInstance(viewModel);
        Object remembered = $composer.rememberedValue();
        // The handler is rebuilt on first composition, when the slot holds the empty marker, or
        // when a different view model instance arrives, so a click never reaches an old view
        // model.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PaymentPlanDetailsClickAction(viewModel, 0);
            $composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        // closes the replace group opened by the color helper
        $composer.endReplaceGroup();
        // Null goes in the first argument, and the presenter's accessibility text is handed to
        // ActionIcon with the icon and colour.
        ActionIconKt.ActionIcon_uDo3WH8(null, icon, backButtonAccessibilityText, iconColor, onClick, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
