/*
 * Gson-mapped body that pairs the otvc value with a transactionId and the DeliveryChannelType it
 * was sent through. Each is serialized under its @SerializedName key.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.DeliveryChannelType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidateOTVCParams implements Serializable {

    /**
     * The Java field is named type, but its JSON key is channelType; only the annotation controls
     * the wire name.
     */
    @SerializedName("channelType")
    private DeliveryChannelType type;

    @SerializedName("otvc")
    private String otvc;

    @SerializedName("transactionId")
    private String transactionId;

    public String getOtvc() {
        return otvc;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public DeliveryChannelType getType() {
        return type;
    }

    public void setOtvc(String otvc) {
        this.otvc = otvc;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(DeliveryChannelType type) {
        this.type = type;
    }
}
