/*
 * Shared restart lambda for seven composables across several features, chosen by an id the caller
 * passes in. Each instance stores one flag, three objects and the first call's changed mask.
 * invoke casts the objects back to the types its target needs and calls it again with the caller's
 * composer.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageForceSignOutScreenKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordionKt;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.threeds.ui.screens.TransactionData;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnTextFieldKt;
import com.norledex.threeds.ui.screens.verification.VerificationScreenKt;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2
{
    /**
     * Unlike GicComposeScreenLambda, the caller supplies id here. Values 0 to 5 pick a named case,
     * and every other value, negative ones included, reaches the verification screen branch.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changedFlags;

    /**
     * The two constructors differ only in whether the flag or the second object comes second in
     * the parameter list; both store to the same fields.
     */
    public ScreenContentLambda(final Object first, final boolean flag, final Object second, final Object third, final int changedFlags, final int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    public ScreenContentLambda(final Object first, final Object second, final boolean flag, final Object third, final int changedFlags, final int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // id selects the composable that this lambda recomposes
        switch (this.id) {
            case 0: {
                // Each branch ORs bit 0 into the stored mask so the composable recomposes on this
                // call even if its arguments are unchanged; p2 is ignored in every branch.
                GicBottomSheetsFragmentKt.GicCertSelectorSheetScreen((AccountDetailsGicViewModel.UiState)this.first, this.flag, (NavController)this.second, (AccountDetailsGicViewModel)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Here second and third are both Function0 callbacks, so the order in which the
                // caller passed them decides which parameter receives each one.
                ManageForceSignOutScreenKt.ManageForceSignOutScreen((ManageCardViewModel.UiState)this.first, this.flag, (Function0)this.second, (Function0)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)p1;
                // first must be the Modifier.Companion object itself; any other Modifier would
                // fail the cast.
                LoginScreenKt.RememberCardRow((Modifier.Companion)this.first, this.flag, (Function0)this.second, (Function1)this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                DropDownLinkedCardNotesAccordionKt.DropDownLinkedCardNotesAccordion((LinkAccountContent)this.first, this.flag, (Function0)this.second, (Function1)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                // second holds a WindowSize here rather than a callback. A caller that pairs an id
                // with the wrong argument types gets a ClassCastException only when invoke runs.
                ProfileScreenKt.ProfileScreen((MyProfileViewModel)this.first, this.flag, (WindowSize)this.second, (Function1)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer2 = (Composer)p1;
                // ClearTextButton takes one more int after the changed mask, passed as a constant.
                SignOnTextFieldKt.ClearTextButton((Modifier)this.first, (String)this.second, this.flag, (Function0)this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), 0);
                return Unit.INSTANCE;
            }
            default: {
                // The fallback branch: an id of 6, or any id outside 0 to 5, lands here.
                VerificationScreenKt.VerificationScreen((VerificationViewModel)this.first, (NavController)this.second, this.flag, (TransactionData)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
