/*
 * Builds a row of up to three quick-action buttons for upcoming transactions, the advisor meeting
 * or contact, and credit score. Their visibility is decided once in setupView from banking feature
 * rules rather than from bound data, so onBind has nothing to do. The meeting button also switches
 * its icon, label and content description depending on whether the cached advisor record is valid
 * and complete. Each button gets its own QuickLinksItemClickListener built with this holder and an
 * index, and setQuickLinksClickListener stores the listener the holder keeps for those clicks.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.QuickLinksClickListener
import com.norledex.component.quickaction.QuickActionComponent
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.basic.StringUtils

class QuickLinksViewHolder(parent: ViewGroup?, @LayoutRes layout: Int) :
    BaseViewHolder<Void?>(parent, layout) {
    private lateinit var upcomingTransactionButton: QuickActionComponent
    private lateinit var bookAMeetingButton: QuickActionComponent
    private lateinit var creditScoreButton: QuickActionComponent
    /**
     * Declared lateinit, so reading it before setQuickLinksClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quickLinksClickListener: QuickLinksClickListener

    override fun onBind(item: Void?) {}

    fun setQuickLinksClickListener(listener: QuickLinksClickListener) {
        this.quickLinksClickListener = listener
    }

    /**
     * Only ever switches buttons to VISIBLE; when a rule is off, the button keeps whatever
     * visibility the layout inflated it with.
     */
    override fun setupView(view: View) {
        upcomingTransactionButton = view.findViewById(R.id.consolidated_accounts_quick_links_upcoming_transactions)
        bookAMeetingButton = view.findViewById(R.id.consolidated_accounts_quick_links_book_meeting)
        creditScoreButton = view.findViewById(R.id.consolidated_accounts_quick_links_credit_score)

        if (BANKING.getRules().drawerItemRules.hasUpcomingTransactionsFeature()) {
            upcomingTransactionButton.setVisibility(View.VISIBLE)
        }

        if (BANKING.getRules().consolidatedViewBusinessRules.hasOSABBooking()) {
            val advisorInfo = FinancialAdvisorManager.cache
            val personalInfo = advisorInfo.personalInfo
            val phoneDto = advisorInfo.phoneDto
            // The contact-advisor variant needs a valid cache plus a non-empty first name, last
            // name and phone number. If any one of the four is missing, the button falls back to
            // the book-a-meeting icon and label.
            if (FinancialAdvisorManager.isCacheValid() &&
                    StringUtils.isNotEmpty(personalInfo.firstName) &&
                    StringUtils.isNotEmpty(personalInfo.lastName) &&
                    StringUtils.isNotEmpty(phoneDto.number)
            ) {
                bookAMeetingButton.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_quick_links_contact_advisor))
                val advisorName = context.getString(R.string.myaccounts_consolidated_contact_your_advisor_link_label)
                bookAMeetingButton.setButtonText(advisorName)
                bookAMeetingButton.setupContentDescription(context.getString(R.string.myaccounts_consolidated_contact_your_advisor_link_label))
            } else {
                bookAMeetingButton.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_quick_links_book_meeting))
                val advisorNotAssigned = context.getString(R.string.myaccounts_consolidated_book_a_meeting_quick_link_label)
                bookAMeetingButton.setButtonText(advisorNotAssigned)
                bookAMeetingButton.setupContentDescription(context.getString(R.string.myaccounts_consolidated_book_a_meeting_quick_link_label))
            }
            bookAMeetingButton.setVisibility(View.VISIBLE)
        }

        if (BANKING.getRules().drawerItemRules.hasCreditScore()) {
            creditScoreButton.setVisibility(View.VISIBLE)
        }

        // Indices 0, 1 and 2 give each button its own listener instance built from the same
        // holder.
        upcomingTransactionButton.setOnClickListener(QuickLinksItemClickListener(this, 0))
        bookAMeetingButton.setOnClickListener(QuickLinksItemClickListener(this, 1))
        creditScoreButton.setOnClickListener(QuickLinksItemClickListener(this, 2))
    }
}
