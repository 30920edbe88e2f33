/*
 * Gson-mapped form item for a document link. It holds three text pieces for before, as and after
 * the link, the document URL, and a form number and version, all as strings. Every field has both
 * a getter and a setter, so an instance can be filled from JSON or built in code. Nothing here
 * joins the pieces or checks the URL.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DocumentLinkDTO extends TemplateFormItemDTO {

    @SerializedName("afterLinkText") private String afterLinkText;
    @SerializedName("beforeLinkText") private String beforeLinkText;
    @SerializedName("documentUrl") private String documentUrl;
    @SerializedName("formNumber") private String formNumber;
    @SerializedName("formVersion") private String formVersion;
    @SerializedName("linkText") private String linkText;

    public String getAfterLinkText() {
        return afterLinkText;
    }

    public String getBeforeLinkText() {
        return beforeLinkText;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public String getFormNumber() {
        return formNumber;
    }

    public String getFormVersion() {
        return formVersion;
    }

    public String getLinkText() {
        return linkText;
    }

    /**
     * Setters store values unchanged, so passing null clears a piece.
     */
    public void setAfterLinkText(String afterLinkText) {
        this.afterLinkText = afterLinkText;
    }

    public void setBeforeLinkText(String beforeLinkText) {
        this.beforeLinkText = beforeLinkText;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public void setFormNumber(String formNumber) {
        this.formNumber = formNumber;
    }

    public void setFormVersion(String formVersion) {
        this.formVersion = formVersion;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }
}
