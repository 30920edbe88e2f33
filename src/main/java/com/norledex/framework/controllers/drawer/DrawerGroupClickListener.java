/*
 * Routes group clicks in an ExpandableListView drawer to the owning fragment, which highlights the
 * group's position and then selects it.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;
import android.widget.ExpandableListView;

public final class DrawerGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final DrawerNavigationFragment fragment;

    public DrawerGroupClickListener(final DrawerNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {
        final DrawerNavigationFragment dnf = fragment;
        // Highlighting first records the position, checks the row and may close the drawer before
        // selectItem runs.
        dnf.highlightItem(groupPosition);
        dnf.selectItem(groupPosition);
        // Returning false lets ExpandableListView carry on with its default expand or collapse of
        // the group.
        return false;
    }
}
