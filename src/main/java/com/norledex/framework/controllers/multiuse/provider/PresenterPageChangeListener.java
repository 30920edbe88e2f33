/*
 * Relays each ViewPager page selection to every listener in a shared list, passing the presenter's
 * activity, the selected position and that page's tag from the presenter's pager adapter.
 */
package com.norledex.framework.controllers.multiuse.provider;

import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.controllers.multiuse.PagerBasePresenter;

import java.util.ArrayList;

public final class PresenterPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ProviderPagerPresenter presenter;
    /**
     * Raw list whose elements must be PageListener instances, since onPageSelected casts them
     * while iterating.
     */
    public final ArrayList pageListeners;

    public PresenterPageChangeListener(ProviderPagerPresenter presenter, ArrayList pageListeners) {
        this.presenter = presenter;
        this.pageListeners = pageListeners;
    }

    @Override
    public final void onPageSelected(int position) {
        // Listeners run in list order, and the position must index an existing adapter page.
        for(PagerBasePresenter.PageListener listener : (ArrayList<PagerBasePresenter.PageListener>)pageListeners) {
            // Registered only without a tab controller, so the tag is the page's own, from the adapter.
            listener.onPagerTabSelected(presenter.activityRef.get(), position, presenter.getPagerAdapter().pages.get(position).tag);
        }
    }
}
