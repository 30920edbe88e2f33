/*
 * Delayed task that looks up a navigation drawer view and passes it to the controller's
 * navigationDrawerListener. The mode decides what index means: 0 treats it as a view id, and any
 * other value as an adapter position in the controller's recyclerView. When nothing is found, no
 * callback happens.
 */
package com.norledex.framework.controllers.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NavigationItemFoundRunnable implements Runnable {
    public final NavigationDrawerController controller;
    public final int index;
    public final int mode;

    public NavigationItemFoundRunnable(final NavigationDrawerController controller, final int index, final int mode) {
        this.mode = mode;
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final void run() {
        // Both posting methods return early while navigationDrawerListener is null, so it is set
        // when they post this task.
        switch (this.mode) {
            case 0: {
                final NavigationDrawerController ndc = this.controller;
                final View view = ndc.getNavigationView().findViewById(this.index);
                if (view != null) {
                    ndc.navigationDrawerListener.onNavigationDrawerItemFound(view);
                }
                break;
            }
            default:
                final NavigationDrawerController ndc = this.controller;
                // Reads the recyclerView field at run time, which getNavigationItemView assigns
                // before posting mode 1.
                final RecyclerView.ViewHolder holder = ndc.recyclerView.findViewHolderForAdapterPosition(this.index);
                if (holder != null) {
                    ndc.navigationDrawerListener.onNavigationDrawerItemFound(holder.itemView);
                }
                break;
        }
    }
}
