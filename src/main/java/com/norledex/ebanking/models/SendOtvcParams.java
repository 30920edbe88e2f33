/*
 * Serializable parameter holder that pairs a DeliveryChannel with a transaction id; both start as
 * null and are set through plain setters, with no checks on the values.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.models.nga.DeliveryChannel;

import java.io.Serializable;

public class SendOtvcParams implements Serializable
{
    private DeliveryChannel deliveryChannel;

    private String transactionId;

    public DeliveryChannel getDeliveryChannel()
    {
        return deliveryChannel;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setDeliveryChannel(DeliveryChannel deliveryChannel)
    {
        this.deliveryChannel = deliveryChannel;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }
}
