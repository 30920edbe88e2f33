/*
 * Declares per-account checks that decide what an account screen may show or allow, along with
 * account-number formatting and the ordering of account groups.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;

import java.util.ArrayList;

public interface ServiceAccountRules {

    boolean isAZeroFundNonRegisteredGIC(Account account);

    boolean isDormantAccount(Account account);

    boolean canShowAccountBalance(Account account);

    boolean canShowAccountAvailable(Account account);

    boolean canAccountBeFavourite(Account account);

    boolean canShowAccountDetails(Account account);

    String formatAccountNumber(Account account);

    /**
     * Returns nothing, so any sorting must happen in place on the given list.
     */
    void sortAccountGroups(ArrayList<AccountGroup> accountGroups);
}
