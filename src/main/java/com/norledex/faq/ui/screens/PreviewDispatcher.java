/*
 * Routes a composer to one composable picked by a variant number stored at construction. Variants
 * 0 to 28 each map to a fixed composable, covering the FAQ screens, several home-screen pieces and
 * a range of scene and screen composables from other packages; any other number falls to
 * RewardsIcon. Every branch passes the stored changed value with its lowest bit forced on, run
 * through updateChangedFlags, and returns Unit right after that single call.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.home.ui.AccountCardsHomeKt;
import com.norledex.home.ui.FinancialAdvisorWidgetKt;
import com.norledex.home.ui.FooterKt;
import com.norledex.home.ui.ReplaceDamagedCardScreenKt;
import com.norledex.home.ui.TilesHomeKt;
import com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationSceneKt;
import com.norledex.daltetra.ui.options.OptionsSceneKt;
import com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationSceneKt;
import com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsSceneKt;
import com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScreenKt;
import com.norledex.daltetra.ui.summary.SummarySceneKt;
import com.norledex.daltetra.ui.transactions.EligibleTransactionsTabScreenKt;
import com.norledex.linkaccount.ui.screens.LinkAccountErrorScreenKt;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the preview selected by {@code variant} with the stored changed flags. */
public final class PreviewDispatcher implements Function2 {
    /**
     * Selects the switch branch. The values 0 to 28 have their own cases, and anything else,
     * negatives included, reaches the default branch.
     */
    public final int variant;
    /**
     * Mask recorded when the object is built. It is final and is only ORed with 1 before each
     * call, never stored back.
     */
    public final int changed;

    /**
     * The constructor takes the mask first and the variant second, the reverse of the field order,
     * so new PreviewDispatcher(0, 5) selects variant 5 with a mask of 0.
     */
    public PreviewDispatcher(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Worked example: variant 5 with a stored mask of 6 calls PreviewFaqListScreenTablet with
        // updateChangedFlags(7), since 6 | 1 is 7. A mask that already has bit 0 set, such as 3,
        // stays 3.
        switch (this.variant) {
            // Variants 0 and 1 draw the tablet and French forms of the question-and-answer screen.
            case 0:
                ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreenTablet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreenFrench(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 2 to 5 draw the FAQ list screen in its default, medium, French and tablet
            // forms.
            case 2:
                FaqListScreenKt.PreviewFaqListScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                FaqListScreenKt.PreviewFaqListScreenMedium(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                FaqListScreenKt.PreviewFaqListScreenFrench(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                FaqListScreenKt.PreviewFaqListScreenTablet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 6 to 9 are the four AccountCardsHomeKt previews.
            case 6:
                AccountCardsHomeKt.AccountCardsHomeInvestorsEdgeAccountPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                AccountCardsHomeKt.AccountCardsHomePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                AccountCardsHomeKt.AccountCardsHomeInvestorsEdgeAccountNotActionablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                AccountCardsHomeKt.GhostAccountCardsHomePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variant 10 is the advisor widget preview; 11 to 13 are the footer previews, the last
            // two in French and tablet form.
            case 10:
                FinancialAdvisorWidgetKt.AdvisorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                FooterKt.FooterPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                FooterKt.FooterPreviewFr(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                FooterKt.FooterTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 14 and 15 are the damaged-card replacement previews, the verification
            // dialog first and then the content.
            case 14:
                ReplaceDamagedCardScreenKt.ReplaceDamagedCardVerificationDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ReplaceDamagedCardScreenKt.ContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 16 to 18 are the three TilesHomeKt previews.
            case 16:
                TilesHomeKt.TilesTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                TilesHomeKt.TilesSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                TilesHomeKt.TilesPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 19 to 22 call scene composables whose names do not mark them as previews;
            // like every other branch, they take only the composer and the flags.
            case 19:
                CancelConfirmationSceneKt.CancelConfirmationScene(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                OptionsSceneKt.OptionsScene(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                OptionsConfirmationSceneKt.OptionsConfirmationScene(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                PaymentPlanDetailsSceneKt.PaymentPlanDetailsScene(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 23 to 26 cover the payment plan details previews and the summary scene
            // preview.
            case 23:
                PaymentPlanDetailsSceneKt.PaymentPlanDetailsScenePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                PaymentPlanDetailsScreenKt.PaymentPlanDetailsScreenVariousFontsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                PaymentPlanDetailsScreenKt.PaymentPlanDetailsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                SummarySceneKt.SummaryScenePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 27 and 28 draw the empty eligible-transactions tab and the default
            // link-account error screen.
            case 27:
                EligibleTransactionsTabScreenKt.NoEligibleTransactionsTabScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                LinkAccountErrorScreenKt.LinkAccountErrorDefaultScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant outside 0 to 28 lands here, so an unmatched number draws RewardsIcon
            // instead of throwing.
            default:
                CIBCRewardsEntryPointKt.RewardsIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
