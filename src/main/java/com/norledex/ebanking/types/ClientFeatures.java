package com.norledex.ebanking.types;

/**
 * Client Features Are old feature system which are subject to removal from e-Banking
 */
@kotlin.Deprecated(message = "Client Features Are old feature system which are subject to removal from e-Banking")
public enum ClientFeatures
{
    /**
     * Each code equals its constant name, and lookups compare codes case-sensitively.
     */
    BILL_PAYMENTS_LINK("BILL_PAYMENTS_LINK"),
    EMT_LINK("EMT_LINK"),
    ACCOUNTS_LINK("ACCOUNTS_LINK"),
    TRANSFER_FUNDS_LINK("TRANSFER_FUNDS_LINK"),
    UPCOMING_TRANSACTIONS_LINK("UPCOMING_TRANSACTIONS_LINK"),
    RDC_LINK("RDC_LINK"),
    MICRO_MOBILE_INSIGHTS("MICRO_MOBILE_INSIGHTS"),
    NONE("NONE");

    private final String code;

    ClientFeatures(String code)
    {
        this.code = code;
    }

    /**
     * returns the client feature whose code matches the string code
     */
    public static ClientFeatures find(String code)
    {
        // A null code maps to NONE before the loop, because equals is called on the stored code
        // and would never match null anyway.
        if(code == null)
        {
            return NONE;
        }
        for(ClientFeatures features : values())
        {
            if(features.code.equals(code))
            {
                return features;
            }
        }
        // Unknown codes fall back to NONE, so callers never receive null.
        return NONE;
    }

    public String getCode()
    {
        return code;
    }

}
