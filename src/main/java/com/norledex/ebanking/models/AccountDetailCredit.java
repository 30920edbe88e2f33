/*
 * Credit-card account detail that extends AccountDetail with balance, payment-date, insurance and
 * rewards fields, and turns some of them into display text. Formatting goes through the shared
 * formatter from SERVICES.getFormat(), and insurance names are resolved to strings through the
 * application context from each coverage's resource id. The raw displayPointValue string feeds
 * three readers: an integer parse, a currency description, and a points or cash back label chosen
 * by creditPointType. Array getters return the stored array itself, so element changes by a caller
 * show up in this object.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.types.CreditPointsType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountDetailCredit extends AccountDetail
{

    private Date activationDate;

    private Funds amountDue;

    private Funds availableCredit;

    private Funds availableFunds;

    private Funds balanceOwing;

    private Funds creditLimitAmount;

    /**
     * Raw type key that getFormattedCreditPoints resolves through CreditPointsType.Companion.find
     * to choose cash back or points formatting.
     */
    private String creditPointType;

    /**
     * Read as text by three methods, each parsing or formatting it differently; none of them
     * consults hasPoints or pointBalance.
     */
    private String displayPointValue;

    /**
     * hasPoints and pointBalance are stored independently of displayPointValue; no method here
     * derives one from another.
     */
    private boolean hasPoints;

    private InsuranceCoverage[] insuranceCoverages;

    private float interestRate;

    private Funds lastPaymentAmount;

    private Date lastPaymentDate;

    private Funds minimumPaymentDueAmount;

    private Date nextPaymentDate;

    private Funds paymentToBePosted;

    private float pointBalance;

    private String productKeyName;

    private Funds statementBalance;

    private Date statementDate;

    public Date getActivationDate()
    {
        return activationDate;
    }

    public Funds getAmountDue()
    {
        return amountDue;
    }

    public Funds getAvailableCredit()
    {
        return availableCredit;
    }

    public Funds getAvailableFunds()
    {
        return availableFunds;
    }

    public Funds getBalanceOwing()
    {
        return balanceOwing;
    }

    public Funds getCreditLimitAmount()
    {
        return creditLimitAmount;
    }

    public String getCreditPointType()
    {
        return creditPointType;
    }

    /**
     * Yields null for text that StringUtils.isEmpty rejects or that is not a plain integer. For
     * example, "1250" gives 1250, while "12.5" or "1,250" makes Integer.valueOf throw
     * NumberFormatException, and the catch turns that into null as well.
     */
    public Integer getCreditPoints()
    {
        Integer creditPoints = null;
        if (!StringUtils.isEmpty(displayPointValue))
        {
            try
            {
                creditPoints = Integer.valueOf(displayPointValue);
            }
            catch (NumberFormatException e)
            {
                creditPoints = null;
            }
        }

        return creditPoints;
    }

    public String getDisplayPointValue()
    {
        return displayPointValue;
    }

    /**
     * Parses the point value as a BigDecimal and hands it to formatCurrency with currency code CAD
     * and 2 as the last argument, so "12.5" is passed on as 12.5. Null text
     * (NullPointerException), non-numeric text (NumberFormatException) and any exception thrown by
     * formatCurrency all land in the catch, which returns the formatter's not-available
     * description.
     */
    public CharSequence getFormattedCashBackContentDescription()
    {
        CharSequence description;

        try
        {
            BigDecimal bigDecimalValue = new BigDecimal(displayPointValue);
            description = CurrencyUtils.formatCurrency(bigDecimalValue, "CAD", 2);
        }
        catch (Exception ex)
        {
            description = SERVICES.getFormat().getDescriptionNotAvailable();
        }

        return description;
    }

    /**
     * Only CASH_BACK and COSTCO_CASHBACK use the cash back formatter. Every other result of find,
     * including whatever it returns for an unknown or null key, uses the points formatter. Both
     * formatters receive displayPointValue unparsed.
     */
    public String getFormattedCreditPoints()
    {
        String pointsString;

        CreditPointsType creditPointType = CreditPointsType.Companion.find(this.creditPointType);

        if (CreditPointsType.CASH_BACK == creditPointType || CreditPointsType.COSTCO_CASHBACK == creditPointType)
        {
            pointsString = SERVICES.getFormat().getFormattedCashBack(displayPointValue);
        }
        else
        {
            pointsString = SERVICES.getFormat().getFormattedPoints(displayPointValue);
        }

        return pointsString;
    }

    /**
     * Last-payment and statement dates use getFormattedDateNotAvailable, while the next payment
     * date uses getFormattedDate. Keep that pairing when adding or moving a date field, because
     * the two formatter calls differ.
     */
    public String getFormattedLastPaymentDate()
    {
        return SERVICES.getFormat().getFormattedDateNotAvailable(lastPaymentDate);
    }

    public String getFormattedNextPaymentDate()
    {
        return SERVICES.getFormat().getFormattedDate(nextPaymentDate);
    }

    public String getFormattedStatementDate()
    {
        return SERVICES.getFormat().getFormattedDateNotAvailable(statementDate);
    }

    public InsuranceCoverage[] getInsuranceCoverages()
    {
        return insuranceCoverages;
    }

    public float getInterestRate()
    {
        return interestRate;
    }

    public Funds getLastPaymentAmount()
    {
        return lastPaymentAmount;
    }

    public Date getLastPaymentDate()
    {
        return lastPaymentDate;
    }

    public Funds getMinimumPaymentDueAmount()
    {
        return minimumPaymentDueAmount;
    }

    public Date getNextPaymentDate()
    {
        return nextPaymentDate;
    }

    public Funds getPaymentToBePosted()
    {
        return paymentToBePosted;
    }

    public float getPointBalance()
    {
        return pointBalance;
    }

    public String getProductKeyName()
    {
        return productKeyName;
    }

    public Funds getStatementBalance()
    {
        return statementBalance;
    }

    public Date getStatementDate()
    {
        return statementDate;
    }

    /**
     * Resolves each coverage's name resource id to text in array order and joins the results with
     * newlines. For example, two coverages give "A\nB" and an empty array gives "". Expects
     * insuranceCoverages to be non-null when called.
     */
    public String getStringInsuranceCoverages()
    {
        StringBuilder insuranceCoveragesToPrint = new StringBuilder();
        List<String> insuranceCoveragesList = new ArrayList<>();

        for (InsuranceCoverage installedCoverage : this.insuranceCoverages)
        {
            insuranceCoveragesList.add(SERVICES.getApplicationContext().getString(installedCoverage.getName().getResId()));
        }

        for (int i = 0; i < insuranceCoveragesList.size(); i++)
        {
            // The first entry is appended bare and each later one gets a leading newline, so the
            // result has neither a leading nor a trailing separator.
            if (i == 0)
            {
                insuranceCoveragesToPrint.append(insuranceCoveragesList.get(i));
            }
            else
            {
                insuranceCoveragesToPrint.append("\n" + insuranceCoveragesList.get(i));
            }
        }

        return insuranceCoveragesToPrint.toString();
    }

    public boolean isHasPoints()
    {
        return hasPoints;
    }

    public void setActivationDate(Date activationDate)
    {
        this.activationDate = activationDate;
    }

    public void setAmountDue(Funds amountDue)
    {
        this.amountDue = amountDue;
    }

    public void setAvailableCredit(Funds availableCredit)
    {
        this.availableCredit = availableCredit;
    }

    public void setAvailableFunds(Funds availableFunds)
    {
        this.availableFunds = availableFunds;
    }

    public void setBalanceOwing(Funds balanceOwing)
    {
        this.balanceOwing = balanceOwing;
    }

    public void setCreditLimitAmount(Funds creditLimitAmount)
    {
        this.creditLimitAmount = creditLimitAmount;
    }

    public void setCreditPointType(String creditPointType)
    {
        this.creditPointType = creditPointType;
    }

    public void setDisplayPointValue(String displayPointValue)
    {
        this.displayPointValue = displayPointValue;
    }

    public void setHasPoints(boolean hasPoints)
    {
        this.hasPoints = hasPoints;
    }

    public void setInsuranceCoverages(InsuranceCoverage[] insuranceCoverages)
    {
        this.insuranceCoverages = insuranceCoverages;
    }

    public void setInterestRate(float interestRate)
    {
        this.interestRate = interestRate;
    }

    public void setLastPaymentAmount(Funds lastPaymentAmount)
    {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(Date lastPaymentDate)
    {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setMinimumPaymentDueAmount(Funds minimumPaymentDueAmount)
    {
        this.minimumPaymentDueAmount = minimumPaymentDueAmount;
    }

    public void setNextPaymentDate(Date nextPaymentDate)
    {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setPaymentToBePosted(Funds paymentToBePosted)
    {
        this.paymentToBePosted = paymentToBePosted;
    }

    public void setPointBalance(float pointBalance)
    {
        this.pointBalance = pointBalance;
    }

    public void setProductKeyName(String productKeyName)
    {
        this.productKeyName = productKeyName;
    }

    public void setStatementBalance(Funds statementBalance)
    {
        this.statementBalance = statementBalance;
    }

    public void setStatementDate(Date statementDate)
    {
        this.statementDate = statementDate;
    }

}
