/*
 * Declares per-account yes/no rules for displaying credit card balances and funds and for counting
 * US dollar accounts in totals.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.models.Account;

public interface ServiceAccountCreditCardRules {

    boolean isUSDollarAccountExcludedFromTotal(Account account);

    boolean showCardBalance(Account account);

    boolean showAvailableFundsAsNotAuthorized(Account account);

    boolean showCurrentBalanceAsNotAuthorized(Account account);
}
