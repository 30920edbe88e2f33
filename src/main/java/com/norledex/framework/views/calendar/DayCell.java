package com.norledex.framework.views.calendar;

import java.util.Date;

/**
 * Represents a day cell in the calendar grid.
 */
public final class DayCell {
    public int year;
    public int month;
    public int day;
    public Date date;
}
