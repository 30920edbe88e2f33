/*
 * Lists the two states an alert subscription can be in, each exposing its status string through
 * getStatus.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public enum AlertSubscriptionStatus
{
    ACTIVE_STATUS("ACTIVE_STATUS"),
    SUSPEND_STATUS("SUSPEND_STATUS");

    private final String status;

    AlertSubscriptionStatus (String status)
    {
        this.status = status;
    }

    public String getStatus ()
    {
        return this.status;
    }
}
