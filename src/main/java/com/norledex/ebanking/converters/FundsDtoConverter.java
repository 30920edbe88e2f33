/*
 * Converts between the Funds model and two dto shapes. DtoFunds carries amount, CAD amount and
 * currency as strings, and DtoSecondaryFunds carries amount and currency. The dto-to-model methods
 * return null for a null dto and parse amounts with BigDecimal's string constructor, so a
 * non-numeric amount throws NumberFormatException. The model-to-dto methods expect a non-null
 * Funds.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoFunds;
import com.norledex.ebanking.dtos.DtoSecondaryFunds;
import com.norledex.ebanking.models.Funds;

import java.math.BigDecimal;

/**
 * Converts between {@link Funds} and its dto forms.
 */
public class FundsDtoConverter {

    public static Funds convert(DtoFunds dtoFunds) {

        final Funds funds;

        if (dtoFunds != null) {
            funds = new Funds();
            // A null amount or CAD amount string leaves that field unset instead of failing.
            if (dtoFunds.getAmount() != null) {
                funds.setAmount(new BigDecimal(dtoFunds.getAmount()));
            }
            if (dtoFunds.getCadAmount() != null) {
                funds.setCadAmount(new BigDecimal(dtoFunds.getCadAmount()));
            }
            funds.setCurrencyCode(dtoFunds.getCurrencyCode());
        }
        else {
            funds = null;
        }

        return funds;
    }

    /**
     * 
     * @param amount - {@link BigDecimal}
     * @param currencyCode - {@link String}
     * @return - {@link Funds}
     */
    public static Funds convert(BigDecimal amount, String currencyCode) {
        Funds funds = null;
        // Both amount and currency are required. If either is null, the result is null.
        if (amount != null && currencyCode != null) {
            funds = new Funds();
            funds.setAmount(amount);
            funds.setCurrencyCode(currencyCode);
        }
        return funds;
    }

    public static DtoFunds convert(Funds funds) {
        DtoFunds dtoFunds = new DtoFunds();
        // The amount must not be null, since toString is called on it directly.
        dtoFunds.setAmount(funds.getAmount().toString());
        if (funds.getCadAmount() != null) {
            dtoFunds.setCadAmount(funds.getCadAmount().toString());
        }
        dtoFunds.setCurrencyCode(funds.getCurrencyCode());

        return dtoFunds;
    }

    /**
     * The boolean is not read and only selects this overload. String.valueOf turns a null amount
     * into the text "null".
     */
    public static DtoSecondaryFunds convert(Funds funds, boolean secondaryFunds) {
        DtoSecondaryFunds dtoFunds = new DtoSecondaryFunds();
        dtoFunds.setAmount(String.valueOf(funds.getAmount()));
        dtoFunds.setCurrencyCode(funds.getCurrencyCode());
        return dtoFunds;
    }

    public static Funds convert(DtoSecondaryFunds dtoFunds, boolean secondaryFunds) {

        final Funds funds;
        if (dtoFunds != null) {
            funds = new Funds();
            String amount = dtoFunds.getAmount();
            // The text "null" is skipped, so a dto produced by the overload above from a Funds
            // without an amount converts back without a parse error.
            if (amount != null && !amount.equals("null")) {
                funds.setAmount(new BigDecimal(amount));
            }
            if (dtoFunds.getCurrencyCode() != null) {
                funds.setCurrencyCode(dtoFunds.getCurrencyCode());
            }
        }
        else {
            funds = null;
        }
        return funds;
    }
}
