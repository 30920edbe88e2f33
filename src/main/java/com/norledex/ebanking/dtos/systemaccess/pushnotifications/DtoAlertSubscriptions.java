/*
 * A response wrapper that pairs an array of alert subscriptions with one meta object of qualifiers
 * and thresholds for the whole response.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptions implements DtoBase, Serializable
{
    /**
     * Null, not empty, when the JSON leaves out the key, and the getter returns it by reference,
     * so changes to that array change this object.
     */
    @SerializedName("alertSubscriptions")
    private DtoAlertSubscription[] alertSubscriptions;
    @SerializedName("meta")
    private DtoAlertSubscriptionsMeta meta;

    public DtoAlertSubscription[] getAlertSubscriptions()
    {
        return alertSubscriptions;
    }

    public DtoAlertSubscriptionsMeta getMeta()
    {
        return meta;
    }

    public void setAlertSubscriptions(DtoAlertSubscription[] alertSubscriptions)
    {
        this.alertSubscriptions = alertSubscriptions;
    }

    public void setMeta(DtoAlertSubscriptionsMeta meta)
    {
        this.meta = meta;
    }
}
