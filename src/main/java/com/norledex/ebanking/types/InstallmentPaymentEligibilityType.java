/*
 * Maps installment eligibility codes to constants; find matches exactly and case-sensitively, with
 * UNKNOWN as the result for null or unmatched codes.
 */
package com.norledex.ebanking.types;

public enum InstallmentPaymentEligibilityType
{
    CONVERTED("CONVERTED"),
    ELIGIBLE("ELIGIBLE"),
    INELIGIBLE("INELIGIBLE"),
    UNKNOWN("");

    private String code;

    InstallmentPaymentEligibilityType(String code)
    {
        this.code = code;
    }

    /**
     * returns the InstallmentPaymentEligibility type whose code matches the string code
     */
    public static InstallmentPaymentEligibilityType find(String code)
    {
        if(code == null){
            return UNKNOWN;
        }
        // UNKNOWN's own code is empty, so find("") returns it through this loop rather than the
        // fallback.
        for(InstallmentPaymentEligibilityType plan : values())
        {
            if(plan.code.equals(code))
            {
                return plan;
            }
        }
        return UNKNOWN;
    }

    public String getCode()
    {
        return code;
    }
}
