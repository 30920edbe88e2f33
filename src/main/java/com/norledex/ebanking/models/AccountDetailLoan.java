/*
 * Loan account detail that extends AccountDetail with principal, disbursement, renewal, guarantor,
 * payment and insurance fields. Dates reach the user through the shared formatter from
 * SERVICES.getFormat(). Insurance coverages are stored as an array but read back as a list of
 * display strings resolved through the application context. Because the coverage setter and getter
 * differ in type, a caller cannot round-trip the array through this class.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.types.PaymentFrequencyType;

import java.util.ArrayList;
import java.util.Date;

public class AccountDetailLoan extends AccountDetail
{
    /**
     * Whole-number amortization length; by contrast, remainingAmortizationPeriod below is kept as
     * text and returned unchanged.
     */
    private int amortizationPeriod;

    private Funds balance;

    private Funds currentPrincipalAmount;

    private Funds disbursementAmount;

    private Date disbursementDate;

    private InsuranceCoverage[] insuranceCoverages;

    /**
     * insured, joint and secured are primitive booleans, so they read as false until a setter is
     * called.
     */
    private boolean insured;

    /**
     * A float that reads as 0.0 until set; no rounding or formatting is applied here.
     */
    private float interestRate;

    private boolean joint;

    /**
     * Guarantors and payments hold the list objects passed to their setters, and the getters
     * return null if those setters were never called.
     */
    private ArrayList<LoanGuarantor> loanGuarantors;

    private Date loanRenewalDate;

    /**
     * A single upcoming payment kept apart from the payments list; no method here keeps the two in
     * step.
     */
    private LoanPayment nextPayment;

    /**
     * An enum value rather than text; it stays null until set.
     */
    private PaymentFrequencyType paymentFrequency;

    private ArrayList<LoanPayment> payments;

    private String remainingAmortizationPeriod;

    private boolean secured;

    public int getAmortizationPeriod()
    {
        return amortizationPeriod;
    }

    public Funds getBalance()
    {
        return balance;
    }

    public Funds getCurrentPrincipalAmount()
    {
        return currentPrincipalAmount;
    }

    public Funds getDisbursementAmount()
    {
        return disbursementAmount;
    }

    public Date getDisbursementDate()
    {
        return disbursementDate;
    }

    /**
     * Both loan dates use getFormattedDate, not the not-available variant that the credit and
     * mortgage classes use for some of their dates.
     */
    public String getFormattedDisbursementDate()
    {
        return SERVICES.getFormat().getFormattedDate(disbursementDate);
    }

    public String getFormattedLoanRenewalDate()
    {
        return SERVICES.getFormat().getFormattedDate(loanRenewalDate);
    }

    /**
     * Builds a new list on each call by resolving every coverage's name resource id through the
     * application context, in array order. An unset array gives an empty list, so callers never
     * receive null; for example, two coverages give two strings.
     */
    public ArrayList<String> getInsuranceCoverages()
    {
        ArrayList<String> insuranceCoveragesList = new ArrayList<>();

        if(insuranceCoverages != null)
        {
            for (InsuranceCoverage installedCoverage : insuranceCoverages)
            {
                insuranceCoveragesList.add(SERVICES.getApplicationContext().getString(installedCoverage.getName().getResId()));
            }
        }

        return insuranceCoveragesList;
    }

    public float getInterestRate()
    {
        return interestRate;
    }

    public ArrayList<LoanGuarantor> getLoanGuarantors()
    {
        return loanGuarantors;
    }

    public Date getLoanRenewalDate()
    {
        return loanRenewalDate;
    }

    public LoanPayment getNextPayment()
    {
        return nextPayment;
    }

    public PaymentFrequencyType getPaymentFrequency()
    {
        return paymentFrequency;
    }

    public ArrayList<LoanPayment> getPayments()
    {
        return payments;
    }

    public String getRemainingAmortizationPeriod()
    {
        return remainingAmortizationPeriod;
    }

    public boolean isInsured()
    {
        return insured;
    }

    public boolean isJoint()
    {
        return joint;
    }

    public boolean isSecured()
    {
        return secured;
    }

    public void setAmortizationPeriod(int amortizationPeriod)
    {
        this.amortizationPeriod = amortizationPeriod;
    }

    public void setBalance(Funds balance)
    {
        this.balance = balance;
    }

    public void setCurrentPrincipalAmount(Funds currentPrincipalAmount)
    {
        this.currentPrincipalAmount = currentPrincipalAmount;
    }

    public void setDisbursementAmount(Funds disbursementAmount)
    {
        this.disbursementAmount = disbursementAmount;
    }

    public void setDisbursementDate(Date disbursementDate)
    {
        this.disbursementDate = disbursementDate;
    }

    public void setInsuranceCoverages(InsuranceCoverage[] insuranceCoverages)
    {
        this.insuranceCoverages = insuranceCoverages;
    }

    public void setInsured(boolean insured)
    {
        this.insured = insured;
    }

    public void setInterestRate(float interestRate)
    {
        this.interestRate = interestRate;
    }

    public void setJoint(boolean joint)
    {
        this.joint = joint;
    }

    public void setLoanGuarantors(ArrayList<LoanGuarantor> loanGuarantors)
    {
        this.loanGuarantors = loanGuarantors;
    }

    public void setLoanRenewalDate(Date loanRenewalDate)
    {
        this.loanRenewalDate = loanRenewalDate;
    }

    public void setNextPayment(LoanPayment loanPayment)
    {
        this.nextPayment = loanPayment;
    }

    public void setPaymentFrequency(PaymentFrequencyType paymentFrequency)
    {
        this.paymentFrequency = paymentFrequency;
    }

    public void setPayments(ArrayList<LoanPayment> payments)
    {
        this.payments = payments;
    }

    public void setRemainingAmortizationPeriod(String remainingAmortizationPeriod)
    {
        this.remainingAmortizationPeriod = remainingAmortizationPeriod;
    }

    public void setSecured(boolean secured)
    {
        this.secured = secured;
    }

}
