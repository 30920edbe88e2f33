/*
 * Drives paging for the branch locations list. When the user scrolls to the bottom and the
 * fragment's request state says more pages exist, it shows a loading footer and asks the request
 * controller from the parent fragment manager for the next batch. The isFetchMoreStarted flag
 * blocks further requests from scroll events until it is cleared.
 */
package app.findus;

import android.widget.AbsListView;

import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.connect.findus.fragments.BranchLocationsListFragment;

public final class BranchListScrollListener implements AbsListView.OnScrollListener {

    public final BranchLocationsListFragment fragment;

    public BranchListScrollListener(BranchLocationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // not concerned about scroll state changes
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (fragment.requestState != null && !fragment.requestState.isFetchMoreStarted) {
            if (fragment.requestState.hasMorePages) {
                // Fires only when the last item is visible and the list is longer than the screen:
                // first 12, visible 8, total 20 triggers (20 <= 20 and 8 < 20), while 5 visible
                // out of 5 does not.
                if ((totalItemCount <= firstVisibleItem + visibleItemCount) && visibleItemCount < totalItemCount) {
                    fragment.showLoadingMore();
                    fragment.requestState.isFetchMoreStarted = true;

                    final BranchesRequestController controller = BranchesRequestController.get(fragment.getParentFragmentManager());
                    controller.fetchBranchResults(controller.getLocation(), false);
                }
            } else {
                // With no pages left, the footer is hidden if one exists.
                if (null != fragment.loadingFooter) {
                    fragment.hideLoadingMore();
                }
            }
        }
    }
}
