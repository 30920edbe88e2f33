/*
 * Connects the branch hours expandable list on the details fragment to its header clicks and group
 * interaction events. A header click toggles the group at that position. After each expand or
 * collapse, the list height is recomputed and the list's saved state is stored in the fragment's
 * view model.
 */
package app.findus;

import android.view.View;

import com.norledex.connect.findus.adapters.BranchHoursExpandableListAdapter;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.framework.views.BaseExpandableListView;

public final class BranchHoursListener implements BranchHoursExpandableListAdapter.OnHeaderClickedListener, BaseExpandableListView.OnGroupInteractionListener {

    public final BranchDetailsFragment fragment;

    public BranchHoursListener(BranchDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, int pos) {
        fragment.branchHoursList.toggleExpand(pos);
    }

    @Override
    public void onGroupInteraction(int groupPosition, boolean expand) {
        fragment.branchHoursList.setExpandableListViewHeight();
        // Saving after every interaction keeps the view model's copy in step with the current
        // expansion, so it can be restored later.
        fragment.viewModel.setBranchHoursListSaveState(fragment.branchHoursList.onSaveInstanceState());
    }
}
