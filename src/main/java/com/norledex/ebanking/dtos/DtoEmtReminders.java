package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Identifies a single transfer for a reminder, by its id and rallaRenId.
 */
public class DtoEmtReminders implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("rallaRenId")
    private String rallaRenId;

    @SerializedName("id")
    private String id;

    /**
     * The capitalization here is getRallaRenId, which differs from geteTransferId in the request
     * classes.
     */
    public String getRallaRenId() {
        return rallaRenId;
    }

    public String getId() {
        return id;
    }

    public void setRallaRenId(String rallaRenId) {
        this.rallaRenId = rallaRenId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
