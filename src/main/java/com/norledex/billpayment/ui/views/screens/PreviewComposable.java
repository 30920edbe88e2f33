/*
 * Maps one stored integer to one of thirty preview calls, so a single Function2 type can replay
 * any of them. The caller fixes the preview index and its change flags at construction. invoke
 * takes the Composer, discards the second argument and calls the preview chosen by the index. It
 * always passes the flags with their lowest bit set through updateChangedFlags. Indices 0 to 28
 * each select a named preview, and every other value falls through to the scam warning tablet
 * preview.
 */
package com.norledex.billpayment.ui.views.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreenKt;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletViewKt;
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreenKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsDetailsScreenKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.TabContentKt;
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreenKt;
import com.norledex.billpayment.ui.views.screens.managepayee.EmptyPayeeScreenKt;
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeesScreenKt;
import com.norledex.billpayment.ui.views.screens.payabill.AutoPayBillTabletKt;
import com.norledex.billpayment.ui.views.screens.payabill.BillPaymentConfirmationScreenKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillConfirmationTabletScreenKt;
import com.norledex.composeui.components.BadgeIndicatorKt;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    /**
     * Chooses the preview. Only 0 to 28 have their own case; anything else, including a negative
     * number, reaches default.
     */
    public final int previewIndex;
    /**
     * Change flags from the first call, reapplied with the lowest bit set on every invoke.
     */
    public final int changedFlags;

    /**
     * Flags come first and the index second, the reverse of the field order. new
     * PreviewComposable(0, 5) shows preview 5, the merchant bill sample. new PreviewComposable(5,
     * 0) shows preview 0, the default full-error screen, with flags updateChangedFlags(5).
     */
    public PreviewComposable(int changedFlags, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int previewIndex = this.previewIndex;
        int changedFlags = this.changedFlags;
        // Each case ends in its own return, so exactly one preview is composed per invoke and no
        // case falls into the next.
        switch (previewIndex) {
            // Cases 0 and 1 are the two full-error previews, default and network.
            case 0:
                // Every case builds its flags the same way. Example: with changedFlags 0 the
                // preview receives updateChangedFlags(1), and with 2 it receives
                // updateChangedFlags(3).
                FullErrorScreenKt.PreviewFullErrorScreenDefault(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                FullErrorScreenKt.PreviewFullErrorScreenNetwork(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 2 to 5 cover adding a payee: confirmation success, confirmation with no
            // response, the tablet dialog and the merchant bill sample.
            case 2:
                AddPayeeConfirmationScreenKt.PreviewAddPayeeConfirmationScreenSuccess(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                AddPayeeConfirmationScreenKt.PreviewAddPayeeConfirmationScreenNoResponse(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                AddPayeeDialogTabletViewKt.AddPayeeDialogTabletViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                MerchantBillSampleScreenKt.MerchantBillSampleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 6 to 10 cover cancelling bill payments. They are the history tabs, the cancel
            // confirmation, the preview in the details screen file, and the transaction list with
            // and without entries.
            case 6:
                CancelBIllPaymentsHistoryScreenKt.PreviewTabs(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                CancelBillPaymentConfirmationScreenKt.CancelBillPaymentConfirmationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                CancelBillPaymentsDetailsScreenKt.BillPaymentConfirmationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                TabContentKt.BillPaymentTransactionsListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                TabContentKt.BillPaymentNoTransactionsAllPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 11 to 13 cover managing payees: editing, the empty payee screen and the manage
            // screen.
            case 11:
                EditPayeeScreenKt.EditPayeeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                EmptyPayeeScreenKt.EmptyPayeeCibcScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ManagePayeesScreenKt.ManagePayeesScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 14 to 16 cover paying a bill. Case 14 calls AutoPayBillTabletScreen with only
            // a Composer and flags, the same shape as the preview calls.
            case 14:
                AutoPayBillTabletKt.AutoPayBillTabletScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                BillPaymentConfirmationScreenKt.BillPaymentConfirmationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                PayABillConfirmationTabletScreenKt.PayABillConfirmationTabletScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Cases 17 to 28 cover shared components. 17 is the badge indicator, and 18 to 28 are
            // masthead variants such as one action icon, a back button with a centred title, no
            // action icons, null image and initials, and a long title.
            case 17:
                BadgeIndicatorKt.BadgeIndicatorShowKasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                MastheadKt.MastheadShowkaseOneActionIconPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                MastheadKt.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                MastheadKt.MastheadShowKaseBackButtonCentredTitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                MastheadKt.MastheadShowKaseBackButtonCentredTitleOneActionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                MastheadKt.MastheadShowkasePrivateWealthPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                MastheadKt.MastheadShowkasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                MastheadKt.MastheadShowkaseImageAndInitialsBeingNullPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                MastheadKt.MastheadShowkaseNoActionIconsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                MastheadKt.MastheadShowkaseNoHamburgerMenuPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                MastheadKt.MastheadShowkaseImperialPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                MastheadKt.MastheadShowkaseLongTitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // An index outside 0 to 28 lands here and shows the scam warning tablet preview
            // instead of failing. A new preview therefore needs its own numbered case, or it will
            // silently show this one.
            default:
                ScamWarningScreenData scamWarningScreenData = ScamWarningScreenKt.sampleScamWarningScreenData;
                ScamWarningScreenKt.PreviewScamWarningScreenTablet(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
