/*
 * Reports a ViewPager page selection to the fragment's getListener with its context, the position
 * and that position's tab tag; the fragment adds it only without a tab controller.
 */
package com.norledex.framework.controllers.multiuse.provider;

import androidx.viewpager.widget.ViewPager;

public final class ProviderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ProviderPagerFragment fragment;

    public ProviderPageChangeListener(ProviderPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.getListener().onPagerTabSelected(fragment.getContext(), position, fragment.getTabController().findTabTag(position));
    }
}
