package com.norledex.ebanking.tools;

import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.norledex.ebanking.R;

public enum DateRange
{
    FOUR_WEEKS      (R.string.date_range_four_weeks,      R.id.range_4_weeks,      R.string.date_range_four_weeks_short),
    THREE_MONTHS    (R.string.date_range_three_months,    R.id.range_3_months,     R.string.date_range_three_months_short),
    SIX_MONTHS      (R.string.date_range_six_months,      R.id.range_6_months,     R.string.date_range_six_months_short),
    TWELVE_MONTHS   (R.string.date_range_twelve_months,   R.id.range_12_months,    R.string.date_range_twelve_months_short),
    /**
     * CUSTOM uses the same string resource for its normal and short labels.
     */
    CUSTOM          (R.string.date_range_custom,          R.id.range_custom,       R.string.date_range_custom);


    DateRange(@StringRes int stringId, @IdRes int radioButtonId, @StringRes int shortStringId)
    {
        this.stringId = stringId;
        this.radioButtonId = radioButtonId;
        this.shortStringId = shortStringId;
    }


    /**
     * The two fallbacks differ. No selection (RadioGroup.NO_ID) gives FOUR_WEEKS, but an id that
     * matches no constant gives CUSTOM. Because CUSTOM also owns R.id.range_custom, it is reached
     * in both of these ways.
     */
    public static DateRange getDateRangeByRadioButtonId(int radioButtonId)
    {
        if (radioButtonId == RadioGroup.NO_ID)
        {
            return FOUR_WEEKS;
        }

        for (DateRange dateRange : DateRange.values())
        {
            if (dateRange.radioButtonId == radioButtonId)
            {
                return dateRange;
            }
        }

        return CUSTOM;
    }


    @StringRes
    public int getValue()
    {
        // Returns a string resource id, not text, so callers resolve it through Android resources.
        return stringId;
    }

    /**
     * May be used in specific cases where a shortened string is required as opposed to the normal values provided.
     * @return id of the short string corresponding to this date range.
     */
    @StringRes
    public int getShortValue()
    {
        return shortStringId;
    }




    @StringRes
    public final int stringId;
    @IdRes
    public final int    radioButtonId;
    @StringRes
    public final int shortStringId;
}
