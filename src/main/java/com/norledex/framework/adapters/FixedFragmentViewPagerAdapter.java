/*
 * Serves a fixed list of fragment pages to a ViewPager through FragmentStatePagerAdapter. Callers
 * register pages with addFragment; each entry records its class, arguments and title. getItem
 * creates a page's fragment by reflection on first request and caches it on that entry.
 * getItemPosition always answers POSITION_NONE, and getFragment reaches a live page through
 * instantiateItem.
 */
package com.norledex.framework.adapters;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norledex.tools.system.Log;
import com.google.gson.internal.Primitives;

import java.util.ArrayList;

public class FixedFragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<FragmentInfo> pages = new ArrayList<FragmentInfo>();
    /**
     * Keyed by the map's size at insertion, so the nth page added sits under key n-1, matching its
     * index in pages.
     */
    public final SparseArray<FragmentInfo> pagesByPosition = new SparseArray<FragmentInfo>();

    public FixedFragmentViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Class<? extends Fragment> fragmentClazz, Bundle args, String title) {
        final FragmentInfo fragmentInfo = new FragmentInfo(args, title, fragmentClazz);
        pages.add(fragmentInfo);
        pagesByPosition.put(pagesByPosition.size(), fragmentInfo);
    }

    public void addFragment(Class<? extends Fragment> fragmentClazz, Bundle args) {
        addFragment(fragmentClazz, args, "");
    }

    public void addFragment(Class<? extends Fragment> fragmentClazz, String title) {
        addFragment(fragmentClazz, null, title);
    }

    public void addFragment(Class<? extends Fragment> fragment) {
        addFragment(fragment, null, "");
    }

    @Override
    public Fragment getItem(int position) {
        final Class fragmentClazz = pages.get(position).fragmentClass;

        try {
            Fragment fragment = pages.get(position).fragment;
            // A cached instance is reused. A new one needs an accessible no-argument constructor;
            // otherwise newInstance throws, the exception is logged, and null is returned.
            if (fragment == null) {
                fragment = (Fragment) fragmentClazz.newInstance();
                fragment.setArguments(pages.get(position).args);
                pages.get(position).fragment = fragment;
            }
            return fragment;
        } catch (InstantiationException e) {
            Log.e(getClass().getCanonicalName(), e);
        } catch (IllegalAccessException e) {
            Log.e(getClass().getCanonicalName(), e);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, the pager treats every existing page as removed on
        // notifyDataSetChanged, so pages are requested again from getItem.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the entry's tag field, which holds whatever the FragmentInfo constructor stored
        // there.
        return pages.get(position).tag;
    }

    public Fragment getFragment(ViewPager pager, int position){
       // instantiateItem returns the pager's existing fragment for that position when it has one,
       // and otherwise goes through getItem.
       return (Fragment) instantiateItem(pager, position);
    }

    /**
     * Returns the fragment specified by the class.
     *
     * @param clazz the class of the fragment to be returned.
     * @param view the ViewPager object where the fragment resides.
     * @param position the index of the fragment in the ViewPager.
     * @param <T> the type of the fragment.
     * @return the fragment specified by the class in the viewpager.
     */
    public <T extends Fragment> T getFragment(@NonNull Class<T> clazz, @NonNull ViewPager view, int position) {
        // Primitives.wrap returns a non-primitive class unchanged, so this is a checked cast that
        // throws ClassCastException when the page is not of clazz.
        return Primitives.wrap(clazz).cast(instantiateItem(view, position));
    }
}
