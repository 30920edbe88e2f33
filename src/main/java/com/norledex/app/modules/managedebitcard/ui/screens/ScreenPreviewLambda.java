/*
 * Dispatches to one of thirty preview composables chosen by an integer kind, and forwards saved
 * changed flags to it. One class covers previews from nine holders, so a caller only picks a kind
 * and supplies flags. Every branch passes the same value, the stored changed with bit 0 set and
 * run through updateChangedFlags, and then returns Unit. Kinds 0 to 28 each name one preview, and
 * any other number reaches the DigitalAssetFragmentKt preview.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelLoginCardDialogsKt;
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelPreLockDialogsKt;
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelUnlockDialogsKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Immutable, so the same instance can be invoked repeatedly and always reaches the same preview.
 */
public final class ScreenPreviewLambda implements Function2 {

    // Selects which preview is rendered
    public final int kind;

    /**
     * Changed flags saved from the original call. Every branch sets bit 0 on them before use.
     */
    public final int changed;

    /**
     * The constructor takes changed first and kind second. For example, new ScreenPreviewLambda(0,
     * 5) selects kind 5 with saved flags 0.
     */
    public ScreenPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // There is no range check, so negative values and values above 28 both take the default
        // branch instead of failing.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 are the credit and debit card option previews.
                CardOptionsScreenKt.PreviewCreditShowCardOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CardOptionsScreenKt.PreviewDebitShowCardOption(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only hub entry.
                MMCHubScreenKt.PreviewDebitHub(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 cover the force sign-out dialog and its expanded content.
                ManageForceSignOutScreenKt.DebitForceSignOutDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ManageForceSignOutScreenKt.DebitForceSignOutContentExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 show the warning and success banners from the selected-card
                // screen.
                ManageSelectedCardScreenKt.PreviewDebitNotificationBannerWarning(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ManageSelectedCardScreenKt.PreviewDebitNotificationBannerSuccess(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 14 all call EvvaVelLoginCardDialogsKt. Standard and expanded variants
                // are interleaved, so a kind cannot be inferred from its neighbours.
                EvvaVelLoginCardDialogsKt.LoginCardPreLockDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                EvvaVelLoginCardDialogsKt.LoginCardPreLockContinueDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                EvvaVelLoginCardDialogsKt.LoginCardPreUnlockDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                EvvaVelLoginCardDialogsKt.LoginCardRestrictedUnlockDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                EvvaVelLoginCardDialogsKt.LoginCardRestrictedUnlockDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                EvvaVelLoginCardDialogsKt.LoginCardPreLockContinueDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                EvvaVelLoginCardDialogsKt.LoginCardPreLockDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                EvvaVelLoginCardDialogsKt.LoginCardPreUnlockDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 to 18 pair expanded and standard variants of the pre-lock and post-lock
                // previews.
                EvvaVelPreLockDialogsKt.DebitPreLockDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                EvvaVelPreLockDialogsKt.DebitPreLockDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                EvvaVelPreLockDialogsKt.DebitPostLockDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                EvvaVelPreLockDialogsKt.DebitPostLockDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 20 are the expanded and small variants of the unlock success
                // preview.
                EvvaVelUnlockDialogsKt.EvvaVelUnlockSuccessfulDialogExpandedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                EvvaVelUnlockDialogsKt.EvvaVelUnlockSuccessfulDialogSmallPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 to 28 all call ChoosePinScreenKt, including error-screen and tablet
                // variants.
                ChoosePinScreenKt.StaticHtmlErrorScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ChoosePinScreenKt.ChoosePinScreenNoCreditPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ChoosePinScreenKt.ChoosePinScreenCreditPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ChoosePinScreenKt.StaticErrorScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ChoosePinScreenKt.ChoosePinItemContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ChoosePinScreenKt.ChoosePinScreenPreviewTabletPortrait(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ChoosePinScreenKt.ChoosePinGroupPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ChoosePinScreenKt.ChoosePinScreenPreviewTablet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Fallback for every kind outside 0 to 28. Adding a case above 28 changes what
                // that kind renders.
                DigitalAssetFragmentKt.DigitalAssetIdentityVerificationQCUserScreenFRPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
