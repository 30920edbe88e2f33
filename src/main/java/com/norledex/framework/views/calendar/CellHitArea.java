package com.norledex.framework.views.calendar;

import android.graphics.Rect;

import java.util.Date;

/**
 * The touch area of one selectable day cell in the calendar grid, with whether the day shows an
 * indicator.
 */
public final class CellHitArea {
    public final int day;
    public final Date date;
    public final Rect rect;
    public final boolean hasIndicator;

    public CellHitArea(int day, Date date, Rect rect, boolean hasIndicator) {
        this.day = day;
        this.date = date;
        this.rect = rect;
        this.hasIndicator = hasIndicator;
    }
}
