/*
 * A restart lambda shared by thirty composables: previews and components from the verify-me
 * screens and the bill payment UI. The variant selects which composable is called again, and
 * changed holds the flags from the original call. Each invoke unboxes the flags the runtime passes
 * in but does not use them. Instead it passes this.changed with bit 0 set, run through
 * updateChangedFlags, together with the composer it received. Every branch returns Unit, and any
 * variant outside 0 to 28 falls through to the full error screen preview.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.views.components.BillPaymentDividerComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentFilterByPayeeComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfoComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponentKt;
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialogKt;
import com.norledex.billpayment.ui.views.components.CustomCardKt;
import com.norledex.billpayment.ui.views.components.MerchantCardKt;
import com.norledex.billpayment.ui.views.components.PayeeCardKt;
import com.norledex.billpayment.ui.views.components.PayeeDetailsComponentKt;
import com.norledex.billpayment.ui.views.components.PayeeListComponentKt;
import com.norledex.billpayment.ui.views.components.PayeeSheetListItemKt;
import com.norledex.billpayment.ui.views.components.PhonePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.ReOccurringPaymentsDialogKt;
import com.norledex.billpayment.ui.views.components.RecentPaymentCardKt;
import com.norledex.billpayment.ui.views.components.SampleBillDisplayComponentKt;
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.components.TransactionCustomCardKt;
import com.norledex.billpayment.ui.views.components.TransactionDateHeaderComponentKt;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;
import com.norledex.billpayment.ui.views.screens.FullErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {
    /**
     * Selects the composable; 0 to 2 are verify-me previews, 3 to 28 are bill payment composables,
     * and any other value gives the error screen preview.
     */
    public final int variant;
    /**
     * The flags captured from the first composition, reused on every re-invocation instead of the
     * flags passed to invoke.
     */
    public final int changed;

    /**
     * The constructor takes the flags first and the variant second, the reverse of the field
     * order. For example, new PreviewComposableLambda(0, 12) stores variant 12, which calls
     * PayeeCardPreview with flags 0.
     */
    public PreviewComposableLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // ORing in 1 sets bit 0 before updateChangedFlags adjusts the mask. For example, a
                // stored changed of 6 becomes 7, and a stored 1 stays 1.
                DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreenFRPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 0 to 2 draw the three identity verification previews defined beside the
                // digital asset fragment.
                DigitalAssetFragmentKt.DigitalAssetIdentityVerificationQCUserScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Variant 3 calls the divider component itself rather than a preview of it, as
                // variant 8 also does for the vertical divider.
                BillPaymentDividerComponentKt.BillPaymentDividerComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                BillPaymentFilterByPayeeComponentKt.BillPaymentFilterByPayeeComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Variants 5 and 6 draw the tablet-tabs and phone forms of the need-more-info
                // preview from the same source file.
                BillPaymentNeedMoreInfoComponentKt.BillPaymentTabletTabsNeedMoreInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                BillPaymentNeedMoreInfoComponentKt.BillPaymentNeedMoreInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Variant 7 is the vertical divider's preview, and variant 8 is the component it
                // previews.
                BillPaymentVerticalDividerComponentKt.BillPaymentVerticalDividerComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                BillPaymentVerticalDividerComponentKt.BillPaymentVerticalDividerComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                CancelBillPaymentVerificationDialogKt.CancelBillPaymentVerificationDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                CustomCardKt.NormalScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                MerchantCardKt.MerchantCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                PayeeCardKt.PayeeCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                PayeeDetailsComponentKt.PayeeDetailsComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                PayeeListComponentKt.PayeeListDisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                // Variant 15 draws the tablet form of the payee sheet list item, and variant 16
                // draws the phone form.
                PayeeSheetListItemKt.PayeeSheetListItemTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                PayeeSheetListItemKt.PayeeSheetListItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                // Variants 17, 21 and 22 draw the payment verification alerts for phone, tablet
                // multiple-payment and tablet single-payment layouts.
                PhonePaymentVerficationAlertKt.PayASingleBillPhoneViewVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ReOccurringPaymentsDialogKt.ReOccurringPaymentsDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                RecentPaymentCardKt.RecentPaymentCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                SampleBillDisplayComponentKt.SampleBillDisplayComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                TabletMultiplePaymentVerficationAlertKt.TabletMultiplePaymentVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                TabletSinglePaymentVerficationAlertKt.TabletSinglePaymentVerificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                // Variants 23 to 26 draw the same transaction card in four states: cancelled,
                // processing, completed and pending.
                TransactionCustomCardKt.TransactionCancelledCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                TransactionCustomCardKt.TransactionProcessingCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                TransactionCustomCardKt.TransactionCompletedCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                TransactionCustomCardKt.TransactionPendingCustomCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                TransactionDateHeaderComponentKt.TransactionDateHeaderComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                // Variant 28 is the last explicit case, so adding a new target means giving it a
                // number above 28, or it will fall into the default.
                AccountComponentKt.AccountDisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Covers any variant above 28 or below 0 and draws the full-error screen preview
                // with a custom image.
                FullErrorScreenKt.PreviewFullErrorScreenCustomImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
