package com.norledex.framework.controllers.multiuse;

import androidx.viewpager.widget.ViewPager;

public final class PagerFragmentPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PagerBaseFragment fragment;

    public PagerFragmentPageChangeListener(PagerBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Keeps the tab layout in step with the page after a swipe; needs tabController set.
        this.fragment.tabController.selectTab(position);
    }
}
