/*
 * Maps mortgage rate codes to label resources; find matches exactly, so null, "fixed" or any other
 * unmatched text gives NONE.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;

public enum MortgageRateType
{
    FIXED("FIXED", R.string.myaccounts_details_mortgage_rate_fixed),
    VARIABLE("VARIABLE", R.string.myaccounts_details_mortgage_rate_variable),
    /**
     * NONE points at the empty_string resource rather than a rate label; the text "NONE" also
     * matches it in find.
     */
    NONE("NONE", R.string.empty_string);

    private final String code;
    private final int resId;

    MortgageRateType(String code, int resId)
    {
        this.code = code;
        this.resId = resId;
    }

    /**
     *
     * @return the enum with the specified code, NONE if no match is found
     */
    public static MortgageRateType find(String code)
    {
        if(code == null){
            return NONE;
        }
        for(MortgageRateType type : values())
            if(type.code.equals(code))
                return type;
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
}
