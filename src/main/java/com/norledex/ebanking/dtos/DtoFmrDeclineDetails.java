/*
 * Holds a reference number marked @NonNull and an optional decline reason marked @Nullable, both
 * bound by @SerializedName. The marks guide lint only. The setters store whatever they receive,
 * null included.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoFmrDeclineDetails implements Serializable, DtoBase {

    @SerializedName("declineReason")
    @Nullable
    private String declineReason;

    @SerializedName("referenceNumber")
    @NonNull
    private String referenceNumber;

    public String getDeclineReason() {
        return declineReason;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setDeclineReason(@Nullable String declineReason) {
        this.declineReason = declineReason;
    }

    public void setReferenceNumber(@NonNull String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
