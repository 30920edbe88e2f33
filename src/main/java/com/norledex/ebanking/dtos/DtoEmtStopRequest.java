/*
 * Request body naming the account, id and rallaRenId of a transfer to stop, each under a JSON key
 * of the same name. Callers reach rallaRenId through geteTransferId and seteTransferId, as in
 * DtoEmtReclaimRequest. This differs from the getRallaRenId form used by DtoEmtStop.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoEmtStopRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("id")
    private String id;

    @SerializedName("rallaRenId")
    private String rallaRenId;

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
    }

    public String geteTransferId() {
        return rallaRenId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void seteTransferId(String rallaRenId) {
        this.rallaRenId = rallaRenId;
    }
}
