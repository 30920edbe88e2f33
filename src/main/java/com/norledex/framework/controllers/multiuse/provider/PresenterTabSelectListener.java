/*
 * Handles a tab selection for ProviderPagerPresenter: it scrolls the pager to the tab's position,
 * tells every PageListener in the shared list with the tab's own tag, then invalidates the
 * activity's options menu. The presenter installs it instead of the page change listener when a
 * tab controller exists.
 */
package com.norledex.framework.controllers.multiuse.provider;

import com.norledex.framework.controllers.multiuse.PagerBasePresenter;
import com.norledex.framework.controllers.tabs.PageTabController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class PresenterTabSelectListener implements PageTabController.Listener {

    public final ProviderPagerPresenter presenter;
    public final ArrayList pageListeners;

    public PresenterTabSelectListener(ProviderPagerPresenter presenter, ArrayList pageListeners) {
        this.presenter = presenter;
        this.pageListeners = pageListeners;
    }

    @Override
    public final void onTabSelected(int position, String tag, TabLayout.Tab tab) {
        presenter.getViewPager().setCurrentItem(position, true);
        for(PagerBasePresenter.PageListener listener : (ArrayList<PagerBasePresenter.PageListener>)pageListeners) {
            listener.onPagerTabSelected(presenter.activityRef.get(), position, tag);
        }
        presenter.activityRef.get().invalidateOptionsMenu();
    }
}
