/*
 * Times named operations in milliseconds and reports statistics over the recorded durations. start
 * appends a {start, 0} pair to an id's list, stop writes the end time into that list's last pair
 * and returns the elapsed time, and the getters work on end minus start for each pair. The state
 * is a plain HashMap with no locking, shared through the single Instance.
 */
package com.norledex.android.mobi.banking.modules.mto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Stats {
    Instance;

    private Map<String, List<double[]>> allStats;

    private Stats() {
        allStats = new HashMap<String, List<double[]>>();
    }

    public double getMax(final String id) {
        final List<double[]> stats = allStats.get(id);

        if (stats == null) {
            return -1;
        }

        // Any real delta exceeds this starting value, but an empty list returns it as is, about
        // -9.22e18.
        double max = Long.MIN_VALUE;

        for (double[] stat : stats) {
            double delta = stat[1] - stat[0];
            if (delta > max) {
                max = delta;
            }

        }

        return max;
    }

    public double getMean(final String id) {
        final List<double[]> stats = allStats.get(id);
        if (stats == null) {
            return -1;
        }

        // The sum is kept as a double, so each delta keeps its fraction, and the division is not
        // truncated: deltas 3 and 4 give 7 / 2 = 3.5.
        double total = 0;
        for (double[] stat : stats) {
            total += stat[1] - stat[0];
        }

        // An empty list causes division by zero, which gives NaN.
        return total / stats.size();
    }

    public double getMin(final String id) {
        double min = Long.MAX_VALUE;

        List<double[]> stats = allStats.get(id);
        if (stats == null) {
            return -1;
        }

        for (double[] stat : stats) {
            double delta = stat[1] - stat[0];

            if (delta < min) {
                min = delta;
            }
        }

        return min;
    }

    /**
     * An unknown id gives 0, unlike the other getters, which give -1.
     */
    public int getSampleSize(final String id) {
        if (allStats.get(id) == null) {
            return 0;
        }

        return allStats.get(id).size();
    }

    /**
     * Population deviation, dividing by n rather than n - 1: deltas 2 and 4 give mean 3, squares 1
     * + 1 = 2, then 2 / 2 = 1 and sqrt gives 1.
     */
    public double getStandardDeviation(final String id) {
        final List<double[]> stats = allStats.get(id);
        if (stats == null || stats.size() == 0) {
            return -1;
        }

        final double mean = getMean(id);
        double sum = 0;

        for (double[] stat : stats) {
            final double delta = stat[1] - stat[0] - mean;
            sum += delta * delta;
        }

        return Math.sqrt(sum / stats.size());
    }

    public void start(final String id) {
        // Epoch milliseconds are below 2^53, so the double holds them exactly.
        final double start = System.currentTimeMillis();

        List<double[]> list = allStats.get(id);
        if (list == null) {
            list = new ArrayList<double[]>();
            allStats.put(id, list);
        }

        // Each start adds a new sample, so repeated starts for one id become separate entries.
        list.add(new double[] { start, 0 });
    }

    public double stop(final String id) {
        final double stop = System.currentTimeMillis();

        List<double[]> list = allStats.get(id);
        // start must have run for this id, or list is null and this throws a NullPointerException.
        // Only the newest entry is closed: two starts and one stop close the second.
        double[] stat = allStats.get(id).get(list.size() - 1);
        stat[1] = stop;
        final double delta = stop - stat[0];

        return delta;
    }
}
