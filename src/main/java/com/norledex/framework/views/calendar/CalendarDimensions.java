/*
 * Two public pixel offsets, written by CalendarViewStyle from a dimension resource and read as
 * plain mutable fields.
 */
package com.norledex.framework.views.calendar;

public final class CalendarDimensions
{

    // region Fields

    public int horizontalOffset;
    public int verticalOffset;

    // endregion
}
