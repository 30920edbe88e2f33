/*
 * Accumulates named durations in milliseconds and formats them as a compact summary string. record
 * adds each time to a running total per name in a static table shared by every user of the
 * singleton. getTimingSummary writes the time elapsed since a given start, followed by the ten
 * largest totals. reset empties the table.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TimeTracker {
    private static final int MILLIS_PER_SECOND = 1000;
    private static final TimeTracker INSTANCE = new TimeTracker();

    /**
     * Static, so totals persist across getInstance calls until reset; Hashtable rejects null keys
     * and values.
     */
    private static final Hashtable<String, Long> timings = new Hashtable<>();

    private TimeTracker() {
    }

    /**
     * Clears all recorded timings.
     */
    public static void reset() {
        timings.clear();
    }

    @Nullable
    public static String getTimingSummary(final long startTime) {
        final long totalTime = SdkFeatureFlags.Clock.nowMillis() - startTime;
        final StringBuilder sb = new StringBuilder();
        final List<Map.Entry<String, Long>> list = new ArrayList<>(timings.entrySet());
        class EntryComparator implements Comparator<Map.Entry<String, Long>> {
            @Override
            public int compare(final Map.Entry<String, Long> entry1, final Map.Entry<String, Long> entry2) {
                // Arguments are swapped so that larger totals sort first; ties keep the order the
                // entry set happened to yield.
                return entry2.getValue().compareTo(entry1.getValue());
            }
        }
        Collections.sort(list, new EntryComparator());

        // Values print as seconds with at most three decimals and no trailing zeros, so 1500 ms
        // shows as 1.5 and 2000 ms as 2.
        final DecimalFormat df = new DecimalFormat("#.###");
        sb.append("tt:" + df.format(totalTime / (double) MILLIS_PER_SECOND) + ";");

        int topTen = 0;
        for (final Map.Entry<String, Long> entry : list) {
            final Long timing = entry.getValue();
            sb.append(String.format("%s:%s;", entry.getKey(), df.format(timing / (double) MILLIS_PER_SECOND)));
            // The counter is incremented after the append, so the loop stops right after the tenth
            // entry is written.
            if (++topTen >= 10) {
                break;
            }
        }

        return sb.toString();
    }

    public static TimeTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Record a timing for the given parameter.
     *
     * @param timingName the name of the timing parameter
     * @param time       The length of time it took to execute
     */
    public synchronized void record(@Nonnull final String timingName, final Long time) {
        // Locking the method makes this read and the write below one step, so concurrent records
        // of the same name cannot lose an addition. A null time throws NullPointerException,
        // either when unboxing or in Hashtable.put.
        final Long existingTime = timings.get(timingName);
        timings.put(timingName, existingTime != null ? existingTime + time : time);
    }

    public Boolean isEmpty() {
        return timings.isEmpty();
    }
}
