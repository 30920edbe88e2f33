/*
 * Holds the server text for a pre-fill sign-on button and its surrounding panel. This covers
 * instructions, labels for the sign-on, fingerprint and driver's licence options, scan result
 * messages, and security and electronic-access links each split into text and URL. Gson fills
 * every annotated field from the JSON key named in its @SerializedName. Most fields are read-only;
 * applicantKnown, the plain instructions, the driver's licence label and the sign-on icon and
 * label can be set from code after parsing.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormPreFillBtnDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityTextDTO accessibility;

    @SerializedName("affirmationMessage")
    private String affirmationMessage;

    /**
     * Marked transient, so Gson neither reads nor writes it and Java serialization skips it; it
     * starts false and changes only through setApplicantKnown.
     */
    private transient boolean applicantKnown;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("collapseLabel")
    private String collapseLabel;

    /**
     * Keys must match the JSON exactly, including the spelling "Licence" here and "License" in the
     * scan keys, or Gson leaves the field null.
     */
    @SerializedName("driversLicenceButtonLabel")
    private String driversLicenceButtonLabel;

    @SerializedName("electronicAccessLinkText")
    private String electronicAccessLinkText;

    @SerializedName("electronicAccessLinkUrl")
    private String electronicAccessLinkUrl;

    @SerializedName("expandLabel")
    private String expandLabel;

    @SerializedName("fingerprintButtonLabel")
    private String fingerprintButtonLabel;

    @SerializedName("instructions")
    private String instructions;

    /**
     * Three instruction variants arrive side by side: plain, with card, and with card and scanner;
     * only the plain one has a setter.
     */
    @SerializedName("instructionsWithCard")
    private String instructionsWithCard;

    @SerializedName("instructionsWithCardAndScanner")
    private String instructionsWithCardAndScanner;

    @SerializedName("password")
    private String password;

    @SerializedName("primaryAction")
    private String primaryAction;

    @SerializedName("scanDriverLicenseText")
    private String scanDriverLicenseText;

    @SerializedName("scanDriverLicenseTitle")
    private String scanDriverLicenseTitle;

    @SerializedName("scanSuccessful")
    private String scanSuccessful;

    @SerializedName("scanSuccessfulOk")
    private String scanSuccessfulOk;

    @SerializedName("securityImage")
    private String securityImage;

    @SerializedName("securityImageAltText")
    private String securityImageAltText;

    @SerializedName("securityLinkText")
    private String securityLinkText;

    /**
     * Paired with securityLinkText; the two are parsed independently, so either can be null while
     * the other is set.
     */
    @SerializedName("securityLinkUrl")
    private String securityLinkUrl;

    @SerializedName("securityText")
    private String securityText;

    @SerializedName("signOnButtonIcon")
    private String signOnButtonIcon;

    @SerializedName("signOnButtonLabel")
    private String signOnButtonLabel;

    @SerializedName("title")
    private String title;

    /**
     * Getters return the values as parsed, null where the JSON lacked the key.
     */
    public String getAffirmationMessage() {
        return affirmationMessage;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCollapseLabel() {
        return collapseLabel;
    }

    public String getDriversLicenceButtonLabel() {
        return driversLicenceButtonLabel;
    }

    public String getElectronicAccessLinkText() {
        return electronicAccessLinkText;
    }

    public String getElectronicAccessLinkUrl() {
        return electronicAccessLinkUrl;
    }

    public String getExpandLabel() {
        return expandLabel;
    }

    public String getFingerprintButtonLabel() {
        return fingerprintButtonLabel;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getInstructionsWithCard() {
        return instructionsWithCard;
    }

    public String getInstructionsWithCardAndScanner() {
        return instructionsWithCardAndScanner;
    }

    public String getPassword() {
        return password;
    }

    public String getPrimaryAction() {
        return primaryAction;
    }

    public String getScanDriverLicenseText() {
        return scanDriverLicenseText;
    }

    public String getScanDriverLicenseTitle() {
        return scanDriverLicenseTitle;
    }

    public String getScanSuccessful() {
        return scanSuccessful;
    }

    public String getScanSuccessfulOk() {
        return scanSuccessfulOk;
    }

    public String getSecurityImage() {
        return securityImage;
    }

    public String getSecurityImageAltText() {
        return securityImageAltText;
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

    public String getSignOnButtonIcon() {
        return signOnButtonIcon;
    }

    public String getSignOnButtonLabel() {
        return signOnButtonLabel;
    }

    public String getTitle() {
        return title;
    }

    public boolean isApplicantKnown() {
        return applicantKnown;
    }


    /**
     * Not part of the JSON, so callers must set it after parsing; until then isApplicantKnown
     * returns false.
     */
    public void setApplicantKnown(boolean applicantKnown) {
        this.applicantKnown = applicantKnown;
    }

    public void setDriversLicenceButtonLabel(String driversLicenceButtonLabel) {
        this.driversLicenceButtonLabel = driversLicenceButtonLabel;
    }


    /**
     * Overwrites the parsed plain instructions; the two card variants keep their parsed values.
     */
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setSignOnButtonIcon(String signOnButtonIcon) {
        this.signOnButtonIcon = signOnButtonIcon;
    }

    /**
     * Together with setSignOnButtonIcon, lets code replace the parsed button label and icon.
     */
    public void setSignOnButtonLabel(String signOnButtonLabel) {
        this.signOnButtonLabel = signOnButtonLabel;
    }
}
