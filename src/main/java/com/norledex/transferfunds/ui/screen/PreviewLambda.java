/*
 * Routes a single Function2 invocation to one of many preview or sample composables, with the
 * integer kind choosing the target. One class can therefore stand in for many small composable
 * callbacks. Both ints are fixed when the instance is built. On each call the Composer is
 * forwarded, and for every kind except 20 the stored changed flags are forwarded with bit 0 set.
 * The integer argument passed to invoke is read in every case, but only case 20 uses it.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.alerts.ui.components.AlertChangesBannerKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelAlertSwitchBoxKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelItemKt;
import com.norledex.app.alerts.ui.components.ManageMyAlertsCategoryBoxKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.CenterHeaderKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.VerifyInfoComponentKt;
import com.norledex.billpayment.ui.screens.AccountDetailsComponentKt;
import com.norledex.daltetra.ui.paymentPlanDetails.components.PaymentPlanDetailsFieldIconValueKt;
import com.norledex.daltetra.ui.plans.components.ExistingPlanTileKt;
import com.norledex.daltetra.ui.transactions.components.DalteTraEligibilityTileTransactiontKt;
import com.norledex.theme.CIBCTypographyKt;
import com.norledex.welcome.fragment.NotificationPermissionFragmentKt;
import com.norledex.welcome.fragment.PreWelcomeFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.AndroidContextProviderKt;

public final class PreviewLambda implements Function2 {
    /**
     * Selects the target composable. Values 0 through 28 each have their own case. Any other
     * value, including 29 or a negative number, falls into the default branch.
     */
    public final int kind;
    /**
     * Flags captured when the instance was created. They are reused unchanged on every invocation,
     * so repeated calls pass identical flags.
     */
    public final int changed;

    /**
     * The parameters come in the order changed, then kind, which is the reverse of the field
     * order. Swapping the two ints at a call site compiles fine but silently renders a different
     * preview.
     */
    public PreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume Compose's calling convention. A non-Composer first argument, or a
        // non-Integer second argument, throws ClassCastException, and a null second argument
        // throws NullPointerException.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // OR-ing with 1 forces the low bit on. For example, changed 0 becomes 1 and
                // changed 6 becomes 7. The low two bits are then 1 or 3, never 2, so a callee
                // using the (flags & 3) == 2 skip check seen in this package always runs its body.
                TransferConfirmationBottomSheetKt.CashAdvanceModalBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                TransferFundsErrorScreenKt.PreviewTransferFundsErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                TransferFundsFormScreenKt.TransferFundsMakeAPaymentDisclaimer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                WarmCardMessageScreenKt.WarmCardMessageScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                NotificationPermissionFragmentKt.NotificationScreenCIBCPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                NotificationPermissionFragmentKt.NotificationScreenSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                PreWelcomeFragmentKt.LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                CenterHeaderKt.CenterHeaderEnPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                CenterHeaderKt.CenterHeaderFrPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 9:
                VerifyInfoComponentKt.VerifyInfoComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                AccountDetailsComponentKt.AccountDisplayComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                AlertChangesBannerKt.AlertChangesBannerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                DeliveryChannelAlertSwitchBoxKt.DeliveryChannelAlertSwitchBoxPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                DeliveryChannelItemKt.DeliveryChannelItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                ManageMyAlertsCategoryBoxKt.ManageMyAlertsCategoryBoxPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                PaymentPlanDetailsFieldIconValueKt.PaymentPlanDetailsFieldIconValuePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                ExistingPlanTileKt.ActiveExistingPlanTilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                ExistingPlanTileKt.ClosedExistingPlanTilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 18:
                ExistingPlanTileKt.ProcessingExistingPlanTilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                DalteTraEligibilityTileTransactiontKt.EligibilityTileTransactionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                // This is the only branch that uses intValue and passes changed without OR-ing in
                // 1. It also returns the callee's result directly instead of Unit.
                return AndroidContextProviderKt.a(this.changed, composer, intValue);
            case 21:
                CIBCTypographyKt.BodyLinkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                CIBCTypographyKt.CaptionSemiBoldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                CIBCTypographyKt.BodySmallSemiBoldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                CIBCTypographyKt.ExtraLargePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 25:
                CIBCTypographyKt.CaptionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 26:
                CIBCTypographyKt.BodyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 27:
                CIBCTypographyKt.DisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 28:
                CIBCTypographyKt.BodySemiBoldLinkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Catches every kind not listed above, so an out-of-range kind still renders this
            // preview rather than failing.
            default:
                CIBCTypographyKt.HeadingSmallPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Reached by every branch except case 20, which has already returned.
        return Unit.INSTANCE;
    }
}
