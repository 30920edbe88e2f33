/*
 * Maps currency amounts onto whole slider steps, one step per currency unit above minValue. Both
 * bounds are parsed once by CurrencyUtils. getProgress turns a currency string into a step, and
 * getProgressForDisplay turns a step back into formatted text.
 */
package com.norledex.framework.views.component.slider;

import com.norledex.tools.basic.CurrencyUtils;

import java.math.BigDecimal;

public class ProgressCurrencyStrategy implements ProgressStrategy {
    public final BigDecimal minValue;
    public final BigDecimal maxValue;

    public ProgressCurrencyStrategy(String minProgress, String maxProgress) {
        minValue = CurrencyUtils.convertToCurrencyStringToBigDecimal(minProgress);
        maxValue = CurrencyUtils.convertToCurrencyStringToBigDecimal(maxProgress);
    }

    @Override
    public int getMaxProgress() {
        // intValue drops the fraction, so bounds 10.50 and 100.00 give 89.50 and a maximum of 89
        // steps. Reversed bounds give 0.
        return Math.max(maxValue.subtract(minValue).intValue(), 0);
    }

    @Override
    public CharSequence getProgressForDisplay(int progress) {
        BigDecimal newValue = BigDecimal.valueOf(progress);
        newValue = minValue.add(newValue);
        newValue = CurrencyUtils.max(newValue, maxValue);
        return CurrencyUtils.formatCurrency(newValue);
    }

    @Override
    public int getProgress(String valueString) throws Exception {
        BigDecimal value = CurrencyUtils.convertToCurrencyStringToBigDecimal(valueString);
        value = value.subtract(minValue);
        // The result is capped at getMaxProgress but has no lower limit, so an amount below
        // minValue yields a negative step.
        return Math.min(value.intValue(), getMaxProgress());
    }
}
