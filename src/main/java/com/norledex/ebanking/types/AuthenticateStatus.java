/*
 * Turns authentication status strings into constants: fromValue compares against each constant's
 * value, not its name, so "SMS" gives UNDEFINED_STATUS while "SMS_PIN_VALIDATION_REQUIRED" gives
 * SMS; null also falls through to UNDEFINED_STATUS.
 */
package com.norledex.ebanking.types;

public enum AuthenticateStatus
{
    OTVC("OTVC"),
    SMS("SMS_PIN_VALIDATION_REQUIRED"),
    DEFAULT("DEFAULT"),
    UNDEFINED_STATUS("UNDEFINED");

    String value;

    AuthenticateStatus(String status)
    {
        this.value = status;

    }

    /**
     * returns the enum for the String code
     */
    public static AuthenticateStatus fromValue(String val)
    {
        for(AuthenticateStatus authenticateStatus : AuthenticateStatus.values())
        {
            if(authenticateStatus.value.equals(val))
            {
                return authenticateStatus;
            }
        }
        return UNDEFINED_STATUS;
    }

}
