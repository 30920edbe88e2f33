/*
 * Maps mutual fund class codes to label resources; find does an exact, case-sensitive match and
 * falls back to NOT_AVAILABLE.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;

public enum MutualFundClassCodeType
{
    SAVINGS("SAVINGS", R.string.myaccounts_details_mutual_fund_class_code_savings),
    INCOME("INCOME", R.string.myaccounts_details_mutual_fund_class_code_income),
    GROWTH_INDEXED("GROWTH_INDEXED", R.string.myaccounts_details_mutual_fund_class_code_indexed),
    MANAGED_PORTFOLIO("MANAGED_PORTFOLIO", R.string.myaccounts_details_mutual_fund_class_code_managed),
    SUSTAINABLE_INVESTMENT("SUSTAINABLE_INVESTMENT", R.string.myaccounts_details_mutual_fund_class_code_sustainable_investment),
    /**
     * NOT_AVAILABLE's code is empty, so find("") matches it inside the loop, while null matches
     * nothing, since equals(null) is false, and reaches the same fallback.
     */
    NOT_AVAILABLE("", R.string.myaccounts_details_mutual_fund_class_code_not_available);

    private final String code;
    private final int resId;

    MutualFundClassCodeType(String code, int resId)
    {
        this.code = code;
        this.resId = resId;
    }

    public static MutualFundClassCodeType find(String code)
    {
        // Case matters: "income" gives NOT_AVAILABLE, not INCOME.
        for(MutualFundClassCodeType value : values())
            if(value.code.equals(code))
                return value;

        return NOT_AVAILABLE;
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
