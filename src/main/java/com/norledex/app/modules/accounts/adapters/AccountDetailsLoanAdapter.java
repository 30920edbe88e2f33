/*
 * Builds the rows of a loan account's detail screen on top of the two-list base adapter, passing
 * null for the mortgage payments. prepareSummary lays out a title, three summary blocks and an
 * optional insurance coverage list. preparePayments adds one headed row for each payment the loan
 * returns. Both read the loan from the base class, which stores it before calling them, and both
 * fall back to not-available text when the loan or an identifier is missing. No header rows are
 * added, so the lists hold the same rows on phones and tablets.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.LoanPayment;
import com.norledex.framework.viewholders.model.HeadingHolderData;
import com.norledex.framework.viewholders.model.HolderData;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for the RecyclerView displaying loan account details
 */
public class AccountDetailsLoanAdapter extends AccountDetailsBaseAdapter {
    public AccountDetailsLoanAdapter(final Context context, final Account account, final AccountDetailLoan loan) {
        super(context, account, loan, null);
    }

    /**
     * Left empty so that neither list gets header rows, even on phones, where the base constructor
     * calls this for each list.
     */
    @Override
    public void prepareHeader(Context context, final ArrayList<Cells> list) {
        /* loan details have no header section */
    }

    @Override
    public void preparePayments(Context context, final ArrayList<Cells> list) {
        // The cast holds because the constructor passes an AccountDetailLoan to the base class;
        // with a null loan, the payments list stays empty.
        AccountDetailLoan loan = (AccountDetailLoan) getAccountDetail();

        if (loan != null) {
            // Each payment becomes one PAYMENT_HEADING_B row titled with its formatted date,
            // holding amount, principal, interest and insurance as formatted text plus a
            // content-description form; the loan's payment list is expected to be non-null.
            for (LoanPayment p : loan.getPayments()) {
                String heading = p.getFormattedPaymentDate();
                HolderData data = new HolderData();
                data.add(context.getString(R.string.myaccounts_details_mortgage_amount), Funds.format(p.getTotalAmount()), Funds.formatContentDescription(p.getTotalAmount()));
                data.add(context.getString(R.string.myaccounts_details_mortgage_principal), Funds.format(p.getPrincipalAmount()), Funds.formatContentDescription(p.getPrincipalAmount()));
                data.add(context.getString(R.string.myaccounts_details_mortgage_interest), Funds.format(p.getInterestAmount()), Funds.formatContentDescription(p.getInterestAmount()));
                data.add(context.getString(R.string.myaccounts_details_loan_insurance), Funds.format(p.getInsuranceAmount()), Funds.formatContentDescription(p.getInsuranceAmount()));

                // A missing transit or account number shows the shared not-available text and
                // description instead of being left out, so every payment row keeps the same six
                // entries.
                if (p.getAccountTransit() != null) {
                    data.add(context.getString(R.string.myaccounts_details_loan_transit), p.getAccountTransit());
                } else {
                    data.add(context.getString(R.string.myaccounts_details_loan_transit), getFormattedNotAvailable(), getDescriptionNotAvailable());
                }

                if (p.getAccountNumber() != null) {
                    data.add(context.getString(R.string.myaccounts_details_loan_account), p.getAccountNumber());
                } else {
                    data.add(context.getString(R.string.myaccounts_details_loan_account), getFormattedNotAvailable(), getDescriptionNotAvailable());
                }

                list.add(new Cells(ViewTypes.PAYMENT_HEADING_B, new HeadingHolderData(heading, data)));
            }
        }
    }

    @Override
    public void prepareSummary(Context context, final ArrayList<Cells> list) {

        AccountDetailLoan loan = (AccountDetailLoan) getAccountDetail();

        // Summary order: this title, then the rate and term block, the disbursement block, the
        // next-payment heading and block, and finally the optional coverage rows.
        list.add(new Cells(ViewTypes.HEADER_A, context.getString(R.string.myaccounts_details_loan_payment_summary)));

        //**************************************//
        //     PREPARE TOP ITEMS
        //**************************************//
        HolderData top = new HolderData();
        // A null loan still yields every label, each paired with the not-available text and
        // description, so the summary layout stays the same.
        if (loan == null) {
            String format = getFormattedNotAvailable();
            String desc = getDescriptionNotAvailable();
            top.add(context.getString(R.string.myaccounts_details_mortgage_interest_rate), format, desc);
            top.add(context.getString(R.string.myaccounts_details_loan_payment_frequency), format, desc);
            top.add(context.getString(R.string.myaccounts_details_loan_renewal_date), format, desc);
            top.add(context.getString(R.string.myaccounts_details_loan_amortization_period), format, desc);
        } else {
            // The interest rate is inserted into a format string resource, the payment frequency
            // supplies its own string resource id, and the amortization period is followed by a
            // months label, so 300 becomes 300 plus that word.
            top.add(context.getString(R.string.myaccounts_details_mortgage_interest_rate), context.getString(R.string.myaccounts_details_loan_formatted_interest_rate, loan.getInterestRate()));
            top.add(context.getString(R.string.myaccounts_details_loan_payment_frequency), context.getString(loan.getPaymentFrequency().getResId()));
            top.add(context.getString(R.string.myaccounts_details_loan_renewal_date), loan.getFormattedLoanRenewalDate());
            top.add(context.getString(R.string.myaccounts_details_loan_amortization_period), loan.getAmortizationPeriod() + " " +
                    context.getString(R.string.myaccounts_details_loan_period_months));
        }

        list.add(new Cells(ViewTypes.SUMMARY, top));

        //**************************************//
        //     PREPARE DISBURSEMENT ITEMS
        //**************************************//
        HolderData middle = new HolderData();
        if (loan == null) {
            String format = getFormattedNotAvailable();
            String desc = getDescriptionNotAvailable();
            middle.add(context.getString(R.string.myaccounts_details_loan_disbursement_date), format, desc);
            middle.add(context.getString(R.string.myaccounts_details_loan_disbursement_amount), format, desc);
        } else {
            middle.add(context.getString(R.string.myaccounts_details_loan_disbursement_date), loan.getFormattedDisbursementDate());
            middle.add(context.getString(R.string.myaccounts_details_loan_disbursement_amount), Funds.format(loan.getDisbursementAmount()), Funds.formatContentDescription(loan.getDisbursementAmount()));
        }
        list.add(new Cells(ViewTypes.SUMMARY, middle));

        //**************************************//
        //     PREPARE NEXT PAYMENT ITEMS
        //**************************************//
        list.add(new Cells(ViewTypes.HEADER_C, context.getString(R.string.myaccounts_details_mortgage_heading_next_payment)));
        HolderData bottom = new HolderData();

        if (loan == null) {
            String format = getFormattedNotAvailable();
            String desc = getDescriptionNotAvailable();
            bottom.add(context.getString(R.string.myaccounts_details_mortgage_principal), format, desc);
            bottom.add(context.getString(R.string.myaccounts_details_mortgage_interest), format, desc);
            bottom.add(context.getString(R.string.myaccounts_details_loan_insurance), format, desc);
            bottom.add(context.getString(R.string.myaccounts_details_loan_payment_due_date), format, desc);
        } else {
            // Next-payment figures come from a separate payment object, which is expected to be
            // present whenever the loan is.
            LoanPayment payment = loan.getNextPayment();
            bottom.add(context.getString(R.string.myaccounts_details_mortgage_principal), Funds.format(payment.getPrincipalAmount()), Funds.formatContentDescription(payment.getPrincipalAmount()));
            bottom.add(context.getString(R.string.myaccounts_details_mortgage_interest), Funds.format(payment.getInterestAmount()), Funds.formatContentDescription(payment.getInterestAmount()));
            bottom.add(context.getString(R.string.myaccounts_details_loan_insurance), Funds.format(payment.getInsuranceAmount()), Funds.formatContentDescription(payment.getInsuranceAmount()));
            bottom.add(context.getString(R.string.myaccounts_details_loan_payment_due_date), payment.getFormattedPaymentDate());
        }
        list.add(new Cells(ViewTypes.SUMMARY, bottom));

        //**************************************//
        //     PREPARE INSURANCE COVERAGE ITEMS
        //**************************************//
        if (loan != null) {
            // The coverage heading and its rows appear only for a loan with at least one coverage
            // entry; a null or empty list adds nothing, leaving the next-payment block last.
            List<String> coverage = loan.getInsuranceCoverages();

            if (coverage != null && coverage.size() != 0) {
                list.add(new Cells(ViewTypes.HEADER_C, context.getString(R.string.myaccounts_details_account_insurance_coverage)));

                for (String item : coverage) {
                    // Each coverage string becomes its own DATA_LIST_ITEM row, shown in a title
                    // holder with the coverage content layout.
                    list.add(new Cells(ViewTypes.DATA_LIST_ITEM, item));
                }
            }
        }
    }
}
