package com.norledex.framework.controllers.multiuse;

import androidx.viewpager.widget.ViewPager;

public final class PagerPresenterPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PagerBasePresenter presenter;

    public PagerPresenterPageChangeListener(PagerBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageSelected(int position) {
        // Keeps the tab layout in step with the page after a swipe; needs tabController set.
        this.presenter.tabController.selectTab(position);
    }
}
