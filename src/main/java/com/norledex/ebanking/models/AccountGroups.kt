/*
 * Serializable list of AccountGroup objects that can be replaced whole or grown one group at a
 * time.
 */
package com.norledex.ebanking.models

import java.io.Serializable

class AccountGroups : Serializable {

    private var accountGroupList: ArrayList<AccountGroup> = ArrayList()

    /**
     * The getter returns the live backing list rather than a copy, so a caller's changes alter
     * this object.
     */
    var groups: ArrayList<AccountGroup>
        get() {
            return accountGroupList
        }
        set(groups) {
            this.accountGroupList = groups
        }

    fun addAccountGroup(accountGroup: AccountGroup?) {
        // Null groups are dropped without error rather than added.
        if (accountGroup != null) {
            accountGroupList.add(accountGroup)
        }
    }
}
