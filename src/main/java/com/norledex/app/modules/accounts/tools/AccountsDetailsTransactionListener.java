/*
 * Declares what account details transaction views read from their host: the session, the account,
 * its account and credit card rules, a colour as an int, and the transactions.
 */
package com.norledex.app.modules.accounts.tools;

import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transactions;

public interface AccountsDetailsTransactionListener {
    SessionInfo getSessionInfo();
    Account getAccount();
    CreditCardAccountRules getCreditCardAccountRules();
    AccountRules getAccountRules();
    int getColour();
    Transactions getTransactions();
}
