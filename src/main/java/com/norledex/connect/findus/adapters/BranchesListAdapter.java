/*
 * BaseAdapter over an ArrayList supplied by the caller, which refreshAdapter empties and refills
 * in place rather than replacing. getView binds each row from its BranchLocation: the texts, the
 * logo when it has a resource id, and the closure message. The closure message shows only when the
 * branch's future state is known and not OPEN. Each row's tag holds the branch it shows.
 */
package com.norledex.connect.findus.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocation;

import java.util.ArrayList;

/**
 * Rows of the branch list: logo, type, intersection, address and distance of each branch, with the
 * closure message shown for a branch that will not be open.
 */
public class BranchesListAdapter extends BaseAdapter {

    /**
     * This is the caller's list instance, not a copy, so refreshes are visible to anyone else
     * holding it.
     */
    public final ArrayList<BranchLocation> branchLocations;

    public BranchesListAdapter(ArrayList<BranchLocation> branchLocations) {
        this.branchLocations = branchLocations;
    }

    /**
     * Replaces the rows with the given branches.
     */
    public void refreshAdapter(ArrayList<BranchLocation> branches) {
        // When given this same list, clearing it first would also empty the source, and addAll
        // would then add nothing. In that case it only notifies.
        if (branches != branchLocations) {
            branchLocations.clear();
            branchLocations.addAll(branches);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return branchLocations.size();
    }

    @Override
    public BranchLocation getItem(int position) {
        return branchLocations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.row_findus_branchlist_branch, parent, false);
        BranchLocation branch = getItem(position);
        // The tag is reset on every bind because rows are recycled.
        row.setTag(branch);

        ((TextView) row.findViewById(R.id.branch_list_branch_type)).setText(branch.getLocationType());
        ((TextView) row.findViewById(R.id.branch_list_address_title)).setText(branch.getMajorIntersection());
        ((TextView) row.findViewById(R.id.branch_list_address)).setText(branch.getFormattedAddress());
        ((TextView) row.findViewById(R.id.branch_list_distance)).setText(branch.getDistance());

        ImageView logo = row.findViewById(R.id.branch_list_item_logo);
        // A logo id of 0 skips setting the image. The description becomes null when its own id is
        // 0.
        if (branch.getLogoDrawableResId() != 0) {
            logo.setImageResource(branch.getLogoDrawableResId());
            logo.setContentDescription(branch.getLogoDrawableDescriptionResId() != 0
                    ? parent.getContext().getString(branch.getLogoDrawableDescriptionResId()) : null);
        }

        BranchLocation.BranchState futureState = branch.getBranchFutureState();
        // A null future state counts as open. Any non-null state other than OPEN shows the
        // message.
        boolean closed = futureState != null && futureState != BranchLocation.BranchState.OPEN;
        // Visibility is set both ways so that a recycled row does not keep the previous branch's
        // closure message.
        row.findViewById(R.id.closure_message_container).setVisibility(closed ? View.VISIBLE : View.GONE);
        if (closed) {
            ((TextView) row.findViewById(R.id.branch_closed_message)).setText(branch.getLocationMessage());
        }
        return row;
    }
}
