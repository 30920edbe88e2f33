/*
 * Maps payment frequency codes to three string resources each: a full label, a short label and a
 * short content description. find matches exactly and case-sensitively and returns NONE on a miss,
 * so the getters can be called on any result.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;

public enum PaymentFrequencyType
{
    NONE("", R.string.empty_string,R.string.empty_string,R.string.empty_string),
    WEEKLY("WEEKLY", R.string.payment_frequency_weekly, R.string.payment_frequency_weekly_short, R.string.payment_frequency_weekly_short_desc),
    /**
     * The code is "BI_WEEKLY" with an underscore, so find("BIWEEKLY") gives NONE, not this
     * constant.
     */
    BIWEEKLY("BI_WEEKLY", R.string.payment_frequency_biweekly, R.string.payment_frequency_biweekly_short, R.string.payment_frequency_biweekly_short_desc),
    MONTHLY("MONTHLY", R.string.payment_frequency_monthly, R.string.payment_frequency_monthly_short, R.string.payment_frequency_monthly_short_desc),
    /**
     * SEMI_WEEKLY resolves by code but points all three resources at empty_string.
     */
    SEMI_WEEKLY("SEMI_WEEKLY", R.string.empty_string, R.string.empty_string, R.string.empty_string),
    SEMI_MONTHLY("SEMI_MONTHLY", R.string.payment_frequency_semi_monthly, R.string.payment_frequency_semi_monthly_short, R.string.payment_frequency_semi_monthy_short_desc),
    /**
     * QUARTERLY reuses its full label as the short label and has the empty_string content
     * description.
     */
    QUARTERLY("QUARTERLY", R.string.payment_frequency_quarterly, R.string.payment_frequency_quarterly, R.string.empty_string),
    ANNUALLY("ANNUALLY", R.string.payment_frequency_yearly, R.string.payment_frequency_annually_short, R.string.payment_frequency_annually_short_desc),
    BI_ANNUALLY("BI_ANNUALLY", R.string.payment_frequency_semi_annually, R.string.payment_frequency_semi_annually_short, R.string.payment_frequency_semi_annually_short_desc);

    private final String code;
    private final int resId;
    private final int resShortId;
    private final int resShortContentDesc;

    PaymentFrequencyType(String code, int resId, int resShortId, int resShortContentDesc)
    {
        this.code = code;
        this.resId = resId;
        this.resShortId = resShortId;
        this.resShortContentDesc = resShortContentDesc;
    }

    public static PaymentFrequencyType find(String code)
    {
        // NONE comes first and has an empty code, so both "" and any unmatched code, null
        // included, end at NONE.
        for(PaymentFrequencyType value : values())
            if(value.code.equals(code))
                return value;

        return NONE;
    }

    public String getCode()
    {
        return code;
    }

    public int getResId()
    {
        return resId;
    }

    public int getResShortContentDesc()
    {
        return resShortContentDesc;
    }

    public int getResShortId()
    {
        return resShortId;
    }

}
