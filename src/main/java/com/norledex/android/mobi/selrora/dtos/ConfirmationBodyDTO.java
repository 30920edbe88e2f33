/*
 * Holds four title groups and a reference number that Gson reads from JSON. Each title group is an
 * inner ConfirmationTitleDTO carrying a singular and a plural string, and the caller decides which
 * one to show.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationBodyDTO extends TemplateFormItemDTO implements Serializable {

    /**
     * Credit and deposit each have separate title and declined keys, and any of the four may be
     * null.
     */
    @SerializedName("creditDeclined")
    private ConfirmationTitleDTO creditDeclined;

    @SerializedName("creditTitle")
    private ConfirmationTitleDTO creditTitle;

    @SerializedName("depositDeclined")
    private ConfirmationTitleDTO depositDeclined;

    @SerializedName("depositTitle")
    private ConfirmationTitleDTO depositTitle;

    /**
     * A plain string, not a form item, so it comes through as raw text.
     */
    @SerializedName("referenceNumber")
    private String referenceNumber;


    public ConfirmationTitleDTO getCreditDeclined() {
        return creditDeclined;
    }

    public ConfirmationTitleDTO getCreditTitle() {
        return creditTitle;
    }

    public ConfirmationTitleDTO getDepositDeclined() {
        return depositDeclined;
    }

    public ConfirmationTitleDTO getDepositTitle() {
        return depositTitle;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * A non-static inner class, so building one in Java code needs an enclosing
     * ConfirmationBodyDTO.
     */
    public class ConfirmationTitleDTO extends TemplateFormItemDTO{
        @SerializedName("plural")
        private String plural;
        @SerializedName("singular")
        private String singular;

        public String getPlural() {
            return plural;
        }

        public String getSingular() {
            return singular;
        }
    }
}
