package com.norledex.services.accountcatalogue

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.remoteresource.data.models.CardProduct
import com.norledex.services.remoteresource.data.models.LocalizedText

/**
 * AccountCatalogue uses Account objects and content files to provide formatted account names.
 */

interface AccountCatalogue {

    /**
     * Key/value map to fetch account display names by their code
     */
    val displayNames: Map<String, LocalizedText>

    /**
     * Key/value map to fetch foreign currency account names
     */
    val foreignCurrencyNames: Map<String, LocalizedText>

    /**
     * Key/value map to fetch [CardProduct] data
     */
    val cardProducts: Map<String, CardProduct>

    /**
     * Key/Value map to fetch bank names
     */
    val bankNames: Map<String, LocalizedText>

    /**
     * Format the account name and multi currency if exists
     * @param account Account object to get the name from
     * @param forAccessibility use the accessibility text of the display names
     * @return Account name
     */
    fun formatAccountDisplayName(account: Account?, forAccessibility: Boolean = false): String

    /**
     * Format the account number
     * @param account Account object to get the account number from
     * @return Account number, or an empty String if there is none
     */
    fun formatAccountNumber(account: Account?): String

    /**
     * Update the AccountCatalogue data.
     */
    fun updateAccountsData(displayNames: Map<String, LocalizedText>, cardProducts: Map<String, CardProduct>)
    /**
     * Replaces the whole bank-name map that formatAccountDisplayName uses to resolve an external
     * account's bank number, so a partial map drops every key it omits.
     */
    fun updateBankNamesData(bankNames: Map<String, LocalizedText>)
    /**
     * Replaces the foreign currency name map, which is checked against the whole name before any
     * per-part display name lookup.
     */
    fun updateForeignCurrencyNamesData(foreignCurrencyNames: Map<String, LocalizedText>)
}
