/*
 * Bundles three strings (a channel type, the otvc value and a transaction id) that Gson writes
 * under the same-named keys. The setters store them without checks, so unset fields stay null, and
 * Gson by default leaves null fields out of its output.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOtvcValidate implements Serializable {

    @SerializedName("channelType")
    private String channelType;

    @SerializedName("otvc")
    private String otvc;

    @SerializedName("transactionId")
    private String transactionId;

    public String getChannelType() {
        return channelType;
    }

    public String getOtvc() {
        return otvc;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setOtvc(String otvc) {
        this.otvc = otvc;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
