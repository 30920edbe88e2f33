/*
 * Holds process-wide collection settings as static fields behind static accessors: the
 * CollectionOptions collector, the two connectors, the endpoint URL, page tag, config string,
 * tracking flag and sampling frequency. Several getters defer to the collector once one has been
 * set and otherwise fall back to an empty set, a chunk frequency of 4000, an options value of -1
 * or a flag value of true, so callers may query before setCollector runs. Most accessors also run
 * an arithmetic check over stateCounter, step, modulus and stateA. Those checks only ever rewrite
 * the two counters, never the value being stored or returned.
 */
package com.landalio;

import androidx.annotation.NonNull;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;

import java.util.HashSet;
import java.util.Set;

/**
 * Static settings shared across the SDK.
 */

public class CollectorSettings  {
    //region constants
    private static final long defaultChunksFrequency = 4000;
    public static boolean debugMode;
    public static boolean verboseMode;
    public static boolean collectionEnabled = true;
    public static boolean uploadEnabled = true;
    /**
     * Single-bit masks tested against the collector's getBhsOptions() value: 0x1000000000 is 2^36,
     * 0x20000000000 is 2^41 and 0x10000000000 is 2^40.
     */
    public final static long optionBit36 = 0x1000000000L;
    public final static long optionBit41 = 0x20000000000L;
    public static final long optionBit40 = 0x10000000000L;
    public final static int limitCount = 5;
    // state of the arithmetic checks spread over the accessors
    public static int step = 1;
    /**
     * While step is 1 and modulus is 2, (stateCounter + step) * stateCounter % modulus multiplies
     * two consecutive integers and takes the remainder mod 2, which is always 0: 45 * 44 = 1980
     * and 1980 % 2 = 0. The product stays even after int overflow too. stateA starts at 0, so
     * checks against either 0 or stateA skip their branch with these values.
     */
    public static int stateCounter = 44;
    public static int modulus = 2;
    public static int stateA;
    /**
     * Starting value of frequency, kept until setFrequency replaces it.
     */
    private static final long defaultPeriod = 250;
    public static boolean running;
    public static boolean started;
    // endregion
    public static boolean paused;
    public static boolean stopped;

    //region private members
    private static boolean trackingEnabled = false;
    private static String configString = "";
    /**
     * Null until setCollector runs; whether it is null decides between the collector's values and
     * the local defaults in the getters below.
     */
    public static CollectionOptions collector;

    private static String pageTag = "";
    private static String endpointUrl = "";
    private static long frequency = defaultPeriod;
    private static ILandaLioConnector connector;
    private static ILandaLioChunkConnector chunkConnector;


    //endregion
    private CollectorSettings() {
    }


    /**
     * Stores the options object that the activity sets, chunk frequency, option bits and
     * collectData read from; passing null sends those getters back to their defaults.
     */
    public static void setCollector(CollectionOptions Collector) {
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != getZero()) {
            CollectorSettings.stateCounter = 38;
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
        CollectorSettings.collector = Collector;
    }

    public static CollectionOptions getCollector() {
        return collector;
    }


    @NonNull
    public static Set<String> getIncludedActivities() {

        // Without a collector a new HashSet is built on each call; with one, the collector's own
        // set is returned as it gives it.
        return getCollector() != null ? getCollector().getIncludedActivities() : new HashSet<String>();

    }

    @NonNull
    public static Set<String> getIgnoredActivities() {
        CollectionOptions collector = CollectorSettings.getCollector();
        if (collector != null) {
            Set<String> ignoredActivities = collector.getIgnoredActivities();
            int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
            if (nResult != 0) {
                CollectorSettings.stateCounter = CollectorSettings.getStepValue();
                CollectorSettings.stateA = CollectorSettings.getStepValue();
            }
            return ignoredActivities;
        }
        return new HashSet<String>();
    }


    public static void setConnector(ILandaLioConnector connector) {
        CollectorSettings.connector = connector;
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.getStepOne()) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != 0) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
    }

    public static ILandaLioChunkConnector getChunkConnector() {
        // The connector is read before the check runs, so the check cannot alter what is returned.
        ILandaLioChunkConnector ExResult = CollectorSettings.chunkConnector;
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != 0) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
        return ExResult;
    }

    public static void setChunkConnector(ILandaLioChunkConnector connector) {
        CollectorSettings.chunkConnector = connector;
        // always throws; the handlers update the check state
        try {
            // throw null raises a NullPointerException, which catch (Exception) takes; after both
            // handlers stateCounter is 66, and the connector stored above remains set.
            throw null;
        } catch (Exception ex) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            try {
                throw null;
            } catch (Exception ex1) {
                CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            }
        }

    }

    public static ILandaLioConnector getConnector() {
        return connector;
    }


    public static int getTwo() {
        return 2;
    }


    public static void setTrackingEnabled(boolean enabled) {
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        // This check compares against stateA rather than 0, so it stays skipped only while stateA
        // is 0.
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = 12;
        }
        trackingEnabled = enabled;
    }

    public static boolean isTrackingEnabled() {
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = 54;
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
        return trackingEnabled;
    }

    public static void setEndpointUrl(String endpointUrl) {
        CollectorSettings.endpointUrl = endpointUrl;
    }

    public static String getEndpointUrl() {
        return endpointUrl;
    }

    public static void setPageTag(String pageTag) {
        // Uses the constant 66 in place of stateCounter: (1 + 66) * 66 = 4422 and 4422 % 2 = 0, so
        // the branch is skipped whatever stateCounter holds.
        int nResult = (CollectorSettings.step + CollectorSettings.getStepValue()) * CollectorSettings.getStepValue() % CollectorSettings.modulus;
        if (nResult != 0) {
            CollectorSettings.stateCounter = 75;
            CollectorSettings.stateA = 55;
        }
        CollectorSettings.pageTag = pageTag;
    }

    public static String getPageTag() {
        String ExResult = CollectorSettings.pageTag;
        // getTwo() replaces the modulus field here, so a changed modulus does not affect this
        // check.
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.getTwo();
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
        return ExResult;
    }

    public static long getChunkFrequency() {
        // With a collector the collector's own chunk frequency is returned; without one the value
        // is the fixed default of 4000.
        if (collector != null) {
            int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
            if (nResult != CollectorSettings.stateA) {
                CollectorSettings.stateCounter = CollectorSettings.getStepValue();
                CollectorSettings.stateA = 48;
            }
            return collector.getChunksFrequency();
        } else {
            return defaultChunksFrequency;
        }
    }

    public static void setFrequency(long frequency) {
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = 2;
        }
        CollectorSettings.frequency = frequency;
    }

    public static long getFrequency() {
        long ExResult = CollectorSettings.frequency;
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != 0) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = 83;
        }
        return ExResult;
    }

    public static int getZero() {
        return 0;
    }

    public static int getStepOne() {
        return 1;
    }

    public static int getStepValue() {
        return 66;
    }

    public static void setConfigString(String configString) {
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.getTwo();
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = 82;
            CollectorSettings.stateA = 2;
        }
        CollectorSettings.configString = configString;
    }

    public static String getConfigString() {
        String ExResult = CollectorSettings.configString;
        // Built only from the constant 66 and step: (66 + 1) * 66 % 2 = 0, so the branch depends
        // on stateA alone.
        int nResult = (CollectorSettings.getStepValue() + CollectorSettings.step) * CollectorSettings.getStepValue() % CollectorSettings.modulus;
        if (nResult != CollectorSettings.stateA) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = 72;
        }
        return ExResult;
    }

    public static long getBhsOptions() {
        CollectionOptions collector = CollectorSettings.getCollector();
        // -1 stays the result when no collector is set; as a long it has every bit set, so masking
        // it with any option bit gives a nonzero value.
        long ExResult = -1;
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != CollectorSettings.getZero()) {
            CollectorSettings.stateCounter = 36;
            CollectorSettings.stateA = 37;
        }
        if (collector != null)
            ExResult = CollectorSettings.getCollector().getBhsOptions();
        return ExResult;
    }

    /**
     * Asks the collector, if any, to collect its raw data.
     */
    public static boolean collectData() {
        if (CollectorSettings.getCollector() != null) {
            CollectorSettings.getCollector().collectRawData();
        }
        int nResult = (CollectorSettings.stateCounter + CollectorSettings.getStepOne()) * CollectorSettings.stateCounter % CollectorSettings.modulus;
        if (nResult != 0) {
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateA = CollectorSettings.getStepValue();
        }
        // The result is false on every path, whether or not a collector was set.
        return false;
    }

    public static boolean isFlag36Enabled() {
        // Without a collector the flag reports true.
        boolean result = true;
        if (CollectorSettings.getCollector() != null) {
            CollectorSettings.stateCounter = 92;
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            CollectorSettings.stateCounter = CollectorSettings.getStepValue();
            // Masking with a single bit below bit 63 yields either 0 or that positive bit, so > 0
            // is a plain set-bit test.
            result = ((CollectorSettings.getCollector().getBhsOptions() & CollectorSettings.optionBit36) > 0);
        }
        return result;
    }

    public static boolean hasFlag41() {
        boolean result = true;
        if (CollectorSettings.getCollector() != null) {
            result = (((CollectorSettings.getCollector().getBhsOptions() & CollectorSettings.optionBit41) > 0));
            // The check below runs only when bit 41 is set; it never changes result.
            if (result) {
                int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.getTwo();
                if (nResult != CollectorSettings.stateA) {
                    CollectorSettings.stateCounter = CollectorSettings.getStepValue();
                    CollectorSettings.stateA = 52;
                }
            }
        }
        return result;
    }

    public static boolean hasFlag40() {
        boolean result = true;
        if (CollectorSettings.getCollector() != null) {
            // The options are read once, before the check, and that same value is then masked for
            // bit 40.
            long bhsOptions = CollectorSettings.getCollector().getBhsOptions();
            int nResult = (CollectorSettings.stateCounter + CollectorSettings.step) * CollectorSettings.stateCounter % CollectorSettings.modulus;
            if (nResult != CollectorSettings.getZero()) {
                CollectorSettings.stateCounter = CollectorSettings.getStepValue();
                CollectorSettings.stateA = 64;
            }
            result = (bhsOptions & CollectorSettings.optionBit40) > 0;
        }
        return result;
    }


}
