/*
 * Funnels the two-argument Function2 call into one of thirty composables that each take only a
 * Composer and a changed-flags int, so one class serves many preview lambdas. kind, fixed at
 * construction, picks the target: 0 to 28 each name one, and every other value falls to the tile
 * banner preview in the default branch. flags is the only other state. Every branch follows the
 * same path: unbox changedArg, cast composerArg, set the lowest bit of flags, pass it through the
 * runtime's updateChangedFlags, call the target with the Composer, then return Unit.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {
    /**
     * Branch selector for invoke; values outside 0 to 28, such as 29 or -1, raise no error and
     * reach the default branch, so a wrong value renders the tile banner preview instead of
     * failing.
     */
    public final int kind;
    /**
     * Changed-flags word forwarded on every call; invoke never writes it back, so repeated
     * invocations pass the same adjusted value.
     */
    public final int flags;

    public PreviewComposableLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * composerArg must be the Composer and changedArg a boxed Integer; a different type throws
     * ClassCastException before any preview runs.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // Branches share no state and each returns Unit.INSTANCE, as a Unit-returning Function2
        // must; renumbering a case changes which composable an existing kind value shows.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // Runs only after changedArg was unboxed: a null changedArg throws
                // NullPointerException there, and a composerArg that is not a Composer fails at
                // this cast, both before the target composable is called.
                Composer composer = (Composer) composerArg;
                // With flags 6, 6 | 1 gives 7 before updateChangedFlags adjusts it; with flags 7
                // the OR changes nothing, so the lowest bit is always set whatever the creator
                // passed.
                com.norledex.otvc.ui.views.OtvcWarningVComposableViewKt.PreviewOtvcWarningComposable(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                Composer composer2 = (Composer) composerArg;
                // Cases 1 to 4 reach four variants of one global alert preview, differing only in
                // the alert type named by each function.
                com.norledex.composeui.components.alerts.AlertGlobalKt.AlertGlobalWarningPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                Composer composer3 = (Composer) composerArg;
                com.norledex.composeui.components.alerts.AlertGlobalKt.AlertGlobalInfoPreview(composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                Composer composer4 = (Composer) composerArg;
                com.norledex.composeui.components.alerts.AlertGlobalKt.AlertGlobalSuccessPreview(composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                Composer composer5 = (Composer) composerArg;
                com.norledex.composeui.components.alerts.AlertGlobalKt.AlertGlobalErrorPreview(composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                Composer composer6 = (Composer) composerArg;
                // Cases 5 to 7 cover the inline alert previews, which here come in warning, error
                // and info only, with no success variant.
                com.norledex.composeui.components.alerts.InlineAlertsKt.InlineWarningAlertPreview(composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                Composer composer7 = (Composer) composerArg;
                com.norledex.composeui.components.alerts.InlineAlertsKt.InlineErrorAlertPreview(composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                Composer composer8 = (Composer) composerArg;
                com.norledex.composeui.components.alerts.InlineAlertsKt.InlineInfoAlertPreview(composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                Composer composer9 = (Composer) composerArg;
                // Cases 8 to 11 pick the registration screen by both form factor and language: 8
                // is tablet English, 9 non-tablet English, 10 tablet French and 11 non-tablet
                // French.
                com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreenTabletEnglishPreview(composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                Composer composer10 = (Composer) composerArg;
                com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreenEnglishPreview(composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).intValue();
                Composer composer11 = (Composer) composerArg;
                com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreenTabletFrenchPreview(composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).intValue();
                Composer composer12 = (Composer) composerArg;
                com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreenFrenchPreview(composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).intValue();
                Composer composer13 = (Composer) composerArg;
                com.norledex.app.modules.activatecard.fragments.PayProOfferFragmentKt.PreviewPayProView(composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).intValue();
                Composer composer14 = (Composer) composerArg;
                // Case 13 reaches a button-with-icon preview; like every branch it passes only the
                // Composer and adjusted flags, since the target takes no other arguments.
                com.norledex.composeui.components.button.ButtonIconKt.ButtonIconPreview(composer14, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedArg).intValue();
                Composer composer15 = (Composer) composerArg;
                // Cases 14 to 16 belong to the debit card components: two dialog button layouts,
                // regular and expanded, then a login info banner.
                com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt.DebitRegularDialogButtonsPreview(composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).intValue();
                Composer composer16 = (Composer) composerArg;
                com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt.DebitExpandedDialogButtonsPreview(composer16, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedArg).intValue();
                Composer composer17 = (Composer) composerArg;
                com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt.LoginCardInfoBannerPreview(composer17, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedArg).intValue();
                Composer composer18 = (Composer) composerArg;
                // Cases 17 to 20 split tertiary buttons by style and colour: 17 and 18 are button
                // previews in grey then white, 19 and 20 text-button previews in white then grey,
                // so the colour order flips between the pairs.
                com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt.TertiaryButtonGreyShowKasePreview(composer18, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changedArg).intValue();
                Composer composer19 = (Composer) composerArg;
                com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt.TertiaryButtonWhiteShowKasePreview(composer19, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) changedArg).intValue();
                Composer composer20 = (Composer) composerArg;
                com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt.TertiaryTextButtonWhiteShowKasePreview(composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changedArg).intValue();
                Composer composer21 = (Composer) composerArg;
                com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt.TertiaryTextButtonGreyShowKasePreview(composer21, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changedArg).intValue();
                Composer composer22 = (Composer) composerArg;
                com.norledex.composeui.components.text.InteracItalicizedTextKt.PreviewInteracItalicizedText(composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) changedArg).intValue();
                Composer composer23 = (Composer) composerArg;
                // Cases 22 and 23 render the same clickable card preview at shrunk and normal
                // screen size.
                com.norledex.faq.ui.components.CustomClickableCardKt.ShrunkScreenPreview(composer23, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) changedArg).intValue();
                Composer composer24 = (Composer) composerArg;
                com.norledex.faq.ui.components.CustomClickableCardKt.NormalScreenPreview(composer24, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) changedArg).intValue();
                Composer composer25 = (Composer) composerArg;
                // Case 24 previews the empty screen from the same components package as cases 22,
                // 23, 25 and 26.
                com.norledex.faq.ui.components.EmptyScreenKt.EmptyScreenPreview(composer25, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changedArg).intValue();
                Composer composer26 = (Composer) composerArg;
                com.norledex.faq.ui.components.LoadingShieldKt.LoadingShieldPreview(composer26, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) changedArg).intValue();
                Composer composer27 = (Composer) composerArg;
                // Unlike case 25, which calls the preview, case 26 calls the loading shield
                // composable directly; both take the same Composer and flags.
                com.norledex.faq.ui.components.LoadingShieldKt.LoadingShield(composer27, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changedArg).intValue();
                Composer composer28 = (Composer) composerArg;
                // Cases 27 and 28 and the default branch all target tile banner previews, so every
                // kind from 27 upward lands in the same file.
                com.norledex.composeui.components.tiles.TileBannerKt.TitleBannerWithoutTrailingIconSurfaceVariantPreview(composer28, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) changedArg).intValue();
                Composer composer29 = (Composer) composerArg;
                com.norledex.composeui.components.tiles.TileBannerKt.TitleBannerWithLinkAndWithoutTrailingIconSurfaceVariantPreview(composer29, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Catches every kind not matched above, including negatives, without checking the
            // value, so this is the target for 29 and for any stray value.
            default:
                ((Integer) changedArg).intValue();
                Composer composer30 = (Composer) composerArg;
                com.norledex.composeui.components.tiles.TileBannerKt.TitleBannerWithTrailingAndLeadingIconSurfacePreview(composer30, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
