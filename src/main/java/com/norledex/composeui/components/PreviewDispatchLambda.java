/*
 * Restarts one of thirty preview composables during recomposition, chosen by an integer variant
 * given at construction along with the saved changed flags. invoke casts the composer, switches on
 * variant and calls the matching no-argument preview. It passes the flags with 1 OR-ed in and
 * normalized through updateChangedFlags, and every branch returns Unit. The previews cover general
 * components, chat buttons, tooltips, an error page, several screens and an FAQ screen.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.composeui.components.chat.ChatbotFabInLazyListKt;
import com.norledex.composeui.components.chat.ProactiveChatFABComponentKt;
import com.norledex.composeui.components.listcell.ListCellActionKt;
import com.norledex.composeui.components.tooltip.AdvancedRichTooltipKt;
import com.norledex.composeui.screens.FullPageErrorScreenKt;
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreenKt;
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreenKt;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreenKt;
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsInlineAlertKt;
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatchLambda implements Function2 {
    // Selects which preview composable this lambda restarts
    public final int variant;
    /**
     * These flags come from the original call. OR-ing in 1 on each restart sets the bit that
     * forces the preview to recompose instead of skipping.
     */
    public final int changed;

    /**
     * Arguments arrive as changed then variant, the reverse of the field declarations. Passing
     * them swapped would let the flags pick the preview and make the variant act as flags.
     */
    public PreviewDispatchLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Values 0 to 28 each select one preview. Any other value, including a negative one,
        // reaches the default branch and shows the FAQ question-and-answer preview. For example,
        // variant 13 restarts the rich tooltip overlay preview, and variant 42 restarts the FAQ
        // preview.
        switch (this.variant) {
            case 0:
                ScamWarningScreenData screenData = ScamWarningScreenKt.previewScreenData;
                // Variant 0 restarts the scam warning screen preview.
                ScamWarningScreenKt.PreviewScamWarningScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Variant 1 restarts the info banner card preview.
                SubHeaderWithListKt.InfoBannerCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Variants 2 to 6 all restart text field previews: one extra named preview, then
                // the error, disabled, warning and plain states.
                TextFieldGeneralKt.TextFieldShowKasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                TextFieldGeneralKt.TextFieldGeneralErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                TextFieldGeneralKt.TextFieldGeneralDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                TextFieldGeneralKt.TextFieldGeneralWarningPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                TextFieldGeneralKt.TextFieldGeneralPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Variants 7 and 8 restart the two chat button previews.
                ChatbotFabInLazyListKt.ChatFabPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ProactiveChatFABComponentKt.PreviewProactiveChatFABComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                // Variants 9 to 12 restart four action cell previews. They differ in name prefix
                // and in a white versus light grey background.
                ListCellActionKt.SIMPLIICWhiteActionCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ListCellActionKt.CIBCLightGreyActionCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ListCellActionKt.CIBCWhiteActionCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ListCellActionKt.SIMPLIILightGreyActionCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                // Variants 13 to 15 restart the rich tooltip previews: overlay, plain, and overlay
                // with a custom width.
                AdvancedRichTooltipKt.PreviewAdvancedRichTooltipOverlay(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                AdvancedRichTooltipKt.PreviewAdvancedRichTooltip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                AdvancedRichTooltipKt.PreviewAdvancedRichTooltipOverlayCustomWidth(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Variants 16 to 19 restart the full page error previews at different size classes
                // and orientations.
                FullPageErrorScreenKt.PreviewFullScreenErrorContentMediumCompact(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                FullPageErrorScreenKt.PreviewFullScreenErrorContentSmallCompact(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                FullPageErrorScreenKt.PreviewFullScreenErrorContentExpandedLandscape(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                FullPageErrorScreenKt.PreviewFullScreenErrorContentExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                // Variants 20 to 27 restart screen previews from the edesauthmobile package. Some
                // screens offer more than one content preview; for example, variants 23, 24 and 25
                // all belong to the electronic access agreement screen.
                CardDetailsScreenKt.PreviewContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ConfirmationScreenKt.PreviewContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ConfirmationScreenKt.PreviewSecondaryContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ElectronicAccessAgreementScreenKt.PreviewContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ElectronicAccessAgreementScreenKt.PreviewSecondaryContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ElectronicAccessAgreementScreenKt.PreviewTertiaryContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                LoginScreenKt.PreviewContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                // Variant 27 calls previewContent, which starts with a lower-case letter, unlike
                // the PreviewContent functions of the other screens.
                NewPasswordScreenKt.previewContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                // Variant 28 restarts the limits inline alert preview.
                DynamicRallarenLimitsInlineAlertKt.DynamicRallarenLimitsInlineAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
