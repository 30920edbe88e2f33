/*
 * Callback that asks the implementer to open the sort-accounts screen.
 */
package com.norledex.app.modules.accounts.tools

interface SortAccountsClickListener {
    fun launchSortAccountsActivity()
}
