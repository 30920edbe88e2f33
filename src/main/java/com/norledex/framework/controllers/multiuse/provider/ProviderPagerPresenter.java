package com.norledex.framework.controllers.multiuse.provider;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;
import com.norledex.framework.controllers.multiuse.PagerBasePresenter;
import com.norledex.framework.controllers.tabs.PageTabController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity-scoped pager presenter whose pages come from a PagerProviderSource.
 */
public class ProviderPagerPresenter extends PagerBasePresenter<FixedFragmentViewPagerAdapter> {

    public ProviderSourceListener sourceListener;
    public PagerProviderSource source;
    /**
     * Held weakly so the presenter does not keep the activity alive.
     */
    public final WeakReference<FragmentActivity> activityRef;

    public ProviderPagerPresenter(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Create instance of source. If the sourceListener exists, it will return the instance created from it,
     * otherwise it returns the current source.
     *
     * @return instance of source from the listener or the current source.
     */
    public PagerProviderSource createAdapterSource() {
        if(sourceListener != null) {
            return sourceListener.createPagerAdapterProviderSource();
        } else {
            return source;
        }
    }

    @Override
    public FixedFragmentViewPagerAdapter createAdapter() {
        // Requires the activity to still be alive and source to be set.
        FixedFragmentViewPagerAdapter adapter = new FixedFragmentViewPagerAdapter(activityRef.get().getSupportFragmentManager());
        source.createTabsAndPages(adapter, getTabController());
        return adapter;
    }

    @Override
    public PageTabController createTabController(@LayoutRes int layoutId) {
        final PageTabController tabController = new PageTabController(getTabLayout());
        tabController.useCustomizedLayout(layoutId);
        return tabController;
    }

    @Override
    public PageTabController getTabController() {
        return (PageTabController)super.getTabController();
    }

    /**
     * Provides fragment at index, using view pager and pager adapter.
     *
     * @param index index of fragment created by provider.
     * @return fragment at index.
     */
    @Override
    public Fragment findFragment(int index) {
        return getPagerAdapter().getFragment(getViewPager(), index);
    }

    public Fragment getCurrentTab() {
        // Returns the fragment for the pager's current item.
        return getPagerAdapter().getFragment(getViewPager(), getViewPager().getCurrentItem());
    }

    public PagerProviderSource getSource() {
        return source;
    }

    /**
     * Creates the source, initializes the pager and notifies the page listeners
     * on tab or page selection.
     * @param layoutId layout resource passed to the base initialization
     */
    @Override
    public void initialize(@LayoutRes int layoutId) {
        // Must run before super.initialize, which builds the adapter from source.
        source = createAdapterSource();

        super.initialize(layoutId);

        ArrayList<PageListener> pageListeners = getPageListeners();

        // Tabs drive selection when present; otherwise page changes notify the page listeners.
        if (getTabController() != null) {
            getTabController().setListener(new PresenterTabSelectListener(this, pageListeners));
        } else {
            getViewPager().addOnPageChangeListener(new PresenterPageChangeListener(this, pageListeners));
        }
    }

    /**
     * Checks if the current page has a fragment stack, is not just one fragment.
     *
     * @return true if the current fragment has more fragments in the stack
     */
    public boolean pageHasStack() {
        // True when the current page's own child back stack has entries.
        return getCurrentTab().getChildFragmentManager().getBackStackEntryCount() != 0;
    }

    public void setSource(PagerProviderSource source) {
        this.source = source;
    }

    public void setSourceListener(@Nullable ProviderSourceListener sourceListener) {
        this.sourceListener = sourceListener;
    }
}
