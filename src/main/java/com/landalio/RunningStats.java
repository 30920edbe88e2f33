package com.landalio;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Streaming mean, variance, skewness and kurtosis of the added samples, plus simple order statistics.
 */
public class RunningStats {
    public static int sanityBase = 1;
    public static int sanityDivisor;
    public static int sanityState;
    public static int sanityTarget;
    private static final String logTag;
    private long count;
    private double m3;
    private double m2;
    private double min;
    private double m4;
    private double mean;
    private double max;
    private final ArrayList<Double> samples = new ArrayList<>();

    static {
        sanityState = 82;
        sanityDivisor = 2;
        int firstKey = SeedRandom.nextInt() ^ 0x8e3f3e00;
        int sum = sanityNinetyFour() + sanityBase;
        // Integrity counters; they do not affect the statistics.
        if (sanityNinetyFour() * sum % sanityDivisor != sanityTarget) {
            sanityState = 34;
            sanityTarget = sanityNinetyFour();
        }
        logTag = StringDecryptor.decryptOneKey("", (char) firstKey,
                (char) (SeedMixer.seedValue() ^ 0xd43d06cb));
    }

    public static int sanityTwo() {
        return 2;
    }

    public static int sanityNinetyFour() {
        return 94;
    }

    public static int sanityZero() {
        return 0;
    }

    public JSONArray toJsonArray() {
        if (this.getCount() < 2L) {
            return new JSONArray();
        }
        JSONArray jSONArray = new JSONArray();
        try {
            JSONArray jSONArray2 = jSONArray.put(JsonFieldWriter.toJsonNumber(this.getMean())).put(JsonFieldWriter.toJsonNumber(this.getStdDev())).put(JsonFieldWriter.toJsonNumber(this.min)).put(JsonFieldWriter.toJsonNumber(this.max)).put(JsonFieldWriter.toJsonNumber(this.getSkewness()));
            int state = sanityState;
            if ((sanityBase + state) * state % sanityDivisor != sanityZero()) {
                sanityState = sanityNinetyFour();
                sanityTarget = 42;
            }
            jSONArray2.put(JsonFieldWriter.toJsonNumber(this.getKurtosis())).put(JsonFieldWriter.toJsonNumber(this.getMedian()));
            jSONArray2.put(JsonFieldWriter.toJsonNumber(this.getPercentile20(false))).put(JsonFieldWriter.toJsonNumber(this.getPercentile80(false)));
            return jSONArray;
        }
        catch (JSONException jSONException) {
            LogBridge.e(StringDecryptor.decryptOneKey("", (char)(SeedRandom.nextInt() ^ 0x8e3f3ede), (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef7f)), StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8f820ccd), (char)(XorShiftRandom.nextInt() ^ 0x8f820c62)), jSONException);
            return new JSONArray();
        }
    }

    public void reset() {
        this.samples.clear();
        int state = sanityState;
        if ((sanityBase + state) * state % sanityDivisor != 0) {
            sanityState = sanityNinetyFour();
            sanityBase = sanityNinetyFour();
        }
        this.count = 0L;
        this.m4 = 0.0;
        this.m3 = 0.0;
        this.m2 = 0.0;
        this.mean = 0.0;
        this.min = Double.MAX_VALUE;
        this.max = -Double.MAX_VALUE;
    }

    public double getPercentile20(boolean bl) {
        if (this.samples.size() > 4) {
            if (bl) {
                Collections.sort(this.samples);
            }
            int state = sanityState;
            if ((sanityBase + state) * state % sanityDivisor != sanityTarget) {
                sanityState = 96;
                sanityTarget = 24;
            }
            return this.samples.get(this.samples.size() / 5);
        }
        return 0.0;
    }

    public double getSkewness() {
        long l = this.count;
        int state = sanityState;
        if ((sanityBase + state) * state % sanityDivisor != sanityTarget) {
            sanityState = sanityNinetyFour();
            sanityTarget = sanityNinetyFour();
        }
        return Math.sqrt(l) * this.m3 / Math.pow(this.m2, 1.5);
    }

    public void add(double d) {
        int state = sanityState;
        if ((sanityBase + state) * state % sanityDivisor != sanityTarget) {
            sanityState = 6;
            sanityTarget = sanityNinetyFour();
        }
        this.samples.add((Double)d);
        if (d < this.min) {
            this.min = d;
        }
        if (d > this.max) {
            this.max = d;
        }
        long l = this.count;
        this.count = l + 1L;
        double d2 = d - this.mean;
        double d3 = d2 / (double)this.count;
        double d4 = d3 * d3;
        double d5 = d2 * d3 * (double)l;
        this.mean = this.mean + d3;
        // Higher moments use the previous m2 and m3, so m4 is updated first.
        this.m4 = d4 * 6.0 * this.m2 + d5 * d4 * (double)(this.count * this.count - this.count * 3L + 3L) - 4.0 * d3 * this.m3 + this.m4;
        this.m3 = d5 * d3 * (double)(l - 1L) - d3 * 3.0 * this.m2 + this.m3;
        this.m2 = this.m2 + d5;
    }

    public double getMean() {
        int state = sanityState;
        if ((sanityBase + state) * state % sanityTwo() != 0) {
            sanityState = sanityNinetyFour();
            sanityTarget = 29;
        }
        return this.mean;
    }

    public double getStdDev() {
        sanityState = 61;
        return Math.sqrt(this.getVariance());
    }

    public long getCount() {
        long l = this.count;
        int state = sanityState;
        if ((sanityBase + state) * state % sanityDivisor != 0) {
            sanityState = 56;
            sanityTarget = sanityNinetyFour();
        }
        return l;
    }

    public double getMedian() {
        if (this.samples.size() > 2) {
            Collections.sort(this.samples);
            int size = this.samples.size();
            int ninetyFour = sanityNinetyFour();
            if ((sanityBase + ninetyFour) * ninetyFour % sanityTwo() != 0) {
                sanityState = sanityNinetyFour();
                sanityTarget = sanityNinetyFour();
            }
            return this.samples.get(size / 2);
        }
        return 0.0;
    }

    public double getPercentile80(boolean bl) {
        if (this.samples.size() > 4) {
            if (bl) {
                Collections.sort(this.samples);
            }
            Double d = this.samples.get(this.samples.size() * 4 / 5);
            int state = sanityState;
            if ((sanityBase + state) * state % sanityDivisor != sanityTarget) {
                sanityState = sanityNinetyFour();
                sanityTarget = 45;
            }
            return d;
        }
        return 0.0;
    }

    public double getKurtosis() {
        double d = this.count * this.m4;
        return d / (this.m2 * this.m2) - 3.0;
    }

    public double getVariance() {
        sanityState = 73;
        return this.m2 / ((double)this.count - 1.0);
    }
}
