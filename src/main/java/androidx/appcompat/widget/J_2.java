package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.framework.controllers.drawer.DrawerNavigationFragment;

/**
 * Item click listener that the code shrinker moved into this package; kind 2 is the drawer list
 * of DrawerNavigationFragment: the clicked item is highlighted, then selected.
 */
public final class J_2 implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target;

    public J_2(Object target, int kind) {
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
