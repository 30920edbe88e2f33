package com.norledex.framework.views.calendar;

import android.graphics.Color;

/**
 * Colours of BaseMonthlyCalendarView, filled by CalendarViewStyle from the calendar colour
 * resources; the text on a selected day stays white so it reads on the selected background.
 */
public final class CalendarColours
{
    public int foreground;
    public int selectedBackground;
    public int selectedText = Color.WHITE;
    public int standardForegroundRight;
    public int standardForegroundLeft;
    public int todayForeground;
    public int todayBackground;
    public int invisibleForeground;
    public int disabledForeground;
    public int mainHeaderText;
    public int divider;
}
