package com.norledex.aem.models.ghostaccount

import com.norledex.ebanking.models.AccountGroup

/**
 * Data class, so equals and copy cover every field, including the mutable lists.
 */
data class GhostAccountsCache(

    /**
     * List of Ghost Account Groups
     */
    var ghostAccountGroups: ArrayList<AccountGroup> = arrayListOf(),

    /**
     * List of Ghost accounts
     */
    var ghostAccounts: ArrayList<GhostAccount> = arrayListOf(),

    /**
     * A boolean to identify whether deposit ghost accounts are fetched successfully
     */
    var depositGhostAccountsFetchedSuccessfully: Boolean = false,

    /** A boolean to identify whether credit ghost accounts are fetched successfully*/
    var creditGhostAccountsFetchedSuccessfully: Boolean = false,

    /** List of Deposit Ghost Accounts */
    var depositGhostAccounts: ArrayList<GhostAccount> = arrayListOf(),

    /** List of Credit Ghost Accounts */
    var creditGhostAccounts: ArrayList<GhostAccount> = arrayListOf(),

    /** Holds information about whether there is a GhostAccount of type Deposit */
    var hasDepositGhostAccount: Boolean = false,

    /** Holds information about whether there is a GhostAccount of type Credit */
    var hasCreditGhostAccount: Boolean = false,

    /** Holds the index of the deposit ghost account */
    var depositGhostAccountIndex: Int = 0,

    /** Holds the index of the credit ghost account */
    var creditGhostAccountIndex: Int = 0

)
