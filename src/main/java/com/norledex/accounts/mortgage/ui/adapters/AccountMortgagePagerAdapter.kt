/*
 * Supplies the two fragment pages of the mortgage account screen to a ViewPager2, creating a fresh
 * fragment for each position.
 */
package com.norledex.accounts.mortgage.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment

/**
 * Implementation of [FragmentStateAdapter] that uses [Fragment] to
 * pages in [ViewPager2].
 */
internal class AccountMortgagePagerAdapter(parentFragment: Fragment) :
    FragmentStateAdapter(parentFragment) {

    /**
     * Fixed at two pages. createFragment and AccountMortgageTabConfiguration handle only positions
     * 0 and 1, so raising this count needs new cases in both.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                AccountDetailsMortgageSummaryFragment()
            }

            1 -> {
                AccountDetailsMortgageTransactionsFragment()
            }

            else -> {
                // Unreachable while getItemCount returns 2.
                error("Item count greater than expected")
            }
        }
    }

}
