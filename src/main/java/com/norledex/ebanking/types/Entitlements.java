/*
 * Lists the entitlement codes the app understands, each constant holding its text code; find turns
 * a code string into a constant with an exact, case-sensitive match and returns NONE for anything
 * unrecognised, so callers always get a non-null result.
 */
package com.norledex.ebanking.types;

import androidx.annotation.Keep;

/**
 * Keep stops build-time code shrinking from removing or altering the enum and its members.
 */
@Keep
public enum Entitlements
{
    VIEW_ESTATEMENT("VIEW_ESTATEMENT"),
    VIEW_TRANSACTIONS("VIEW_TRANSACTIONS"),
    VIEW_CHEQUE_IMAGES("VIEW_CHEQUE_IMAGES"),
    ACCNT_DETAILS("ACCNT_DETAILS"),
    VIEW_MARVEL_ASR("VIEW_MARVEL_ASR"),
    VERIFY_OTVC("VERIFY_OTVC"),
    CHOOSE_OTVC_CHANNEL("CHOOSE_OTVC_CHANNEL"),
    RETRIEVE_PROFILE_INFORMATION("RETRIEVE_PROFILE_INFORMATION"),

    VIEW_UPCOMING_BILL_PMT("VIEW_UPCOMING_BILL_PMT"),
    STOP_PAYMENT("STOP_PAYMENT"),
    VIEW_UPCOMING_TRANSFER("VIEW_UPCOMING_TRANSFER"),
    CANCEL_PMT("CANCEL_PMT"),
    CANCEL_TRANSFER("CANCEL_TRANSFER"),
    MAKE_TRANSFERS("MAKE_TRANSFERS"),
    PAY_BILLS("PAY_BILLS"),
    PAY_BILLS_RESTRICTED("PAY_BILLS_RESTRICTED"),
    RDC("RDC"),
    VIEW_PAYEES_DETAILS("VIEW_PAYEES_DETAILS"),
    MANAGE_PAYEES("MANAGE_PAYEES"),
    ADD_RECIPIENT("ADD_RECIPIENT"),

    EMT_SEND("EMT_SEND"),
    EMT_STOP("EMT_STOP"),
    EMT_RECEIVE("EMT_RECEIVE"),
    EMT_REGISTERED("EMT_REGISTERED"),
    EMT_REGISTER("EMT_REGISTER"),

    APPLY_FOR_PRODUCT("APPLY_FOR_PRODUCT"),

    AUTH_VERIFIED_ME("AUTH_VERIFIED_ME"),
    NONE("NONE");

    private final String code;

    Entitlements(String code)
    {
        this.code = code;
    }

    /**
     *
     * @return the entitlement object that corresponds to specified code, else NONE if not found
     */
    public static Entitlements find(String code)
    {
        // Returns early for null, though the loop would also end at NONE since equals(null) is
        // false; likewise find("pay_bills") gives NONE because case must match.
        if(code == null)
        {
            return NONE;
        }
        for(Entitlements ent : values())
        {
            if(ent.code.equals(code))
            {
                return ent;
            }
        }
        return NONE;
    }

    public String getCode()
    {
        return code;
    }

}
