/*
 * Maps two "layout/<name>_0" string keys to their R.layout resource ids in a static HashMap that
 * is filled once at class load.
 */
package com.norledex.android.mobi.banking;

import java.util.HashMap;

public abstract class DataBindingLayouts
{
    public static final HashMap<String, Integer> layouts;
    
    static {
        (layouts = new HashMap<String, Integer>(2)).put("layout/activity_navigation_0", R.layout.activity_navigation);
        DataBindingLayouts.layouts.put("layout/fragment_branch_details_advisor_list_0", R.layout.fragment_branch_details_advisor_list);
    }
}
