/*
 * Carries the reference number and an optional reason for a decline as a serializable pair of
 * fields.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class FmrDeclineDetails implements Serializable {

    /**
     * These nullability annotations are lint hints only; nothing here rejects a null reference
     * number.
     */
    @Nullable
    private String declineReason;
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
