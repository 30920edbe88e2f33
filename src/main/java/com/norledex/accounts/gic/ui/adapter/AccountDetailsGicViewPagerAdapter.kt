/*
 * Builds the three tabs of a ViewPager2 from one ordered list that pairs each fragment class with
 * its tab title. getItemCount and createFragment read the list to create pages, and configuration
 * reads the same list to label tabs, so page and tab order always match. isRifAccount only changes
 * the title of the certificates tab. Titles are resolved once, when the adapter is constructed.
 */
package com.norledex.accounts.gic.ui.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicInfoFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.Pair

@StabilityInferred(parameters = 0)
class AccountDetailsGicViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    isRifAccount: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Order sets the tab positions: 0 is info, 1 is certificates, 2 is transactions; every member
     * indexes this list by position.
     */
    val fragments: List<Pair<Class<out Fragment>, String>>
    val configuration: TabLayoutMediator.TabConfigurationStrategy


    init {
        // A RIF account labels the second tab with the holdings title, and any other account uses
        // the GICs title.
        val myCertificatesTabTitle = StringProvider.getString(
            if (isRifAccount) {
                R.string.my_holdings_tab_title
            } else {
                R.string.my_gics_tab_title
            }
        )

        fragments = listOf(
            Pair(AccountDetailsGicInfoFragment::class.java, StringProvider.getString(R.string.account_info_tab_title)),
            Pair(AccountDetailsGicCertificatesFragment::class.java, myCertificatesTabTitle),
            Pair(AccountDetailsGicTransactionsFragment::class.java, StringProvider.getString(R.string.transactions_tab_title)),
        )

        // Tab at position 1 gets myCertificatesTabTitle, so its label always matches the page
        // created for the same position.
        configuration = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = fragments[position].second
        }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * newInstance needs a public no-argument constructor on each listed fragment, and each call
     * creates a new fragment with no arguments set.
     */
    override fun createFragment(position: Int): Fragment = fragments[position].first.newInstance()
}
