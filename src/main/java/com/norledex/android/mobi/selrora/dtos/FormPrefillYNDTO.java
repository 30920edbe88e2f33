/*
 * Holds the server text for a yes/no pre-fill prompt. This includes the title, instructions, legal
 * content in plain and biometric forms, sign-on, fingerprint and no-button labels, and security
 * and electronic-access links. Gson fills each field from its @SerializedName key, and the class
 * has no setters, so its own API never changes the parsed values.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormPrefillYNDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityTextDTO accessibility;

    @SerializedName("affirmationMessage")
    private String affirmationMessage;

    /**
     * The declaration spans two lines but the annotation still applies, so "cardNumber" is read
     * into this field.
     */
    @SerializedName("cardNumber")
    private String
            cardNumber;

    @SerializedName("electronicAccessLinkText")
    private String electronicAccessLinkText;

    @SerializedName("electronicAccessLinkUrl")
    private String electronicAccessLinkUrl;

    @SerializedName("fingerprintButtonLabel")
    private String fingerprintButtonLabel;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("legalContent")
    private String legalContent;

    /**
     * Kept apart from legalContent; both are parsed and exposed, and the caller chooses which one
     * to show.
     */
    @SerializedName("legalContentBiometric")
    private String legalContentBiometric;

    @SerializedName("noButtonLabel")
    private String noButtonLabel;

    @SerializedName("password")
    private String password;

    @SerializedName("primaryAction")
    private String primaryAction;

    @SerializedName("securityImage")
    private String securityImage;

    /**
     * The security link text and URL are separate keys, so each may be null independently of the
     * other.
     */
    @SerializedName("securityLinkText")
    private String securityLinkText;

    @SerializedName("securityLinkUrl")
    private String securityLinkUrl;

    @SerializedName("securityText")
    private String securityText;

    /**
     * signOnButtonLabel and fingerprintButtonLabel are parsed as separate keys, so either button
     * text can be absent on its own.
     */
    @SerializedName("signOnButtonLabel")
    private String signOnButtonLabel;

    @SerializedName("title")
    private String title;

    public AccessibilityTextDTO getAccessibility() {
        return accessibility;
    }

    public String getAffirmationMessage() {
        return affirmationMessage;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getElectronicAccessLinkText() {
        return electronicAccessLinkText;
    }

    public String getElectronicAccessLinkUrl() {
        return electronicAccessLinkUrl;
    }

    public String getFingerprintButtonLabel() {
        return fingerprintButtonLabel;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLegalContent() {
        return legalContent;
    }

    public String getLegalContentBiometric() {
        return legalContentBiometric;
    }

    public String getNoButtonLabel() {
        return noButtonLabel;
    }

    public String getPassword() {
        return password;
    }

    public String getPrimaryAction() {
        return primaryAction;
    }

    public String getSecurityImage() {
        return securityImage;
    }

    public String getSecurityLinkText() {
        return securityLinkText;
    }

    public String getSecurityLinkUrl() {
        return securityLinkUrl;
    }

    public String getSecurityText() {
        return securityText;
    }

    public String getSignOnButtonLabel() {
        return signOnButtonLabel;
    }

    public String getTitle() {
        return title;
    }
}
