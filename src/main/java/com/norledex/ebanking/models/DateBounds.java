package com.norledex.ebanking.models;

import com.norledex.tools.basic.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Represents a Y/M/D offset from the start of the current day.
 */
public class DateBounds {

    public final int years;
    public final int months;
    public final int days;

    public DateBounds(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /**
     * Builds a fresh Calendar at the start of today, then adds years, then months, then days. The
     * order matters because a month step clamps to the month's last day. Example: (0,-1,-1) on 31
     * March of a non-leap year gives 28 February, then 27 February. Negative values move backward,
     * and the result changes with the current date.
     */
    public Date getDate() {
        final Calendar calendar = DateUtils.setTimeToStartOfDay(Calendar.getInstance());
        calendar.add(Calendar.YEAR, years);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
