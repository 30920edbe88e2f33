/*
 * Turns a timestamp into a friendly conversation datestamp. The same calendar day gives a today
 * text, the day before gives a yesterday text, and two to seven days back gives the weekday name.
 * Anything else, including future times, uses the parent DatestampFormat. Labels are looked up
 * through the optional, settable Context, so with no Context those labels come out empty.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;

import com.toolkit.android.ext.Extensions;
import sdk.bot.core.model.format.DatestampFormat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendlyDatestampFormatFactory extends DatestampFormat {
    @Nullable
    private Context context;

    @Override
    @NotNull
    public String formatDate(long time) {
        Calendar dateDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(dateDate, "dateDate");
        dateDate.setTimeInMillis(time);
        Intrinsics.checkExpressionValueIsNotNull(nowDate, "nowDate");
        long nowDateTimes = nowDate.getTimeInMillis();
        long dateTimes = dateDate.getTimeInMillis();
        // Whole days between the start of today and the start of the given day, rounded to the
        // nearest day; a time three days ago gives three days of millis divided by one day's
        // millis, so 3.
        long diff = Math.round((Extensions.startOfDay(nowDateTimes) - Extensions.startOfDay(dateTimes)) / (double) TimeUnit.DAYS.toMillis(1L));
        // A future day gives a negative diff that passes this test, matches no case below and
        // falls through to super.formatDate.
        if (diff <= 7L) {
            // Field 7 is Calendar.DAY_OF_WEEK, numbered 1 for Sunday through 7 for Saturday,
            // matching getDayOfWeek's cases.
            return diff == 0L ? this.getDateString("R.string.datestamp_today") : (diff == 1L ? this.getDateString("R.string.datestamp_yesterday") : (2L <= diff && 7L >= diff ? this.getDateString(this.getDayOfWeek(dateDate.get(7))) : super.formatDate(time)));
        } else {
            return super.formatDate(time);
        }
    }

    /**
     * Resolves a key through Extensions.getText, returning an empty string when the Context or the
     * looked-up text is null.
     */
    private final String getDateString(String res) {
        String text;
        Context context = this.context;
        if (context != null) {
            CharSequence sequence = Extensions.getText(context, res);
            if (sequence != null) {
                text = sequence.toString();
                if (text != null) {
                    return text;
                }
            }
        }

        text = "";
        return text;
    }

    private final String getDayOfWeek(int day) {
        String dayName;
        switch(day) {
            case 1:
                dayName = "R.string.datestamp_sunday";
                break;
            case 2:
                dayName = "R.string.datestamp_monday";
                break;
            case 3:
                dayName = "R.string.datestamp_tuesday";
                break;
            case 4:
                dayName = "R.string.datestamp_wednesday";
                break;
            case 5:
                dayName = "R.string.datestamp_thursday";
                break;
            case 6:
                dayName = "R.string.datestamp_friday";
                break;
            case 7:
                dayName = "R.string.datestamp_saturday";
                break;
            // Values outside 1 to 7 give an empty key.
            default:
                dayName = "";
        }

        return dayName;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    public FriendlyDatestampFormatFactory(@Nullable Context context) {
        super();
        this.context = context;
    }

    /**
     * Starts with no Context, so setContext must be called before relative labels can resolve.
     */
    public FriendlyDatestampFormatFactory() {
        this((Context)null);
    }
}
