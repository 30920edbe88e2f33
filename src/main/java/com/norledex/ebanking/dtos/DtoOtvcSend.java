/*
 * Carries a delivery channel object and a transaction id for Gson to serialize. The channel type
 * comes from the nga DTO package, and its own fields are nested in the JSON under the
 * deliveryChannel key.
 */
package com.norledex.ebanking.dtos;

import com.norledex.ebanking.dtos.nga.DtoOtvcDeliveryChannel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOtvcSend implements Serializable {

    @SerializedName("deliveryChannel")
    private DtoOtvcDeliveryChannel deliveryChannel;

    @SerializedName("transactionId")
    private String transactionId;

    public DtoOtvcDeliveryChannel getDeliveryChannel() {
        return deliveryChannel;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setDeliveryChannel(DtoOtvcDeliveryChannel deliveryChannel) {
        this.deliveryChannel = deliveryChannel;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
