/*
 * Binds a loan or mortgage account detail into a header card that shows the balance, the payment
 * amount, the payment frequency and the next payment date. onBind fills the views that setupView
 * found, and it branches on the runtime type of the AccountDetail. Mortgages and other loans each
 * fill their own fields, and any other detail type gets not-available placeholders. The group type
 * given at construction sets the accent colour for the amount fields.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.viewholders.BaseViewHolder;

public class LoanHeaderViewHolder extends BaseViewHolder<AccountDetail> {
    /**
     * Supplies the accent colour when the BadStuff check is true. It is final, so it stays fixed
     * for the holder's life.
     */
    public final AccountGroupType groupType;

    public TextView balance;
    public TextView balanceLabel;
    public TextView payingBalance;
    public TextView nextPayment;
    public TextView paymentRate;
    public TextView asOf;
    public View asOfGroup;

    /**
     * Inflates the loan header layout under parent, while the constructor below wraps a view that
     * already exists.
     */
    public LoanHeaderViewHolder(ViewGroup parent, AccountGroupType groupType) {
        super(parent, R.layout.holder_accounts_details_header_loan);

        this.groupType = groupType;
    }

    public LoanHeaderViewHolder(View itemView, AccountGroupType groupType) {
        super(itemView);

        this.groupType = groupType;
    }

    /**
     * Returns the group's associated colour when the BadStuff check is true, and otherwise a fixed
     * lime colour resource. It is recomputed on every call, so onBind resolves it three times.
     */
    public final int getAccentColor() {
        if (BadStuff.isCIBC()) {
            return groupType.getAssociatedColor(getContext());
        }
        return getContext().getColor(R.color.simplii_lime);
    }

    @Override
    public void onBind(AccountDetail item) {
        // Colours are applied before the type branch, so the not-available placeholders in the
        // last branch also get the accent colour.
        paymentRate.setTextColor(getAccentColor());
        balance.setTextColor(getAccentColor());
        payingBalance.setTextColor(getAccentColor());

        if (item instanceof AccountDetailMortgage) {
            AccountDetailMortgage model = (AccountDetailMortgage) item;
            ViewContentUtils.formatFunds(model.getPaymentAmount(), payingBalance);
            // For mortgages the frequency can be null, and then paymentRate is left untouched.
            if (model.getPaymentFrequency() != null) {
                // The rate reads as a suffix to the amount: "/" plus the short frequency string. A
                // separate spoken description is set for accessibility.
                paymentRate.setText("/" + getString(model.getPaymentFrequency().getResShortId()));
                paymentRate.setContentDescription(getString(model.getPaymentFrequency().getResShortContentDesc()));
            }
            nextPayment.setText(model.getFormattedNextPaymentDate());
            asOf.setText(model.getFormattedDateAsOf());
            ViewContentUtils.formatFunds(model.getBalance(), balance);

            // Only the mortgage branch shows the as-of group; the other branches leave its
            // visibility as it was.
            asOfGroup.setVisibility(View.VISIBLE);
        } else if (item instanceof AccountDetailLoan) {
            AccountDetailLoan model = ((AccountDetailLoan) item);
            // Loans take both the date and the amount from the next-payment object and relabel the
            // balance as the loan balance. Mortgages keep the label from the layout.
            nextPayment.setText(model.getNextPayment().getFormattedPaymentDate());
            balanceLabel.setText(R.string.loan_balance);
            ViewContentUtils.formatFunds(model.getBalance(), balance);
            ViewContentUtils.formatFunds(model.getNextPayment().getTotalAmount(), payingBalance);
            paymentRate.setText("/" + getString(model.getPaymentFrequency().getResShortId()));
            paymentRate.setContentDescription(getString(model.getPaymentFrequency().getResShortContentDesc()));

        } else {
            // Any other AccountDetail gets the framework's not-available text and its spoken
            // description on balance, rate and next payment. payingBalance, balanceLabel and the
            // as-of views are not touched.
            balance.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            balance.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
            paymentRate.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            paymentRate.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
            nextPayment.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            nextPayment.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
        }
    }

    @Override
    public void setupView(View view) {
        balanceLabel = view.findViewById(R.id.label_balance);
        balance = view.findViewById(R.id.balance);
        payingBalance = view.findViewById(R.id.paying_balance);
        nextPayment = view.findViewById(R.id.next_payment);
        paymentRate = view.findViewById(R.id.payment_rate);
        asOf = view.findViewById(R.id.as_of);
        asOfGroup = view.findViewById(R.id.as_of_group);
    }
}
