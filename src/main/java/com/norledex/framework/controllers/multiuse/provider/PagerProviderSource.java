/*
 * Fills a pager adapter and tab controller with pages and tabs; ProviderPagerFragment also
 * inflates its view from getLayoutId.
 */
package com.norledex.framework.controllers.multiuse.provider;

import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;
import com.norledex.framework.controllers.tabs.PageTabController;

public interface PagerProviderSource {

    void createTabsAndPages(FixedFragmentViewPagerAdapter adapter, PageTabController tabController);

    @Deprecated
    int getLayoutId();
}
