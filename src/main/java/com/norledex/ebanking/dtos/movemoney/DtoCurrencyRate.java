/*
 * Carries a currency conversion between two accounts as Gson maps it: the input side (amount,
 * selected currency, from and to account ids and currency codes) and the quoted result (converted
 * amount, exchange rate, counter-currency rate and amount). Money and rate values are BigDecimal,
 * so Gson keeps every digit of the JSON number; for example, 1.3456 stays exactly 1.3456 with no
 * binary rounding. Accessors only store and return references.
 */
package com.norledex.ebanking.dtos.movemoney;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DtoCurrencyRate implements DtoBase
{
    @SerializedName( value = "amount" )
    private BigDecimal amount;
    /**
     * This is a boxed Boolean, so an absent key leaves null. The accessors getCADToUSD and
     * setCADToUSD drop the "is" prefix of the field name.
     */
    @SerializedName( value = "isCADToUSD" )
    private Boolean isCADToUSD;
    @SerializedName( value = "fromAccountCurrencyCode" )
    private String fromAccountCurrencyCode;
    @SerializedName( value = "fromAccountId" )
    private String fromAccountId;
    /**
     * This is a primitive long, so a response without this key reads as 0 rather than null.
     */
    @SerializedName( value = "rateAvailableForPeriod" )
    private long rateAvailableForPeriod;
    @SerializedName( value = "selectedCurrencyCode" )
    private String selectedCurrencyCode;
    @SerializedName( value = "toAccountCurrencyCode" )
    private String toAccountCurrencyCode;
    @SerializedName( value = "toAccountId" )
    private String toAccountId;
    @SerializedName( value = "id" )
    private String id;
    @SerializedName( value = "convertedAmount" )
    private BigDecimal convertedAmount;
    /**
     * This field has no private modifier, so classes in this package can read or change it
     * directly without going through the accessors.
     */
    @SerializedName( value = "exchangeRate" )
    BigDecimal exchangeRate;
    /**
     * Only a getter is defined, so this value comes from deserialization alone.
     */
    @SerializedName( value = "exchangeRateCounterCurrency")
    private BigDecimal exchangeRateCounterCurrency;
    
    @SerializedName( value = "toAmountInCounterCurrency")
    private BigDecimal toAmountInCounterCurrency;

    /**
     * @return amount
     */
    public BigDecimal getAmount()
    {
        return amount;
    }

    /**
     * Stores the BigDecimal as given, with no scale change or rounding, so 10 and 10.00 stay
     * distinct values under BigDecimal.equals.
     */
    public void setAmount( BigDecimal amount )
    {
        this.amount = amount;
    }

    /**
     * @return isCADToUSD
     */
    public Boolean getCADToUSD()
    {
        return isCADToUSD;
    }

    public void setCADToUSD( Boolean isCADToUSD )
    {
        this.isCADToUSD = isCADToUSD;
    }

    /**
     * @return from account currency
     */
    public String getFromAccountCurrencyCode()
    {
        return fromAccountCurrencyCode;
    }

    public void setFromAccountCurrencyCode( String fromAccountCurrencyCode )
    {
        this.fromAccountCurrencyCode = fromAccountCurrencyCode;
    }

    /**
     * @return fromAccountId
     */
    public String getFromAccountId()
    {
        return fromAccountId;
    }

    public void setFromAccountId( String fromAccountId )
    {
        this.fromAccountId = fromAccountId;
    }

    public long getRateAvailableForPeriod()
    {
        return rateAvailableForPeriod;
    }

    public void setRateAvailableForPeriod( long rateAvailableForPeriod )
    {
        this.rateAvailableForPeriod = rateAvailableForPeriod;
    }

    /**
     * @return the currency of the amount specified
     */
    public String getSelectedCurrencyCode()
    {
        return selectedCurrencyCode;
    }

    public void setSelectedCurrencyCode( String selectedCurrencyCode )
    {
        this.selectedCurrencyCode = selectedCurrencyCode;
    }

    /**
     * @return toAccountCurrencyCode
     */
    public String getToAccountCurrencyCode()
    {
        return toAccountCurrencyCode;
    }

    public void setToAccountCurrencyCode( String toAccountCurrencyCode )
    {
        this.toAccountCurrencyCode = toAccountCurrencyCode;
    }

    /**
     * @return the account id which is the destination account
     */
    public String getToAccountId()
    {
        return toAccountId;
    }

    public void setToAccountId( String toAccountId )
    {
        this.toAccountId = toAccountId;
    }

    /**
     * @return the unique id relating to the transaction
     */
    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    /**
     * @return converted amount
     */
    public BigDecimal getConvertedAmount()
    {
        return convertedAmount;
    }

    public void setConvertedAmount( BigDecimal convertedAmount )
    {
        this.convertedAmount = convertedAmount;
    }

    public BigDecimal getExchangeRate()
    {
        return exchangeRate;
    }

    public void setExchangeRate( BigDecimal exchangeRate )
    {
        this.exchangeRate = exchangeRate;
    }

    /**
     *
     * @return exchange rate in the currency selected
     */
    public BigDecimal getExchangeRateCounterCurrency()
    {
        return exchangeRateCounterCurrency;
    }


    /**
     * This value is independent of convertedAmount. Neither is computed from exchangeRate here;
     * each holds only what the JSON or a setter supplied.
     */
    public BigDecimal getToAmountInCounterCurrency()
    {
        return toAmountInCounterCurrency;
    }

    public void setToAmountInCounterCurrency( BigDecimal toAmountInCounterCurrency)
    {
        this.toAmountInCounterCurrency = toAmountInCounterCurrency;
    }
}
