/*
 * Feeds a view pager the fragments in the order addFragment received them; positions index
 * straight into the list and the page count is its size.
 */
package com.norledex.android.mobi.selrora.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class OAHelpPagerAdapter extends FragmentPagerAdapter {

  public final ArrayList<Fragment> fragments;

  public OAHelpPagerAdapter(FragmentManager fm) {
    super(fm);
    fragments = new ArrayList<Fragment>();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  /**
   * Add fragments before the pager first asks for pages, since this method does not notify the
   * adapter of a data change.
   */
  public void addFragment(Fragment fragment) {
    fragments.add(fragment);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }
}
