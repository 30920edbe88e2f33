/*
 * Stores the user's default account id and the order in which account groups are listed.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.types.AccountGroupType;

import java.util.List;

public interface UserPreferences {

    String getDefaultAccountId();

    List<AccountGroupType> getAccountSortOrder();

    void setDefaultAccountId(String id);
}
