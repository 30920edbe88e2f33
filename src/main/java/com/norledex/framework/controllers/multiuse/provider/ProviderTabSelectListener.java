/*
 * Handles a tab selection in ProviderPagerFragment: scrolls the pager to the position, tells
 * getListener when it is non-null, then invalidates the activity's options menu. The fragment
 * installs it when a tab controller exists.
 */
package com.norledex.framework.controllers.multiuse.provider;

import com.norledex.framework.controllers.tabs.PageTabController;
import com.google.android.material.tabs.TabLayout;

public final class ProviderTabSelectListener implements PageTabController.Listener {

    public final ProviderPagerFragment fragment;

    public ProviderTabSelectListener(ProviderPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int position, String tag, TabLayout.Tab tab) {
        fragment.getViewPager().setCurrentItem(position, true);
        if(fragment.getListener() != null) {
            fragment.getListener().onPagerTabSelected(fragment.getContext(), position, tag);
        }
        fragment.getActivity().supportInvalidateOptionsMenu();
    }
}
