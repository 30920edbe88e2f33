package com.norledex.framework.controllers.drawer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener merged by the code shrinker; kind 2 is the drawer list of
 * DrawerNavigationFragment: the clicked item is highlighted, then selected.
 */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target;

    public DrawerItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                final DrawerNavigationFragment fragment = (DrawerNavigationFragment) target;
                fragment.highlightItem(position);
                fragment.selectItem(position);
                break;
        }
    }
}
