/*
 * Turns one installment payment history record, plus the selected account's details, into display
 * values for a data-bound details screen: status icon and texts, plan term, amounts, interest rate
 * and how the plan was set up. Both inputs are set through public setters or fields, and each
 * getter reads them fresh on every call, so nothing is cached. Most getters fall back to "-", an
 * empty string or null when the history or a needed sub-field is missing. isBannerActionable and
 * getIpChannel read the history unchecked, so they need it set first.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.types.InstallmentPaymentStatus;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;

import java.util.Locale;

public class InstallmentPaymentDetailsPresenter extends BaseObservable {

    /**
     * May be null; every getter except isBannerActionable and getIpChannel checks it before use.
     */
    @Nullable
    public InstallmentPaymentHistory installmentPaymentHistory;
    /**
     * Read only by getStatusMessageVisible, and only for ACTIVE plans, with no null check, so it
     * must be set before an active history is shown.
     */
    public AccountQuickDetails selectedAccountDetails;

    public void setInstallmentPaymentHistory(@Nullable InstallmentPaymentHistory installmentPaymentHistory) {
        this.installmentPaymentHistory = installmentPaymentHistory;
    }

    public InstallmentPaymentDetailsPresenter() {
    }

    public void setSelectedAccountDetails(AccountQuickDetails accountQuickDetails) {
        this.selectedAccountDetails = accountQuickDetails;
    }

    /**
     * EXPIRED maps to the closed icon and IN_PROCESS to the pending icon; ACTIVE, any other status
     * or missing data yields null.
     */
    public Drawable getStatusIcon(Context context) {

        if (installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null) {

            switch (installmentPaymentHistory.getStatus()) {

                case EXPIRED:
                    return context.getResources().getDrawable(R.drawable.ic_installment_payment_closed);
                case IN_PROCESS:
                    return context.getResources().getDrawable(R.drawable.ic_installment_payment_pending);
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * An unmatched status returns an empty string, while a missing history or status returns "-",
     * so the two cases render differently.
     */
    public CharSequence getStatusText(Context context){
        if (installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null) {

            switch (installmentPaymentHistory.getStatus()) {

                case ACTIVE:
                    return context.getResources().getString(R.string.installment_payment_details_status_autopay_active);
                case EXPIRED:
                    return context.getResources().getString(R.string.installment_payment_details_status_closed);
                case IN_PROCESS:
                    return context.getResources().getString(R.string.installment_payment_details_status_expiry_pending);
                default:
                    return "";
            }
        }
        return "-";
    }

    /**
     * For EXPIRED and IN_PROCESS the description reuses the same strings as getStatusText; only
     * ACTIVE has its own description. Missing data returns the accessibility "not available"
     * string rather than "-".
     */
    public CharSequence getStatusDescriptionText(Context context) {
        if (installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null) {

            switch (installmentPaymentHistory.getStatus()) {

                case EXPIRED:
                    return context.getResources().getString(R.string.installment_payment_details_status_closed);
                case IN_PROCESS:
                    return context.getResources().getString(R.string.installment_payment_details_status_expiry_pending);
                case ACTIVE:
                    return context.getResources().getString(R.string.installment_payment_details_status_description_autopay_active);
                default:
                    return "";
            }
        }
        return context.getResources().getString(R.string.accessibility_not_available);
    }

    /**
     * The term duration is passed as the format argument of the monthly-payments string; a missing
     * history, term or duration gives "-".
     */
    public CharSequence getSelectedPlan(Context context) {
        if(installmentPaymentHistory != null && installmentPaymentHistory.getTerm() != null && installmentPaymentHistory.getTerm().getTermDuration() != null) {
            return context.getResources().getString(R.string.installment_payment_details_monthly_payments, installmentPaymentHistory.getTerm().getTermDuration());
        }
        return "-";
    }

    @Bindable
    public int getStatusIconVisibility(){
        // Visible for any non-ACTIVE status, including statuses for which getStatusIcon returns no
        // drawable; GONE when ACTIVE or when data is missing.
        return (installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null && installmentPaymentHistory.getStatus() != InstallmentPaymentStatus.ACTIVE) ? View.VISIBLE : View.GONE;
    }

    public int getActionIconVisibility(Context context){
        // Needs an ACTIVE plan and a device that can dial; otherwise INVISIBLE, which keeps the
        // icon's layout space, unlike GONE.
        return (installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null && Utils.isPhoneDialerAvailable(context) && installmentPaymentHistory.getStatus() == InstallmentPaymentStatus.ACTIVE ) ? View.VISIBLE : View.INVISIBLE;
    }

    public boolean isBannerActionable(){
        // Requires a history to be set; with a null history this throws NullPointerException.
        return installmentPaymentHistory.getStatus() == InstallmentPaymentStatus.ACTIVE;
    }

    @Bindable
    public boolean getStatusMessageVisible(){
        // The message shows only when cancelling is not allowed. For ACTIVE plans the holder must
        // also be PRIMARY, so an ACTIVE plan with allowCancel false and a non-primary holder gives
        // false. Calling equals on the constant tolerates a null cardHolderType.
        if(installmentPaymentHistory != null && installmentPaymentHistory.getStatus() != null) {
            if (!InstallmentPaymentStatus.ACTIVE.equals(installmentPaymentHistory.getStatus())) {
                return !installmentPaymentHistory.isAllowCancel();
            } else {
                final boolean isPrimaryCardHolder = AccountQuickDetails.CardHolderType.PRIMARY.equals(selectedAccountDetails.cardHolderType);
                return !installmentPaymentHistory.isAllowCancel() && isPrimaryCardHolder;
            }
        }
        return false;
    }

    @Bindable
    public CharSequence getOriginalTransactionAmount(){
        return (installmentPaymentHistory != null && installmentPaymentHistory.getInitialTransactionAmount() != null)? installmentPaymentHistory.getInitialTransactionAmount().getFormattedAmount() : "-";
    }

    @Bindable
    public CharSequence getMonthlyPayment(){
        return (installmentPaymentHistory != null && installmentPaymentHistory.getMonthlyPayment() != null) ? installmentPaymentHistory.getMonthlyPayment().getFormattedAmount() : "-";
    }

    @Bindable
    public CharSequence getRemainingBalance(){
        return (installmentPaymentHistory != null && installmentPaymentHistory.getCurrentOutstandingBalance() != null)? installmentPaymentHistory.getCurrentOutstandingBalance().getFormattedAmount() : "-";
    }

    @Bindable
    public CharSequence getNumberOfPaymentRemaining(){
        // Only the history is null-checked; the remaining count is printed as String.valueOf gives
        // it.
        return (installmentPaymentHistory == null) ? "-" : String.valueOf(installmentPaymentHistory.getNumberPayRemaining());
    }

    /**
     * A rate of 19.5 becomes "19.50%", or "19.50 %" when LocaleUtils reports French, with the
     * decimal separator taken from the default locale.
     */
    @Bindable
    public CharSequence getInterestRate(){
        // The rate percentage is null-checked and printed with two
        // decimals; French locale puts a space before "%".
        return (installmentPaymentHistory != null && installmentPaymentHistory.getTerm()!= null && installmentPaymentHistory.getTerm().getTermRatePercentage() != null)? LocaleUtils.isFrenchLocale() ? String.format(Locale.getDefault(), "%.2f",installmentPaymentHistory.getTerm().getTermRatePercentage()) + " %" : String.format(Locale.getDefault(), "%.2f",installmentPaymentHistory.getTerm().getTermRatePercentage()) + "%" : "-";
    }

    /**
     * Indicator "C" means the plan was set up during checkout and "P" after purchase; a null or
     * other value leaves "-". The history itself is not null-checked.
     */
    public CharSequence getIpChannel(Context context){
        CharSequence ipChannel = "-";

        if (installmentPaymentHistory.getIpChannelIndicator() != null) {

            if (installmentPaymentHistory.getIpChannelIndicator().equals("C")) {
                ipChannel = context.getResources().getString(R.string.installment_payments_details_plan_set_up_during_checkout);
            } else if (installmentPaymentHistory.getIpChannelIndicator().equals("P")) {
                ipChannel = context.getResources().getString(R.string.installment_payments_details_plan_set_up_after_purchase);
            }
        }
        return ipChannel;
    }
}
