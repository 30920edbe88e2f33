/*
 * Declares how the service layer turns dates, amounts, funds, accounts, payees and e-transfer
 * recipients into display text. Most methods come in full and short, or formatted and
 * not-available, variants. Each caller picks the rendering it needs instead of building the
 * strings itself.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.Payee;

import java.math.BigDecimal;
import java.util.Date;

public interface ServicesFormatIntegration {

    /**
     * Three overloads format a date in the default format, by a numbered format type, or by an
     * explicit format string.
     */
    String getFormattedDate(Date date);

    String getFormattedDate(Date date, int dateFormatType);

    String getFormattedDate(Date date, String dateFormat);

    String getDescriptionMortgageAmortization(int years, int months);

    String getDescriptionNotAvailable();

    String getDescriptionNotApplicable();

    String getDescriptionAccount(Account account);

    String getDescriptionAccountShort(Account account);

    String getDescriptionLastPayment(Payee payee);

    String getDescriptionAccountDisplayName(Account account);

    String getDescriptionPayee(Payee payee);

    String getDescriptionPayeeShort(Payee payee);

    String getDescriptionRecipient(EmtRecipient recipient);

    String getDescriptionRecipientShort(EmtRecipient recipient);

    /**
     * These three methods return int values, not text, unlike the description methods around them.
     */
    int getAccountTitle();

    int getPayeeTitle();

    int getRecipientTitle();

    ErrorManager getErrorFormatter();

    String getFormattedAccountNumber(Account account);

    String getFormattedAccountDisplayName(Account account);

    String getFormattedDateNotAvailable(Date date);

    String getFormattedNotAvailable();

    String getFormattedNotAvailableString();

    /**
     * Amounts and funds return CharSequence rather than String, so an implementation may return
     * styled text.
     */
    CharSequence getFormattedAmount(BigDecimal amount);

    CharSequence getFormattedFunds(Funds funds);

    CharSequence getFormattedFundsNotAvailable(Funds funds);

    String getFormattedMortgageAmortization(int years, int months);

    String getFormattedPoints(String points);

    String getFormattedCashBack(String cashBack);

    CharSequence getFormattedDescriptionAmount(BigDecimal amount);
}
