/*
 * Holds two preview bodies in one Function2 class and picks one with previewVariant: 0 selects the
 * standard screen preview and any other value selects the various-fonts preview. Both branches do
 * the same work: they build a plan details presenter from the stored view model and pass the pair
 * to PaymentPlanDetailsScreen. Only the trace key and label differ between them. previewVariant is
 * final, so the branch a given instance takes never changes.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel;
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModelPresentersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanDetailsPreview implements Function2 {
    /**
     * Chooses the branch: 0 runs the standard preview, and any other value, such as 1, falls
     * through to the default branch.
     */
    public final int previewVariant;
    public final DalteTraPlanDetailsViewModel viewModel;

    /**
     * The view model comes first and the variant second, so callers must keep this order even
     * though the fields are assigned the other way round.
     */
    public PaymentPlanDetailsPreview(DalteTraPlanDetailsViewModel dalteTraPlanDetailsViewModel, int previewVariant) {
        this.previewVariant = previewVariant;
        this.viewModel = dalteTraPlanDetailsViewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer $composer, int $changed) {
        switch (this.previewVariant) {
            case 0:
                // The same skip rule as the default branch: unchanged inputs with a skipping
                // composer leave the previous preview output in place.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-125715953, $changed, -1, "com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScreenPreview.<anonymous> (PaymentPlanDetailsScreen.kt:266)");
                }
                // A new presenter is created from the view model on every run that is not skipped;
                // it is not remembered across recompositions.
                PaymentPlanDetailsScreenKt.PaymentPlanDetailsScreen(this.viewModel, DalteTraPlanDetailsViewModelPresentersKt.createDalteTraPlanDetailsPresenter(this.viewModel), $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Skips this branch when the two low bits of $changed equal 2 and the composer
                // reports it can skip.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1331834934, $changed, -1, "com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScreenVariousFontsPreview.<anonymous> (PaymentPlanDetailsScreen.kt:277)");
                }
                // The various-fonts branch renders the same screen and presenter as case 0, so any
                // font difference must come from the caller's surrounding setup.
                PaymentPlanDetailsScreenKt.PaymentPlanDetailsScreen(this.viewModel, DalteTraPlanDetailsViewModelPresentersKt.createDalteTraPlanDetailsPresenter(this.viewModel), $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
