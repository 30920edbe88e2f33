/*
 * Serves one page per card in pageItems. getItem makes a bare fragment, and instantiateItem gives
 * the fragment its card whenever the pager asks for that page.
 */
package com.norledex.framework.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norledex.framework.fragments.BasePagerAdapterCardFragment
import com.norledex.framework.viewholders.model.BasePagerAdapterCard

class BaseFragmentPagerAdapter<T : BasePagerAdapterCardFragment>(
    fm: FragmentManager,
    private val pageItems: List<BasePagerAdapterCard>,
    private val fragmentClass: Class<T>
) : FragmentStatePagerAdapter(fm) {

    private var currentFragment: BasePagerAdapterCardFragment? = null

    fun getCardItem(position: Int): BasePagerAdapterCard {
        return pageItems[position]
    }

    override fun getCount(): Int {
        return pageItems.size
    }

    override fun getItem(position: Int): Fragment {
        // Reflection needs a public no-argument constructor. The card is attached in
        // instantiateItem, not here.
        return fragmentClass.newInstance()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardItem = pageItems[position]
        val fragment = super.instantiateItem(container, position) as BasePagerAdapterCardFragment
        currentFragment = fragment
        // This runs on every call, including when the superclass hands back a fragment it already
        // holds, so each page always gets pageItems[position].
        fragment.basePagerAdapterCard = cardItem
        return fragment
    }
}
