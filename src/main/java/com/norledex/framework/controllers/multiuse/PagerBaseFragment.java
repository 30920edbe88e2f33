package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.norledex.framework.R;
import com.norledex.framework.controllers.tabs.PageTabController;
import com.norledex.framework.controllers.tabs.TabController;
import com.norledex.framework.ui.views.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A pager base fragment with close integration with its pager adapter, for the adapters
 * that share the same base {@link PagerAdapter}
 *
 * Fragment specific version of {@code PagerBasePresenter}
 */
@Deprecated
public abstract class PagerBaseFragment<A extends PagerAdapter> extends BaseFragment
{
	public TabLayout tabLayout;
	public NoSwipeViewPager viewPager;
	public PagerAdapter pagerAdapter;
	public PageTabController tabController;
	public Listener listener;

	/**
	 * Provides a way for the containing fragment to be notified whenever a pager tab is selected.
	 */
	public interface Listener
	{
		/**
		 * Called when a user interacts with any tab linked to this Pager Fragment.
		 *
		 * @param context		The context to use, never {@code null}
		 * @param position	The position, in the view pager, of the tab that was selected.
		 * @param title			The title of the tab that was selected.
		 */
		void onPagerTabSelected(Context context, int position, String title);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A listening parent fragment takes precedence over a listening activity. With neither,
		// listener stays null.
		if (getParentFragment() instanceof PagerBaseFragment.Listener){
			this.listener = (PagerBaseFragment.Listener) getParentFragment();
		}else if(context instanceof PagerBaseFragment.Listener){
			this.listener = (PagerBaseFragment.Listener) context;
		}

	}

	@Override
	public void onDetach(){
		super.onDetach();
		listener = null;
		// Drops references on detach; the tab layout may belong to the activity.
		if (tabLayout != null) {tabLayout = null;}
	}
	@Nullable @Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_pager, container, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This key is read back by configureState.
		outState.putInt("KEY_SELECTED_TAB_POSITION",this.viewPager.getCurrentItem());
	}

	/**
	 * Return an instance of a {@link TabController} to enable tab linked actions
	 * on this screen (eg, transitions, colour changes, and more).
	 */
	public TabController getTabController(){
		return tabController;
	}

	/**
	 * Is called right after the fragment finds the tab layout and pager view,
	 * used to enable switching and animating tab behaviour for the returned instance.
	 *
	 * @return an {@link PageTabController} that implements the behaviour to switch the views.
	 */
	public PageTabController createTabController(){
		// A null controller means the TabLayout is wired directly to the pager.
		return null;
	}

	public abstract A createAdapter();

	public A getPagerAdapter(){
		return (A) pagerAdapter;
	}

	public abstract Fragment findFragment(int tabPosition);

	public NoSwipeViewPager getViewPager(){
		return viewPager;
	}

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

	public boolean isSelectedTab(int position){
		return this.getViewPager().getCurrentItem() == position;
	}

	public void selectTab(int position){
		if(this.tabController==null){
			// Without a controller the pager scrolls smoothly to the page.
			this.viewPager.setCurrentItem(position,true);
		}else{
			this.tabController.selectTab(position);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewPager = view.findViewById(R.id.base_pager);
		this.tabLayout = view.findViewById(R.id.tab_layout);
		if(this.tabLayout == null){
			// Falls back to a tab layout in the hosting activity when the fragment layout has
			// none.
			this.tabLayout = this.getActivity().findViewById(R.id.tab_layout);
		}
		// Controller and adapter persist across view recreation and are created only when null.
		if (this.tabController == null) {
			this.tabController = createTabController();
		}

		if (this.pagerAdapter == null) {
			this.pagerAdapter = createAdapter();
		}

		this.viewPager.setAdapter(this.pagerAdapter);


		// With no controller and no tab layout, tabs are left unwired.
		if(this.tabController == null && this.tabLayout!=null){
			this.tabLayout.setupWithViewPager(this.viewPager);
		}else if (this.tabController != null){
			this.tabController.complete();

			this.viewPager.addOnPageChangeListener(new PagerFragmentPageChangeListener(this));
		}
		// Runs after the adapter is set, so the restored position exists in the pager.
		configureState(savedInstanceState);
	}

	public void configureState(Bundle instanceState) {
		if(instanceState!=null){
			int position = instanceState.getInt("KEY_SELECTED_TAB_POSITION",0);
			// Position 0 is the default and is skipped. Without a controller, the saved position
			// is never reselected.
			if(position!=0){
				if(this.tabController!=null){
					this.tabController.selectTab(position);
				}
			}
		}
	}
	/**
	 * returns the listener that is to receive pager tab selection events, or null if there is none
	 */
	@Nullable
	public Listener getListener(){
		return this.listener;
	}

	public TabLayout getTabLayout() {
		return tabLayout;
	}
}
