/*
 * Scroll listener that turns each scroll event into a show-or-hide header signal for its fragment
 * through onRecyclerViewScroll.
 */
package com.norledex.framework.controllers.multiuse;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFragmentScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerBaseFragment fragment;

    public RecyclerFragmentScrollListener(RecyclerBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView,
                                 int dx,
                                 int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerBaseFragment fragment = this.fragment;

        // Layout managers other than LinearLayoutManager count as position 0, so they always
        // signal show.
        int firstVisible = fragment.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) fragment.getLayoutManager()).findFirstCompletelyVisibleItemPosition()
                : 0;

        // Hides only when scrolling down past the top rows. For example, a first fully visible
        // position of 3 with dy 5 hides, while position 2, or any upward scroll, shows.
        if (firstVisible > 2 && dy > 0) {
            fragment.onRecyclerViewScroll(false);
        } else {
            fragment.onRecyclerViewScroll(true);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView,
                                           int newState) {
    }
}
