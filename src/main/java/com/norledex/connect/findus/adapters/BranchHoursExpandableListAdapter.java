/*
 * Adapter for an expandable list in which each group is a header string, and the map entry for
 * that string holds the group's day rows. Group views look through their rows for the one whose
 * day matches today's weekday name, show it in the header, and pass header taps to the listener.
 * Child views show one day each, with its open and close times joined by formatTime. Views are
 * reused through convertView, so each bind sets every text, the icon state and the click listener
 * again.
 */
package com.norledex.connect.findus.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.views.component.SimpleComponentView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The branch hour groups (hours of operation, teller services): each header shows today's hours
 * and opens to one row a day. Header taps go to the listener with the group position.
 */
public class BranchHoursExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Called with the tapped header view and the position of its group. The adapter does not
     * expand or collapse the group itself.
     */
    public interface OnHeaderClickedListener {
        void onClick(View v, int pos);
    }

    public final Context context;
    public final List<String> headers;
    /**
     * Keyed by header text. A header with no entry gets zero children, and two equal headers would
     * share one list.
     */
    public final HashMap<String, List<BranchLocation.BranchTime>> childData;
    public final OnHeaderClickedListener listener;

    public BranchHoursExpandableListAdapter(Context context, List<String> headers,
                                            HashMap<String, List<BranchLocation.BranchTime>> childData,
                                            OnHeaderClickedListener listener) {
        this.context = context;
        this.headers = headers;
        this.childData = childData;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the map counts as an empty group rather than failing.
        List<BranchLocation.BranchTime> times = childData.get(headers.get(groupPosition));
        return times == null ? 0 : times.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here: it is only reached for child positions the count allowed,
        // and a missing entry has zero positions.
        return childData.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only unique within a group, which hasStableIds returning false accepts.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.header_findus_branch_details_hours, parent, false);
        ((TextView) view.findViewById(R.id.branch_hours_group_title)).setText(headers.get(groupPosition));
        // The selected state follows expansion. It is set on every bind because recycled views
        // keep their old state.
        view.findViewById(R.id.branch_hours_group_icon).setSelected(isExpanded);

        // Today's entry, matched on the day name, sits in the header.
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        BranchLocation.BranchTime todayTime = null;
        List<BranchLocation.BranchTime> times = childData.get(headers.get(groupPosition));
        if (times != null) {
            for (BranchLocation.BranchTime time : times) {
                // The match ignores case against the device locale's long weekday name, so
                // "monday" matches "Monday". Days written in another language match nothing and
                // leave both header fields empty. The loop does not stop early, so if a day
                // appears twice the last entry wins.
                if (time.day != null && time.day.equalsIgnoreCase(today)) {
                    todayTime = time;
                }
            }
        }
        ((TextView) view.findViewById(R.id.header_active_day)).setText(todayTime == null ? "" : todayTime.day);
        ((TextView) view.findViewById(R.id.header_active_time)).setText(todayTime == null ? "" : formatTime(todayTime));

        // The listener sits on the inner header view, not on the whole group row. It is reassigned
        // on each bind so that a recycled header reports its current groupPosition.
        view.findViewById(R.id.branch_hours_header).setOnClickListener(v -> listener.onClick(v, groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_findus_branch_details_hours, parent, false);
        // The cast holds because getChild returns an element of the group's BranchTime list.
        BranchLocation.BranchTime time = (BranchLocation.BranchTime) getChild(groupPosition, childPosition);
        SimpleComponentView hours = view.findViewById(R.id.hours_child_view);
        hours.setTitle(time.day);
        hours.setContent(formatTime(time));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Open and close time joined; a day without both is shown empty.
    private static String formatTime(BranchLocation.BranchTime time) {
        // TextUtils.isEmpty covers both null and "". For example, an open time of "9:00" with a
        // null close time gives "" instead of "9:00 - null".
        if (TextUtils.isEmpty(time.timeOpen) || TextUtils.isEmpty(time.timeClose)) {
            return "";
        }
        return time.timeOpen + " - " + time.timeClose;
    }
}
