/*
 * Builds the shared drawing setup for a monthly calendar view in one constructor. It reads offsets
 * and colours from the host view's resources and creates a day renderer that receives this style.
 * It also allocates reusable empty rectangles and fills the weekday and month name arrays. Every
 * field is final, but the Rects and arrays it points to are mutable and meant to be reused while
 * drawing.
 */
package com.norledex.framework.views.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.norledex.framework.R;

import java.text.DateFormatSymbols;

public final class CalendarViewStyle
{
    // region Fields

    public final CalendarDimensions dimensions;
    public final CalendarColours    colours;
    public final CalendarDayRenderer    dayRenderer;

    // endregion

    // region Working Variables

    public final Rect   monthBounds;
    public final Rect   weekdayBounds;
    public final Rect   dayBounds;

    public final String[]   weekdayNames;
    public final String[]   monthNames;

    // endregion

    //region Constructors

    public CalendarViewStyle(BaseMonthlyCalendarView hostView)
    {
        dimensions = new CalendarDimensions();
        // Both offsets come from the same text-size dimension, so they are always equal;
        // getDimensionPixelOffset truncates the scaled value to whole pixels.
        dimensions.horizontalOffset = hostView.getResources().getDimensionPixelOffset(R.dimen.text_size_component_content);
        dimensions.verticalOffset = hostView.getResources().getDimensionPixelOffset(R.dimen.text_size_component_content);

        colours = new CalendarColours();
        colours.foreground = ContextCompat.getColor(hostView.getContext(), R.color.calendar_foreground);
        colours.selectedBackground = ContextCompat.getColor(hostView.getContext(), R.color.calendar_selected);
        colours.standardForegroundRight = ContextCompat.getColor(hostView.getContext(), R.color.calendar_divider);
        colours.standardForegroundLeft = ContextCompat.getColor(hostView.getContext(), R.color.calendar_header_background);
        colours.todayForeground = ContextCompat.getColor(hostView.getContext(), R.color.calendar_today);
        colours.invisibleForeground = ContextCompat.getColor(hostView.getContext(), R.color.text_medium);
        colours.mainHeaderText = ContextCompat.getColor(hostView.getContext(), R.color.text_dark);
        colours.todayBackground = ContextCompat.getColor(hostView.getContext(), R.color.calendar_selected);
        ContextCompat.getColor(hostView.getContext(), R.color.calendar_hilite);
        colours.disabledForeground = ContextCompat.getColor(hostView.getContext(), R.color.text_disabled);

        // The renderer receives this style before the Rect and name-array fields below are
        // assigned.
        dayRenderer = new CalendarDayRenderer(this);

        // Allocated once and left empty here so drawing code can fill them in place rather than
        // allocating per frame.
        monthBounds = new Rect();
        weekdayBounds = new Rect();
        dayBounds = new Rect();
        new RectF();

        // Index 0 is Sunday through index 6 Saturday, taken from the app's string resources rather
        // than the locale.
        weekdayNames = new String[7];
        weekdayNames[0] = hostView.getContext().getString(R.string.day_sun);
        weekdayNames[1] = hostView.getContext().getString(R.string.day_mon);
        weekdayNames[2] = hostView.getContext().getString(R.string.day_tue);
        weekdayNames[3] = hostView.getContext().getString(R.string.day_wed);
        weekdayNames[4] = hostView.getContext().getString(R.string.day_thu);
        weekdayNames[5] = hostView.getContext().getString(R.string.day_fri);
        weekdayNames[6] = hostView.getContext().getString(R.string.day_sat);

        // Month names come from the default locale instead of app resources; index 0 is January.
        final DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        monthNames = dateFormatSymbols.getMonths();
    }

    //endregion
}
