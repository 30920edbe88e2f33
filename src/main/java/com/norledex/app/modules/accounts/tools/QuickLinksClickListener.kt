/*
 * Callbacks for clicks on the upcoming transactions, book-a-meeting and credit score quick links.
 */
package com.norledex.app.modules.accounts.tools

interface QuickLinksClickListener {
    fun onUpcomingTransactionsClicked()
    fun onBookAMeetingClicked()
    fun onCreditScoreClicked()
}
