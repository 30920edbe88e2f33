/*
 * Holds a static table that turns each listed DateRange constant into a fixed case number from 1
 * to 5, filled once when the class is initialized. A switch over DateRange can branch on these
 * numbers instead of on the ordinals.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.ebanking.tools.DateRange;

public abstract class DateRangeSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum's length at load; any constant not listed below
     * keeps the value 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$tools$DateRange = new int[DateRange.values().length];

    static {
        // Each entry is guarded on its own: if a constant is missing from the loaded enum, the
        // NoSuchFieldError is swallowed, only that slot stays 0, and the rest are still filled.
        try {
            $SwitchMap$com$cibc$ebanking$tools$DateRange[DateRange.FOUR_WEEKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$tools$DateRange[DateRange.THREE_MONTHS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$tools$DateRange[DateRange.SIX_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$tools$DateRange[DateRange.TWELVE_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$tools$DateRange[DateRange.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
