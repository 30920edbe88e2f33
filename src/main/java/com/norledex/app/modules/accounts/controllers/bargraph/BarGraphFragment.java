/*
 * Shows a month of per-day amounts as a horizontally scrolling bar chart, with a value axis and
 * one floating info bubble for the selected day. Subclasses supply the layout and fill the bubble.
 * onViewCreated wires the RecyclerView, adapter and scroll listener, and populate must run after
 * it to load data, place the zero line on both the bars and the axis, then scroll to and select a
 * day. A selection goes through barClicked, which tells the host activity, records the position
 * and places the bubble with positionHighlight; the scroll listener later calls positionHighlight
 * with each scroll delta so the bubble follows its bar.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import static com.norledex.app.modules.accounts.controllers.bargraph.BarGraphYAxis.NUMBER_SECTIONS;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DrawingUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import app.ui.callbacks.BadgeClickListener;

/**
 * The selected day highlight with its information bubble is a view separate from the recyclerview.
 * For the maintenance of this class, know that scrolling is done by using the layoutManager, and
 * scrolling is always smooth.
 *
 * The highlight view is positioned in barClicked, and when scrolling, it is moved horizontally through the
 * scroll listener
 **/
public abstract class BarGraphFragment extends Fragment implements BarGraphAdapter.Listener {
    /**
     * Bundle key under which the subclasses' newInstance stores the bar colour that onCreate reads
     * back.
     */
    protected static final String ARG_COLOR = "colour";
    public int barColor;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public BarGraphAdapter adapter;
    public BarGraphFragmentCallback callback;
    /**
     * Added to the RecyclerView in onViewCreated; it reads highlightVisible, selectedPosition and
     * layoutManager from this fragment.
     */
    public final BarGraphScrollListener scrollListener = new BarGraphScrollListener(this);
    public BarGraphYAxis yAxis;
    public View zeroBarView;
    public ViewGroup highlightView;

    public Calendar calendar;

    /**
     * Gap in pixels (10dp) between a bar's left edge and the bubble's left edge.
     */
    public float horizontalOffset;
    /**
     * Set once a non-empty bar is selected; while true, the scroll listener keeps moving the
     * bubble with the bar at selectedPosition, a 0-based adapter position.
     */
    public boolean highlightVisible;
    public int selectedPosition;

    public float columnHeight;
    /**
     * Extra 6dp shift added to both the zero bar and the axis zero line so the two stay aligned.
     */
    public float verticalOffset;
    /**
     * Record which side of its bar and of the touch point the bubble sits on; they persist between
     * calls so the background changes only when a side flips.
     */
    public boolean isRightAligned;
    public boolean isTopAligned;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BarGraphFragmentCallback, or this cast throws
        // ClassCastException.
        this.callback = (BarGraphFragmentCallback) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            barColor = getArguments().getInt(ARG_COLOR);
        }

        horizontalOffset = DrawingUtils.getPxFromDp(getActivity(), 10f);
        verticalOffset = DrawingUtils.getPxFromDp(getActivity(), 6f);
        columnHeight = getResources().getDimension(R.dimen.graph_column_height);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null means no view; each subclass inflates a layout holding the ids looked up in
        // onViewCreated.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        zeroBarView = view.findViewById(R.id.zeroBar);
        yAxis = view.findViewById(R.id.value_axis_labels);

        highlightView = view.findViewById(R.id.selected_column_highlight);
        // Lets the subclass cache the bubble's child views before any bar can be selected.
        setupBarInfoView(highlightView);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        adapter = new BarGraphAdapter(barColor);

        recyclerView = view.findViewById(android.R.id.list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        highlightView.setOnClickListener(new BadgeClickListener(this, 14));

        calendar = Calendar.getInstance();
    }

    public abstract void setupBarInfoView(ViewGroup infoView);

    public abstract void populateBarInfoView(BarContainerViewHolder.BarData data, int position);

    /**
     * Requires onViewCreated to have run. The adapter is loaded before its min and max are read,
     * so the setters must stay ahead of the offset calculation.
     */
    public void populate(MonthlyTransactions monthlyTransactions) {
        // The month is passed straight to Calendar.set, which counts months from 0; the day is the
        // 1st.
        calendar.set(monthlyTransactions.getYear(), monthlyTransactions.getMonth(), 1);

        adapter.setListener(this);
        adapter.setHighlightedDate(monthlyTransactions.getSelectedDay());
        adapter.setTransactions(monthlyTransactions.getTransactionsPerDay(), calendar, columnHeight);

        double offset;
        // With no negative minimum, the zero line sits at the bottom of the column, raised by the
        // zero bar's measured height.
        if (adapter.getMin() == BigDecimal.ZERO) {
            offset = Math.floor(columnHeight - zeroBarView.getMeasuredHeight());
        } else {
            // Otherwise the zero line snaps to a section boundary. zeroPosition is the share of
            // the range above zero. Example: columnHeight 200, max 300, min -100 gives sectionSize
            // 20, zeroPosition 0.75 and floor(7.5) = 7; 7 is above 10 / 3 = 3, and below 9, so it
            // becomes 8 and the offset is 160.
            float nbParts = NUMBER_SECTIONS;
            float sectionSize = columnHeight / nbParts;
            float zeroPosition = (float) (adapter.getMax().doubleValue() / (adapter.getMax().doubleValue() - adapter.getMin().doubleValue()));
            int sections = (int)  Math.floor(columnHeight * zeroPosition / sectionSize);
            // Small counts get two extra sections: max 50 and min -450 in a 200px column give 1,
            // then 2, then 3, so the offset is 60.
            if (sections <= NUMBER_SECTIONS / 3) {
                sections++;
            }
            if (sections < NUMBER_SECTIONS - 1) {
                sections++;
            }
            offset = Math.floor(sections * sectionSize);
        }

        // The zero bar and the axis both get the offset plus verticalOffset; the adapter gets it
        // without verticalOffset.
        zeroBarView.setY((float) offset + verticalOffset);

        adapter.setZeroPosition(offset);

        yAxis.setZeroOffset(offset + verticalOffset);
        // These setters must come before setup, which reads the scale, zero offset and column
        // height to build its labels.
        yAxis.setScale(adapter.getApproximateScale());
        yAxis.setColumnHeight(columnHeight);
        yAxis.setup();

        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // -1 means no selected day. If the shown month is the current one, today is selected; any
        // other month scrolls to its end with nothing selected.
        if (monthlyTransactions.getSelectedDay() != -1) {
            scrollToPosition(monthlyTransactions.getSelectedDay());
            selectDay(monthlyTransactions.getSelectedDay());
        } else if (DateUtils.isSameMonthYear(calendar, today)) {
            int day = today.get(Calendar.DATE);
            scrollToPosition(day);
            selectDay(day);
        } else {
            scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * day is 1-based and becomes a 0-based adapter position; 80dp is used as the touch height for
     * placing the bubble.
     */
    public void selectDay(int day) {
        barClicked(adapter.getItem(day - 1), day - 1, DrawingUtils.getPxFromDp(getActivity(), 80f));
    }

    @Override
    public void barClicked(BarContainerViewHolder.BarData barData, int clickedPosition, float touchY) {
        // The host is told of every selection, including days with no transactions.
        callback.onDaySelected(barData.getDate());

        this.selectedPosition = clickedPosition;
        if (barData.getTransactionCount() == 0) {
            // Empty days hide the bubble but leave highlightVisible unchanged.
            highlightView.setVisibility(View.GONE);
        } else {
            populateBarInfoView(barData, clickedPosition);
            // Alignment is reset to the left before placing. If it was on the right, the
            // left-bottom background is restored here, because positionHighlight swaps backgrounds
            // only when a flag changes.
            if (isRightAligned) {
                highlightView.setBackgroundResource(R.drawable.bubble_left_bottom);
            }
            isRightAligned = false;
            highlightVisible = true;
            // If the bar is not laid out yet, findViewByPosition returns null; with offset 0 the
            // bubble stays where it was until a scroll brings the bar into view.
            positionHighlight(layoutManager.findViewByPosition(clickedPosition), 0, touchY);
            highlightView.setVisibility(View.VISIBLE);
        }
    }

    public int getMaxDays() {
        return adapter.getItemCount();
    }

    public int getYAxisWidth() {
        return yAxis.getMeasuredWidth();
    }

    /**
     * Scrolls smoothly to position + 1, capped at the item count: with 30 items, 5 goes to 6 and
     * 30 goes to 30.
     */
    public final void scrollToPosition(int position) {
        if (position + 1 > adapter.getItemCount()) {
            layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getItemCount());
        } else {
            layoutManager.smoothScrollToPosition(recyclerView, null, position + 1);
        }
    }

    /**
     * When given a child, places the bubble beside it from scratch. Without one, as when the bar
     * is off screen, it only shifts the bubble by offset. A null clickedY keeps the current
     * vertical position.
     */
    public final void positionHighlight(View child, float offset, Float clickedY) {
        if (child != null) {
            boolean relayout = false;

            float childPositionX = child.getX();
            float newXPosition = childPositionX + horizontalOffset;
            if (isRightAligned) {
                // The bubble flips to the bar's left when it would pass the list's right edge.
                // Example: list 1000 wide, bubble 300, bar at x 800 and 60 wide: 810 + 300 > 1000,
                // so x becomes 810 - (300 - 20) = 530.
                if (newXPosition + highlightView.getMeasuredWidth() > recyclerView.getMeasuredWidth()) {
                    newXPosition -= (highlightView.getMeasuredWidth() - child.getMeasuredWidth() / 3);
                } else {
                    isRightAligned = false;
                    relayout = true;
                }
            } else {
                if (newXPosition + highlightView.getMeasuredWidth() > recyclerView.getMeasuredWidth()) {
                    newXPosition -= (highlightView.getMeasuredWidth() - child.getMeasuredWidth() / 3);
                    isRightAligned = true;
                    relayout = true;
                }
            }

            highlightView.setX(newXPosition);

            if (clickedY != null) {
                // The bubble normally sits above the touch point; if that would go above 0, it
                // moves below it. Example: a touch at 50 with a bubble 120 tall gives -70, so y
                // becomes 50.
                float newYPosition = clickedY - highlightView.getMeasuredHeight();
                if (isTopAligned) {
                    if (newYPosition < 0) {
                        newYPosition = newYPosition + highlightView.getMeasuredHeight();
                    } else {
                        isTopAligned = false;
                        relayout = true;
                    }
                } else {
                    if (newYPosition < 0) {
                        newYPosition = newYPosition + highlightView.getMeasuredHeight();
                        isTopAligned = true;
                        relayout = true;
                    }
                }
                highlightView.setY(newYPosition);
            }

            // The background is picked from both flags, and only when one of them changed in this
            // call.
            if (relayout) {
                if (isTopAligned && isRightAligned) {
                    highlightView.setBackgroundResource(R.drawable.bubble_right_top);
                } else if (isRightAligned) {
                    highlightView.setBackgroundResource(R.drawable.bubble_right_bottom);
                } else if (isTopAligned) {
                    highlightView.setBackgroundResource(R.drawable.bubble_left_top);
                } else {
                    highlightView.setBackgroundResource(R.drawable.bubble_left_bottom);
                }
            }

        } else {
            if (offset != 0) {
                highlightView.setX(highlightView.getX() + offset);
            }
        }
    }

    /**
     * Implemented by the host activity, which receives the date of each selected bar.
     */
    public interface BarGraphFragmentCallback {
        void onDaySelected(Date day);
    }
}
