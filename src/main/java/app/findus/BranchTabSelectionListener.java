/*
 * Logs which tab of the branch details screen the user selects, tagged with the branch's id:
 * position 0 records a contact-state event, and any other position records a feature-state event.
 * Reselecting a tab or leaving one logs nothing.
 */
package app.findus;

import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.google.android.material.tabs.TabLayout;

public final class BranchTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final BranchDetailsFragment fragment;

    public BranchTabSelectionListener(BranchDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // not required for this case
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            BranchDetailsFragment.getAnalytics().trackFindUsContactState(fragment.branchLocation.getId());
        } else {
            BranchDetailsFragment.getAnalytics().trackFindUsFeatureState(fragment.branchLocation.getId());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // not required for this case
    }
}
