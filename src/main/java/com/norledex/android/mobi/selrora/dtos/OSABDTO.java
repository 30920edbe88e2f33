/*
 * Form item for a document step that adds a label, a document URL, and success and failure links
 * read from JSON. It also holds a one-time token, a process id and a status code, which carry no
 * @SerializedName. Each link is an OSABLinkDTO holding a deep link and an ebanking string.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OSABDTO extends TemplateFormItemDTO {

    @SerializedName("osabLabel")
    private String osabLabel;

    /**
     * Not annotated: setOneTimeToken fills it, or a mapper matches the key oneTimeToken under
     * default naming.
     */
    private String oneTimeToken;

    @SerializedName("documentUrl")
    private String documentUrl;

    /**
     * Like oneTimeToken, set by its setter or matched by field name.
     */
    private String processId;

    /**
     * The success and failure links have getters but no setters, so they come only from
     * deserialization.
     */
    @SerializedName("successUrl")
    private OSABLinkDTO successUrl;

    @SerializedName("failureUrl")
    private OSABLinkDTO failureUrl;

    /**
     * Like the token and process id, set by its setter or matched by field name.
     */
    private String statusCode;

    public String getDocumentUrl() {
        return documentUrl;
    }

    public OSABLinkDTO getFailureUrl() {
        return failureUrl;
    }

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public String getOsabLabel() {
        return osabLabel;
    }

    public String getProcessId() {
        return processId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public OSABLinkDTO getSuccessUrl() {
        return successUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public void setOneTimeToken(String oneTimeToken) {
        this.oneTimeToken = oneTimeToken;
    }

    public void setOsabLabel(String osabLabel) {
        this.osabLabel = osabLabel;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Holds two forms of a link target, a deepLink string and an ebanking string, both read-only
     * through getters.
     */
    public class OSABLinkDTO implements Serializable {

        @SerializedName("deepLink")
        private String deepLink;

        @SerializedName("ebanking")
        private String ebanking;

        public String getDeepLink() {
            return deepLink;
        }

        public String getEbanking() {
            return ebanking;
        }
    }
}
