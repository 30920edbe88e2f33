package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.R;
import com.norledex.framework.controllers.tabs.PageTabController;
import com.norledex.framework.controllers.tabs.TabController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * A pager presenter with close integration with its pager adapter, for the adapters
 * that share the same base {@link PagerAdapter}
 * <p>
 * Subclasses define the Pager's Adapter and link it to the {@link ViewPager}; when a {@link TabLayout}
 * is present, it is set up with the pager.<p>
 * <p>
 * It is also possible to use the {@link TabController} interface implementation (provided by
 * {@link #createTabController(int)}), which can customize
 * the pager integration with the tab layout.
 * <p>
 * The hosting layout must contain the views R.id.base_pager and, optionally, R.id.tab_layout.
 *
 * @see TabController
 */
public abstract class PagerBasePresenter<A extends PagerAdapter>
{
	public ViewPager viewPager;
	public PagerAdapter pagerAdapter;
	public TabLayout tabLayout;
	public PageTabController tabController;
	public final ArrayList<PageListener> pageListeners = new ArrayList<>();

	/**
	 * Provides a way for the containing fragment to be notified whenever a pager tab is selected.
	 */
	public interface PageListener
	{
		/**
		 * Called when a user interacts with any tab linked to this Pager.
		 *
		 * @param context		The context to use, never {@code null}
		 * @param position	The position, in the {@link ViewPager}, of the tab that was selected.
		 * @param title			The title of the tab that was selected.
		 */
		void onPagerTabSelected(Context context, int position, String title);
	}

	/**
	 * Inflates fragment_pager into the container and then finds its views there. This overload
	 * always overwrites tabLayout.
	 */
	public final void initialize(FrameLayout container) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		inflater.inflate(R.layout.fragment_pager, container, true);
		viewPager = container.findViewById(R.id.base_pager);
		tabLayout = container.findViewById(R.id.tab_layout);
		// Uses the default divider tab stub.
		initialize(R.layout.stub_tab_textview_default_divider);
	}

	/**
	 * Initializes this object as a parent Presenter, by loading the necessary referenced views into its hierarchy.
	 *
	 * @param view The View within the hierarchy of which the tabbed UI is found.
	 */
	public final void initialize(View view) {
		this.viewPager = view.findViewById(R.id.base_pager);
		// A tab layout given earlier through setTabLayout is kept.
		if (tabLayout == null)
		{
			tabLayout = view.findViewById(R.id.tab_layout);
		}
		initialize(R.layout.stub_tab_textview_default_divider);
	}

	public final void initialize(FrameLayout container, @LayoutRes int tabLayoutId, @LayoutRes int stubResId ) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		inflater.inflate(tabLayoutId, container, true);
		viewPager = container.findViewById(R.id.base_pager);
		if (tabLayout == null)
		{
			tabLayout = container.findViewById(R.id.tab_layout);
		}
		initialize(stubResId);
  	}

	/**
	 * viewPager must already be set. Controller and adapter are created only when null, so calling
	 * this again reuses them.
	 */
	public void initialize(@LayoutRes int stubId) {

		if (tabController == null) {
			tabController = createTabController(stubId);
		}

		if (pagerAdapter == null) {
			pagerAdapter = createAdapter();
		}

		viewPager.setAdapter(pagerAdapter);

		// With no controller and no tab layout, tabs are left unwired.
		if (tabController == null && tabLayout != null) {
			tabLayout.setupWithViewPager(viewPager);
		} else if (tabController != null) {
			tabController.complete();
			// Tab selection events are reported through the page change listener only when a
			// controller exists.
			viewPager.addOnPageChangeListener(new PagerPresenterPageChangeListener(this));
		}
	}

	/**
	 * Return an instance of a {@link TabController} to change how this ViewPager integrates
	 * with TabLayout to get the desired effect of selection when a tab button is pressed and how
	 * this Pager responds when the current tab is selected. This method will be called within
	 * {@link #initialize(int)}.
	 *
	 * @param stubResId the tab stub nr to inflate.
	 * @return an {@link PageTabController} that implements the behaviour to switch the views.
	 */
	public PageTabController createTabController(@LayoutRes int stubResId){
		return null;
	}

	/**
	 * Returns, in the Adapter, the Tab Fragment by its position
	 *
	 * @param tabPosition The position of the Tab whose contained Fragment to find.
	 * @return The Fragment for the given position, or {@code null}.
	 */
	public abstract Fragment findFragment(int tabPosition);
	public A getPagerAdapter() {
		return (A) pagerAdapter;
	}

	/**
	 * Saves the current tab position to the Bundle for state handling.
	 *
	 * @param outState    the Bundle to save the tab position to.
	 */
	public final void saveState(Bundle outState) {
		// Writes the same key configureState reads; callers must pair the two.
		outState.putInt("KEY_SELECTED_TAB_POSITION", viewPager.getCurrentItem());
	}

	public abstract A createAdapter();

	public boolean isSelectedTab(String tag) {
		if (tabController == null) {
			return false;
		} else {
			return tabController.isTab(tag);
		}
	}

	public void selectTab(String tag) {
		if (tabController == null) {
			return;
		}
		tabController.selectTab(tag);
	}

	public boolean isSelectedTab(int position) {
		return this.getViewPager().getCurrentItem() == position;
	}

	public void selectTab(int position) {
		if (tabController == null) {
			viewPager.setCurrentItem(position, true);
		} else {
			tabController.selectTab(position);
		}
	}

	public final void configureState(Bundle instanceState) {
		if (instanceState != null) {
			int position = instanceState.getInt("KEY_SELECTED_TAB_POSITION", 0);
			// Position 0 is the default and is skipped. Without a controller, nothing is
			// reselected.
			if (position != 0) {
				if (tabController != null) {
					tabController.selectTab(position);
				}
			}
		}
	}

	public ViewPager getViewPager() {
			return viewPager;
	}

	@Nullable
	public TabLayout getTabLayout() {
		return tabLayout;
	}

	public TabController getTabController() {
		return tabController;
	}

	/**
	 * Returns the listeners that are to receive pager tab selection events; the list is empty if there are none.
	 */
	public @NonNull ArrayList<PageListener> getPageListeners() {
		// Returns the live list, so changes to it change the registered set.
		return pageListeners;
	}

	public void addPageListener(@Nullable PageListener pageListener) {
		// Duplicates by equals are ignored; null can be added once.
		if(!pageListeners.contains(pageListener)){
			pageListeners.add(pageListener);
		}
	}

	public void setTabLayout(@Nullable TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}
}
