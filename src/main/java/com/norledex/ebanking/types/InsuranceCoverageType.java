/*
 * Maps insurance coverage codes to constants carrying label string resources, with a nested Status
 * enum doing the same for coverage status. Both find methods match codes exactly and
 * case-sensitively and fall back to their own UNKNOWN, which keeps getResId usable on any result.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;
import com.norledex.tools.system.Log;

public enum InsuranceCoverageType
{
    MTG_LIFE("MTG_LIFE", R.string.myaccounts_details_insurance_type_mortgage_life),
    MTG_DISABILITY("MTG_DISABILITY", R.string.myaccounts_details_insurance_type_mortgage_disability),
    MTG_DISABILITY_PLUS("MTG_DISABILITY_PLUS", R.string.myaccounts_details_insurance_type_mortgage_disability_plus),
    MTG_CRITICAL_ILLNESS("MTG_CRITICAL_ILLNESS", R.string.myaccounts_details_insurance_type_mortgage_critical_illness),
    PL_LIFE("PL_LIFE", R.string.myaccounts_details_insurance_type_loan_life),
    PL_DISABILITY("PL_DISABILITY", R.string.myaccounts_details_insurance_type_loan_disability),
    PL_PAYMENT_PROTECTOR("PL_PAYMENT_PROTECTOR", R.string.myaccounts_details_insurance_type_loan_protector),
    PLC_LIFE("PLC_LIFE", R.string.myaccounts_details_insurance_type_plc_life),
    PLC_DISABILITY("PLC_DISABILITY", R.string.myaccounts_details_insurance_type_plc_disability),
    CC_PAYMENT_SHIELD("CC_PAYMENT_SHIELD", R.string.myaccounts_details_insurance_type_creditcard_payment_shield),
    CC_PAYMENT_PROTECTOR("CC_PAYMENT_PROTECTOR", R.string.myaccounts_details_insurance_type_creditcard_protector),

    /**
     * UNKNOWN's code is the literal "UNKNOWN", so that text matches it directly in find.
     */
    UNKNOWN("UNKNOWN", R.string.myaccounts_details_insurance_type_unknown_product);

    private final String code;
    private final int resId;

    InsuranceCoverageType(String code, int resId)
    {
        this.code = code;
        this.resId = resId;
    }

    public static InsuranceCoverageType find(String code)
    {
        // No null check is needed here: equals(null) is false for every code, so null reaches the
        // log line and returns UNKNOWN.
        for(InsuranceCoverageType value : values())
            if(value.code.equals(code))
                return value;

        // Reached only when no code matches; find("UNKNOWN") returns through the loop and logs
        // nothing.
        Log.d(InsuranceCoverageType.class.getCanonicalName(), "InsuranceCoverageType not found " + code, new Object[0]);
        return UNKNOWN;
    }

    public String getCode()
    {
        return code;
    }

    public int getResId()
    {
        return resId;
    }
    
    /**
     * Uses the same exact-match lookup as the outer enum but writes no log on a miss, e.g.
     * Status.find("insured") quietly gives UNKNOWN.
     */
    public enum Status
    {
        PENDING("PENDING", R.string.myaccounts_details_insurance_status_pending),
        INSURED("INSURED", R.string.myaccounts_details_insurance_status_insured),
        UNKNOWN("UNKNOWN", R.string.myaccounts_details_insurance_status_unknown);
        private final String code;
        /**
         * Stored boxed; getResId unboxes it into the int it returns.
         */
        private final Integer resId;
    
        Status(String code, Integer resId)
        {
            this.code = code;
            this.resId = resId;
        }
    
        public static Status find(String code)
        {
            for(Status value : values())
                if(value.code.equals(code))
                    return value;
    
            return UNKNOWN;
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
}
