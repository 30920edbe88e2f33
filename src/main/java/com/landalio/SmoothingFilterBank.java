package com.landalio;

public class SmoothingFilterBank {
    private static final int INDEX_X = 0;
    private static final int INDEX_Y = 1;
    private static final int INDEX_Z = 2;
    public FilterKinds xFilter;
    public FilterKinds yFilter;
    public FilterKinds zFilter;

    public SmoothingFilterBank(float f, FilterKinds.FilterMode filterMode) {
        this.xFilter = new FilterKinds(filterMode, 15.0F, f, 1.0F);
        this.yFilter = new FilterKinds(filterMode, 15.0F, f, 1.0F);
        this.zFilter = new FilterKinds(filterMode, 15.0F, f, 1.0F);
    }

    public static int constantThirtyEight() {
        return 38;
    }

    public float[] smooth(float[] fArray) {
        float[] fArray2 = new float[fArray.length];
        fArray2[0] = this.xFilter.filter(fArray[0]);
        if (fArray.length > 1) {
            FilterKinds filterKinds = this.yFilter;
            int n = SmoothingFilterBank.constantThirtyEight() + guardOne;
            if (SmoothingFilterBank.constantThirtyEight() * n % guardTwo != guardRemainder) {
                guardFiftyThree = SmoothingFilterBank.constantThirtyEight();
                guardRemainder = 44;
            }
            fArray2[1] = filterKinds.filter(fArray[1]);
        }
        if (fArray.length > 2) {
            fArray2[2] = this.zFilter.filter(fArray[2]);
        }
        return fArray2;
    }

    public static int constantTwo() {
        return 2;
    }

    public void resetFilters() {
        FilterKinds filterKinds = this.xFilter;
        int n = guardFiftyThree;
        if ((n + guardOne) * n % SmoothingFilterBank.constantTwo() != 0) {
            guardFiftyThree = 30;
            guardOne = 39;
        }
        filterKinds.reset();
        this.yFilter.reset();
        this.zFilter.reset();
    }

    // Guard counters; their values never change the filter output.
    public static int guardTwo = 2;
    public static int guardOne = 1;
    public static int guardRemainder;
    public static int guardFiftyThree = 53;
}
