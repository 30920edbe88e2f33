package com.norledex.framework.views.calendar;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Paints of BaseMonthlyCalendarView, coloured from the style's colours: the weekday strip
 * (header background, divider line, weekday names), the month and year title, the day numbers and
 * the day indicator. The view sizes the weekday and day text from its cell height.
 */
public final class CalendarDayRenderer
{
    public final Paint headerPaint;
    public final Paint dividerPaint;
    public final TextPaint weekdayPaint;
    public final TextPaint monthTitlePaint;
    public final TextPaint yearTitlePaint;
    public final TextPaint dayPaint;
    public final Paint indicatorPaint;

    public CalendarDayRenderer(CalendarViewStyle style)
    {
        final CalendarColours colours = style.colours;
        // The style reads its offsets from the component text size, which the titles use too.
        final float titleTextSize = style.dimensions.verticalOffset;

        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(colours.standardForegroundLeft);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(colours.standardForegroundRight);

        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint.setColor(colours.mainHeaderText);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);

        monthTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        monthTitlePaint.setColor(colours.mainHeaderText);
        monthTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        monthTitlePaint.setTextSize(titleTextSize);

        yearTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        yearTitlePaint.setColor(colours.invisibleForeground);
        yearTitlePaint.setTextSize(titleTextSize);

        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setColor(colours.foreground);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(colours.todayBackground);
    }
}
