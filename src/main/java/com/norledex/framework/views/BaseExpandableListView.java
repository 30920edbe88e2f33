package com.norledex.framework.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class BaseExpandableListView extends ExpandableListView implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener {

    public OnGroupInteractionListener groupInteractionListener;

    public BaseExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Assumes layout params are already set, i.e. the view is attached to a parent.
     */
    private void setParams(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
        requestLayout();
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Listeners are registered only by setOnGroupInteractionListener, so the field is set
        // whenever this runs.
        groupInteractionListener.onGroupInteraction(groupPosition, false);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        groupInteractionListener.onGroupInteraction(groupPosition, true);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A null state is skipped instead of being handed to the superclass.
        if (state != null) {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Manually measure all groups and items to get height of expandable list view
     */
    public void setExpandableListViewHeight() {
        int totalHeight = 0;
        int childrenCount = 0;
        ExpandableListAdapter listAdapter = getExpandableListAdapter();
        // Before the first layout the width is still 0, so rows are then measured at their natural
        // width (UNSPECIFIED) rather than squeezed to an exact width of 0.
        int widthSpec = getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY) : 0;
        // Builds every row from the adapter with no recycled view; cost grows with the number of
        // items.
        for (int groupPos = 0; groupPos < listAdapter.getGroupCount(); groupPos++) {
            View groupItem = listAdapter.getGroupView(groupPos, isGroupExpanded(groupPos), null, this);
            // The list width is passed as an EXACTLY width spec; 0 is an UNSPECIFIED height so each row
            // takes its natural height.
            groupItem.measure(widthSpec, 0);
            totalHeight += groupItem.getMeasuredHeight();

            if (isGroupExpanded(groupPos)) {
                for (int i = 0, childItemCount = listAdapter.getChildrenCount(groupPos); i < childItemCount; i++) {
                    View listItem = listAdapter.getChildView(groupPos, i, false, null, this);
                    listItem.measure(widthSpec, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }

            // Counts children of expanded groups only, so dividers are added for shown rows.
            if (isGroupExpanded(groupPos)) {
                childrenCount += listAdapter.getChildrenCount(groupPos);
            }
        }

        // one divider per child plus two more
        totalHeight += (childrenCount + 2) * getDividerHeight();
        // Heights below 200 px become 200.
        setParams(totalHeight >= 200 ? totalHeight : 200); // minimum height of 200
    }

    public void setOnGroupInteractionListener(OnGroupInteractionListener onGroupInteractionListener) {
        groupInteractionListener = onGroupInteractionListener;
        setOnGroupCollapseListener(this);
        setOnGroupExpandListener(this);
    }

    public void toggleExpand(int groupPosition) {
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
    }

    public interface OnGroupInteractionListener {
        void onGroupInteraction(int groupPosition, boolean isExpanded);
    }
}
