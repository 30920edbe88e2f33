package com.norledex.framework.controllers.multiuse.provider;

import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;

/**
 * Reports page changes to the fragment's listener, along with the tag of the matching tab.
 */
public final class ProviderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ProviderPagerFragment fragment;

    public ProviderPageChangeListener(ProviderPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Registered only without a tab controller, so the tag is the page's own, from the adapter.
        fragment.getListener().onPagerTabSelected(fragment.getContext(), position, ((FixedFragmentViewPagerAdapter) fragment.getPagerAdapter()).pages.get(position).tag);
    }
}
