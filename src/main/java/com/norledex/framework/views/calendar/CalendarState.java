package com.norledex.framework.views.calendar;

import com.norledex.tools.basic.DrawingUtils;

/**
 * Holds the state and drawing metrics of the calendar grid.
 */
public final class CalendarState {
    /**
     * Array of 42 DayCell elements holding identification displayed
     * on screen dates in grid
     */
    public final DayCell[][] cells = new DayCell[6][7];
    public float weekdayHeight;
    public float cellWidth, cellHeight, gridWidth;
    /**
     * Number of rows in the calendar page.
     */
    public final int rowCount = 6;
    /**
     * Thickness of a divider (in pixels).
     */
    public final float dividerWidth;
    /**
     * Today is read once when the view is initialised and is not updated if the view stays open
     * past midnight.
     */
    public int todayDay,
            todayMonth,
            todayYear;
    /**
     * Month and year titles shown above the grid.
     */
    public String monthTitle, yearTitle;

    /**
     * Height of the Month and Year title.
     */
    public float titleHeight;

    /**
     * Amount of padding for day cell dividers. Top and bottom will get this padding
     * amount.
     */
    public float dividerPadding;

    public final BaseMonthlyCalendarView view;

    /**
     * Constructor
     *
     * @param view The calendar view which this state is used upon
     */
    public CalendarState(BaseMonthlyCalendarView view) {
        this.view = view;
        // Converted once from 1dp at construction, so it follows the display density.
        dividerWidth = DrawingUtils.getPxFromDp(view.getContext(), 1.0f);

        // instantiate all calendar day cell objects
        for (int week = 0; week < 6; week++) {
            for (int day = 0; day < 7; day++) {
                cells[week][day] = new DayCell();
            }
        }

    }

}
