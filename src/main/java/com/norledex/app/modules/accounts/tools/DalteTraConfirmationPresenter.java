package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.tools.basic.DateUtils;

/**
 * Presenter for Installment Payment confirmation page
 */
public class DalteTraConfirmationPresenter extends BaseObservable {
    public final InstallmentPayment payment;

    /**
     * Constructs the Installment Payment Confirmation page presenter
     *
     * @param payment installment model
     */
    public DalteTraConfirmationPresenter(@NonNull InstallmentPayment payment) {
        this.payment = payment;
    }

    /**
     * Returns true for a null payment, null terms or an empty list; every getter below checks this
     * before reading the first term.
     */
    public final boolean hasNoTerms() {
        return payment == null || payment.getTerms() == null || payment.getTerms().size() <= 0;
    }

    @Bindable
    public String getFormattedConfirmationDate() {

        if (this.payment.getDate() == null) {
            // A dash stands in wherever a value is missing, so the page never shows empty fields.
            return "-";
        }

        return DateUtils.formatDate(this.payment.getDate(), DateUtils.getShortFormat());
    }

    @Bindable
    public String getInterestRate() {
        // The null check is on the rate percentage, the value shown, so a
        // term with no rate shows a dash.
        if (hasNoTerms() || this.payment.getTerms().get(0).getTermRatePercentage() == null) {
            return "-";
        }

        // Only the first term is used; for example, a rate of 12.99 shows as "12.99%".
        return this.payment.getTerms().get(0).getTermRatePercentage() + "%";
    }

    public CharSequence getMonthlyPaymentAmount() {
        if (hasNoTerms() || this.payment.getTerms().get(0).getTermPaymentAmount() == null) {
            return "-";
        }

        return this.payment.getTerms().get(0).getTermPaymentAmount().getFormattedAmountNoCurrency();
    }

    @Bindable
    public CharSequence getOneTimeInstallmentFee() {
        if (hasNoTerms() || this.payment.getTerms().get(0).getTermSetupFeeAmount() == null) {
            return "-";
        }

        return this.payment.getTerms().get(0).getTermSetupFeeAmount().getFormattedAmountNoCurrency();
    }

    public String getSelectedPlan(Context context) {
        // The guard checks the duration, the value shown, so a null duration
        // shows a dash.
        if (hasNoTerms() || this.payment.getTerms().get(0).getTermDuration() == null) {
            return "-";
        }

        return context.getResources().getString(R.string.installment_payments_monthly_payments_template, this.payment.getTerms().get(0).getTermDuration().toString());
    }

    public CharSequence getTotalAmount() {
        if (hasNoTerms() || this.payment.getTerms().get(0).getTotalAmount() == null) {
            return "-";
        }

        return this.payment.getTerms().get(0).getTotalAmount().getFormattedAmountNoCurrency();
    }
}
