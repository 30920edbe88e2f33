/*
 * Mortgage account detail that extends AccountDetail with balance, tax, insurance, rate, maturity,
 * amortization and error-state fields, and produces display text from some of them. Dates go
 * through the shared formatter from SERVICES.getFormat(), with a short-month option for the
 * maturity date. Remaining amortization is held in two nullable Integer fields that become
 * non-null only through the int setters. The formatted text and the content description check both
 * fields for null, but the int getters unbox them directly. Error state is read through
 * hasErrorCode, which tests only for a non-null code; noContent is a separate stored flag.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.types.MortgageRateType;
import com.norledex.ebanking.types.PaymentFrequencyType;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class AccountDetailMortgage extends AccountDetail {

    /**
     * Returned as the stored array, so a caller's changes to its elements show up in this object.
     */
    private AnnualSummary[] annualSummaries;

    private Date asOfDate;

    private Funds availableFunds;

    private Funds balance;

    private Funds criticalIllnessAmount;

    private Funds disabilityInsuranceAmount;

    private Funds disabilityInsurancePlusAmount;

    private InsuranceCoverage[] insuranceCoverages;

    /**
     * The numeric rate and its MortgageRateType are stored separately; nothing here checks that
     * they agree.
     */
    private float interestRate;

    private MortgageRateType interestRateType;

    private Funds maturityBalance;

    private Date maturityDate;

    /**
     * Any non-null value, including an empty string, makes hasErrorCode return true.
     */
    private String mortgageErrorCode;

    private Funds mortgageLifeInsuranceAmount;

    private Date nextPaymentDate;

    private Date nextTaxPaymentDate;

    /**
     * A stored flag not derived from any other field; setting it does not clear the amounts or
     * dates.
     */
    private boolean noContent;

    /**
     * The payment, principal-and-interest, tax component and taxes amounts are stored side by
     * side; no method here adds them up or checks that they match.
     */
    private Funds paymentAmount;

    private PaymentFrequencyType paymentFrequency;

    private Funds principalAndInterestAmount;

    private Funds propertyTaxes;

    /**
     * Boxed so that an unset value stays null; once the int setter has been called, the stored
     * value is never null.
     */
    private Integer remainingAmortizationMonths;

    private Integer remainingAmortizationYears;

    private Funds remainingPrepaymentPrivilege;

    private Funds taxBalance;

    private Funds taxComponentAmount;

    private Date taxPaidTo;

    private Funds taxesAmount;

    public AnnualSummary[] getAnnualSummaries()
    {
        return annualSummaries;
    }

    public Date getAsOfDate()
    {
        return asOfDate;
    }

    public Funds getAvailableFunds()
    {
        return availableFunds;
    }

    public Funds getBalance()
    {
        return balance;
    }

    public Funds getCriticalIllnessAmount()
    {
        return criticalIllnessAmount;
    }

    public Funds getDisabilityInsuranceAmount()
    {
        return disabilityInsuranceAmount;
    }

    public Funds getDisabilityInsurancePlusAmount()
    {
        return disabilityInsurancePlusAmount;
    }

    /**
     * The as-of, next-tax-payment and taxes-paid-to dates use getFormattedDateNotAvailable, while
     * the maturity and next payment dates use getFormattedDate.
     */
    public String getFormattedDateAsOf()
    {
        return SERVICES.getFormat().getFormattedDateNotAvailable(asOfDate);
    }

    /**
     * Resolves each coverage's name resource id to text through the application context, in array
     * order. Expects insuranceCoverages to be non-null; an empty array yields an empty list.
     */
    public ArrayList<String> getFormattedInsuranceCoverages()
    {
        ArrayList<String> insuranceCoveragesList = new ArrayList<>();

        for (InsuranceCoverage installedCoverage : insuranceCoverages)
        {
            insuranceCoveragesList.add(SERVICES.getApplicationContext().getString(installedCoverage.getName().getResId()));
        }

        return insuranceCoveragesList;
    }

    /**
     * With true, DateUtils.getShortMonthFormat() is passed as the second argument to
     * getFormattedDate; with false, the one-argument getFormattedDate is used.
     */
    public String getFormattedMaturityDate(final boolean withShortMonthName)
    {
        if (withShortMonthName)
        {
            return SERVICES.getFormat().getFormattedDate(maturityDate, DateUtils.getShortMonthFormat());
        }
        return SERVICES.getFormat().getFormattedDate(maturityDate);
    }

    public String getFormattedNextPaymentDate()
    {
        return SERVICES.getFormat().getFormattedDate(nextPaymentDate);
    }

    public String getFormattedNextTaxPaymentDate()
    {
        return SERVICES.getFormat().getFormattedDateNotAvailable(nextTaxPaymentDate);
    }

    /**
     * Returns "-" unless both parts are set. For example, years 12 and months 4 reach
     * getFormattedMortgageAmortization as (12, 4), while years 12 with months still null keeps
     * "-".
     */
    public String getFormattedRemainingAmortization()
    {
        String remainingAmortization = "-";

        if (remainingAmortizationMonths != null && remainingAmortizationYears != null)
        {
            remainingAmortization = SERVICES.getFormat().getFormattedMortgageAmortization(remainingAmortizationYears, remainingAmortizationMonths);
        }

        return remainingAmortization;
    }

    public String getFormattedTaxesPaidTo()
    {
        return SERVICES.getFormat().getFormattedDateNotAvailable(taxPaidTo);
    }

    public InsuranceCoverage[] getInsuranceCoverages()
    {
        return insuranceCoverages;
    }

    public float getInterestRate()
    {
        return interestRate;
    }

    public MortgageRateType getInterestRateType()
    {
        return interestRateType;
    }

    public Funds getMaturityBalance()
    {
        return maturityBalance;
    }

    public Date getMaturityDate()
    {
        return maturityDate;
    }

    public String getMortgageErrorCode()
    {
        return mortgageErrorCode;
    }

    public Funds getMortgageLifeInsuranceAmount()
    {
        return mortgageLifeInsuranceAmount;
    }

    public Date getNextPaymentDate()
    {
        return nextPaymentDate;
    }

    public Date getNextTaxPaymentDate()
    {
        return nextTaxPaymentDate;
    }

    public Funds getPaymentAmount()
    {
        return paymentAmount;
    }

    public PaymentFrequencyType getPaymentFrequency()
    {
        return paymentFrequency;
    }

    public Funds getPrincipalAndInterestAmount()
    {
        return principalAndInterestAmount;
    }

    public Funds getPropertyTaxes()
    {
        return propertyTaxes;
    }

    /**
     * Follows the same null rule as getFormattedRemainingAmortization, but falls back to an empty
     * string instead of "-", so the two results differ when data is missing.
     */
    public String getRemainingAmortizationContentDescription()
    {
        String description = "";

        if (remainingAmortizationMonths != null && remainingAmortizationYears != null)
        {
            description = SERVICES.getFormat().getDescriptionMortgageAmortization(remainingAmortizationYears, remainingAmortizationMonths);
        }

        return description;
    }

    /**
     * Unboxing the Integer throws NullPointerException while the field is still null, so call this
     * only after the matching setter has run. getRemainingAmortizationYears below behaves the same
     * way.
     */
    public int getRemainingAmortizationMonths()
    {
        return remainingAmortizationMonths;
    }

    public int getRemainingAmortizationYears()
    {
        return remainingAmortizationYears;
    }

    public Funds getRemainingPrepaymentPrivilege()
    {
        return remainingPrepaymentPrivilege;
    }

    public Funds getTaxBalance()
    {
        return taxBalance;
    }

    public Funds getTaxComponentAmount()
    {
        return taxComponentAmount;
    }

    public Date getTaxPaidTo()
    {
        return taxPaidTo;
    }

    public Funds getTaxesAmount()
    {
        return taxesAmount;
    }

    /**
     * Tests only for null; it ignores noContent and the content of the code.
     */
    public boolean hasErrorCode()
    {
        return mortgageErrorCode != null;
    }

    public boolean isNoContent()
    {
        return noContent;
    }

    public void setAnnualSummaries(AnnualSummary[] annualSummaries)
    {
        this.annualSummaries = annualSummaries;
    }

    public void setAsOfDate(Date asOfDate)
    {
        this.asOfDate = asOfDate;
    }

    public void setAvailableFunds(Funds availableFunds)
    {
        this.availableFunds = availableFunds;
    }

    public void setBalance(Funds balance)
    {
        this.balance = balance;
    }

    public void setCriticalIllnessAmount(Funds criticalIllnessAmount)
    {
        this.criticalIllnessAmount = criticalIllnessAmount;
    }

    public void setDisabilityInsuranceAmount(Funds disabilityInsuranceAmount)
    {
        this.disabilityInsuranceAmount = disabilityInsuranceAmount;
    }

    public void setDisabilityInsurancePlusAmount(Funds disabilityInsurancePlusAmount)
    {
        this.disabilityInsurancePlusAmount = disabilityInsurancePlusAmount;
    }

    public void setInsuranceCoverages(InsuranceCoverage[] insuranceCoverages)
    {
        this.insuranceCoverages = insuranceCoverages;
    }

    public void setInterestRate(float interestRate)
    {
        this.interestRate = interestRate;
    }

    public void setInterestRateType(MortgageRateType interestRateType)
    {
        this.interestRateType = interestRateType;
    }

    public void setMaturityBalance(Funds maturityBalance)
    {
        this.maturityBalance = maturityBalance;
    }

    public void setMaturityDate(Date maturityDate)
    {
        this.maturityDate = maturityDate;
    }

    public void setMortgageErrorCode(String mortgageErrorCode)
    {
        this.mortgageErrorCode = mortgageErrorCode;
    }

    public void setMortgageLifeInsuranceAmount(Funds mortgageLifeInsuranceAmount)
    {
        this.mortgageLifeInsuranceAmount = mortgageLifeInsuranceAmount;
    }

    public void setNextPaymentDate(Date nextPaymentDate)
    {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setNextTaxPaymentDate(Date nextTaxPaymentDate)
    {
        this.nextTaxPaymentDate = nextTaxPaymentDate;
    }

    public void setNoContent(boolean noContent)
    {
        this.noContent = noContent;
    }

    public void setPaymentAmount(Funds paymentAmount)
    {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentFrequency(PaymentFrequencyType paymentFrequency)
    {
        this.paymentFrequency = paymentFrequency;
    }

    public void setPrincipalAndInterestAmount(Funds principalAndInterestAmount)
    {
        this.principalAndInterestAmount = principalAndInterestAmount;
    }

    public void setPropertyTaxes(Funds propertyTaxes)
    {
        this.propertyTaxes = propertyTaxes;
    }

    /**
     * Stores the int boxed, so the field is never null after this call. The formatted amortization
     * methods need both this setter and the years setter to have run before they leave their
     * fallbacks.
     */
    public void setRemainingAmortizationMonths(int remainingAmortizationMonths)
    {
        this.remainingAmortizationMonths = remainingAmortizationMonths;
    }

    public void setRemainingAmortizationYears(int remainingAmortizationYears)
    {
        this.remainingAmortizationYears = remainingAmortizationYears;
    }

    public void setRemainingPrepaymentPrivilege(Funds remainingPrepaymentPrivilege)
    {
        this.remainingPrepaymentPrivilege = remainingPrepaymentPrivilege;
    }

    public void setTaxBalance(Funds taxBalance)
    {
        this.taxBalance = taxBalance;
    }

    public void setTaxComponentAmount(Funds taxComponentAmount)
    {
        this.taxComponentAmount = taxComponentAmount;
    }

    public void setTaxPaidTo(Date taxPaidTo)
    {
        this.taxPaidTo = taxPaidTo;
    }

    public void setTaxesAmount(Funds taxesAmount)
    {
        this.taxesAmount = taxesAmount;
    }

}
