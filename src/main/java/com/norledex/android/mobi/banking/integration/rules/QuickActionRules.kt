/*
 * Declares the rules that decide which quick actions are visible.
 */
package com.norledex.android.mobi.banking.integration.rules

interface QuickActionRules {
    fun shouldShowQuickLinks(): Boolean
    fun shouldDisplayBillsAndTransfersButton(): Boolean
    /**
     * These two have default bodies that return true, so implementers override them only to hide
     * the item.
     */
    fun shouldShowMoreServices(): Boolean = true
    fun showReferAFriend(): Boolean = true
    fun shouldShowConsolidatedAccountsQuickActionButtons(): Boolean
}
