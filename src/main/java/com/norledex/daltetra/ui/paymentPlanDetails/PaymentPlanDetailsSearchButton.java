/*
 * Draws the magnifier action icon in the plan details scene. It follows the same steps as the back
 * button but uses no masthead presenter. A surface-variant colour from the banking theme and a
 * remembered click handler go to ActionIcon. The handler is a PaymentPlanDetailsClickAction for
 * the captured view model with selector 1, where the back button uses 0, and it stays cached in
 * the composition until the view model instance changes.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.daltetra.ui.components.ActionIconKt;
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanDetailsSearchButton implements Function2 {
    /**
     * The only captured input; a change of this instance is what invalidates the cached click
     * handler.
     */
    public final DalteTraPlanDetailsViewModel $viewModel;

    public PaymentPlanDetailsSearchButton(DalteTraPlanDetailsViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1924849353, $changed, -1, "com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScene.<anonymous>.<anonymous>.<anonymous> (PaymentPlanDetailsScene.kt:74)");
        }
        int icon = R.drawable.ic_magnifier;
        long iconColor = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 5004770);
        DalteTraPlanDetailsViewModel viewModel = this.$viewModel;
        boolean changedInstance = $composer.changedInstance(viewModel);
        Object remembered = $composer.rememberedValue();
        // The handler is rebuilt on first composition, when the slot is empty, or when a different
        // view model is passed, so the remembered action stays tied to the current view model.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PaymentPlanDetailsClickAction(viewModel, 1);
            $composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        // closes the replace group opened by the color helper
        $composer.endReplaceGroup();
        // Null is passed where the back button passes its accessibility text, and the changed mask
        // is 384 instead of 0.
        ActionIconKt.ActionIcon_uDo3WH8(null, icon, null, iconColor, onClick, $composer, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
