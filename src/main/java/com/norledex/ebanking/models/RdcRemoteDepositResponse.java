/*
 * Gson-mapped response to a remote deposit: a reference number plus a nested meta block holding a
 * code and a business cut-off flag. The outer class has two shortcut getters that read through the
 * meta block, so callers need not unwrap it.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class RdcRemoteDepositResponse implements DtoBase {
    @SerializedName("meta")
    @NonNull
    private RdcRemoteDepositResponseMeta metaResponse;
    @SerializedName("referenceNumber")
    @NonNull
    String referenceNumber;

    /**
     * Reads through metaResponse, so a response without a meta block throws NullPointerException
     * here and in getCode; the NonNull annotations do not enforce anything at runtime.
     */
    public Boolean getBusinessCutOffTimeFlag() {
        return getMetaResponse().getBusinessCutOffTimeFlag();
    }

    public String getCode() { return getMetaResponse().getCode(); }

    public RdcRemoteDepositResponseMeta getMetaResponse() {
        return metaResponse;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setMetaResponse(RdcRemoteDepositResponseMeta metaResponse) {
        this.metaResponse = metaResponse;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing response.
     */
    public class RdcRemoteDepositResponseMeta implements DtoBase {
        @SerializedName("businessCutOffTimeFlag")
        @NonNull
        Boolean businessCutOffTimeFlag;
        @SerializedName("code")
        @NonNull
        String code;


        public Boolean getBusinessCutOffTimeFlag() {
            return businessCutOffTimeFlag;
        }

        public String getCode() {
            return code;
        }

        public void setBusinessCutOffTimeFlag(Boolean businessCutOffTimeFlag) {
            this.businessCutOffTimeFlag = businessCutOffTimeFlag;
        }


        public void setCode(String code) {
            this.code = code;
        }
    }
}
