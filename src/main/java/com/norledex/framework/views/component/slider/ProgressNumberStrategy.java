/*
 * Maps whole numbers onto slider steps offset by minValue. With bounds 5 and 20 the slider runs
 * from 0 to 15, step 3 displays 8, and the value 30 maps to step 15.
 */
package com.norledex.framework.views.component.slider;

public class ProgressNumberStrategy implements ProgressStrategy {

    public final long minValue;
    public final long maxValue;

    public ProgressNumberStrategy(String minProgress, String maxProgress) {
        // Long.parseLong throws NumberFormatException for null or non-numeric bounds.
        maxValue = Long.parseLong(maxProgress);
        minValue = Long.parseLong(minProgress);
    }

    @Override
    public int getMaxProgress() {
        return (int) Math.max((maxValue - minValue), 0);
    }

    @Override
    public String getProgressForDisplay(int progress) {
        return Integer.toString((int) Math.min((progress + minValue), maxValue));
    }

    @Override
    public int getProgress(String valueString) throws Exception {
        int max = getMaxProgress();
        long value = Long.parseLong(valueString);
        if (value - minValue > max) return max;
        return (int) Math.min((value - minValue), max);

    }
}
