/*
 * Pairs each way a series of transfers can end with a backend code and a label resource.
 * getCondition maps a backend code back to its constant.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;

/**
 * Stop Condition Types
 */
public enum StopCondition {
    NEVER("USER_CANCELLED", R.string.stop_condition_never),
    DATE("SPECIFIED_DATE", R.string.stop_condition_date),
    NUMBER("TRANSFERS_COUNT", R.string.stop_condition_count);

    private String code;
    private int resId;

    StopCondition(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public static StopCondition getCondition(String code) {
        for (StopCondition condition : StopCondition.values()) {
            // Matches ignoring case, so "specified_date" gives DATE. Because equalsIgnoreCase
            // returns false for null, a null code falls through to NEVER.
            if (condition.code.equalsIgnoreCase(code)) {
                return condition;
            }
        }

        // return never as a default value
        return NEVER;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

}
