/*
 * Keeps the selected day's bubble attached to its bar while the chart scrolls, by passing each
 * horizontal scroll delta to the fragment while a bubble is shown.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import androidx.recyclerview.widget.RecyclerView;

public final class BarGraphScrollListener extends RecyclerView.OnScrollListener {
    public final BarGraphFragment fragment;

    public BarGraphScrollListener(BarGraphFragment barGraphFragment2) {
        this.fragment = barGraphFragment2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.highlightVisible) {
            // The content moves by -dx; null for clickedY leaves the bubble's vertical position
            // untouched.
            fragment.positionHighlight(fragment.layoutManager.findViewByPosition(fragment.selectedPosition), -dx, /* clickedY= */ null);
        }
    }
}
