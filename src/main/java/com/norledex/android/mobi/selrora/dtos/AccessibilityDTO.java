/*
 * Gathers the accessibility strings for one form screen as Gson-mapped nested objects: label
 * objects for the title, the main label and several duration or employment fields, plus a footer,
 * a link, a plain hint string and a consent checkpoint. A JSON key that is missing leaves its
 * field null, so callers need to check each getter's result before use.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityDTO implements Serializable {

    @SerializedName("title")
    private AccessibilityLabelDTO title;

    /**
     * The JSON key "label" fills this field, and the keys "footer" and "link" below also fill
     * fields whose Java names differ from the key. A field can be renamed freely, but changing the
     * annotation string breaks the mapping.
     */
    @SerializedName("label")
    private AccessibilityLabelDTO accessibilityLabelDTO;

    @SerializedName("selfEmployed")
    private AccessibilityLabelDTO selfEmployed;

    @SerializedName("footer")
    private AccessibilityFooterDTO accessibilityFooterDTO;

    @SerializedName("link")
    private AccessibilityLinkDTO accessibilityLinkDTO;

    @SerializedName("hint")
    private String hint;

    /**
     * These three label objects and selfEmployed have getters but no setters, so they are set only
     * when Gson reads the JSON.
     */
    @SerializedName("yearsAtCurrentAccommodation")
    private AccessibilityLabelDTO yearsAtCurrentAccommodation;

    @SerializedName("lengthEmployment")
    private AccessibilityLabelDTO lengthEmployment;

    @SerializedName("lengthOperation")
    private AccessibilityLabelDTO lengthOperation;

    @SerializedName("sinConsentCheckpoint")
    private AccessibilityCheckPointDTO sinConsentCheckpoint;

    public AccessibilityFooterDTO getAccessibilityFooterDTO() {
        return accessibilityFooterDTO;
    }

    public AccessibilityLabelDTO getAccessibilityLabel() {
        return accessibilityLabelDTO;
    }

    public AccessibilityLinkDTO getAccessibilityLink() {
        return accessibilityLinkDTO;
    }

    public String getHint() {
        return hint;
    }

    public AccessibilityLabelDTO getLengthEmployment() {
        return lengthEmployment;
    }

    public AccessibilityLabelDTO getLengthOperation() {
        return lengthOperation;
    }

    public AccessibilityLabelDTO getSelfEmployed() {
        return selfEmployed;
    }

    public AccessibilityCheckPointDTO getSinConsentCheckpoint() {
        return sinConsentCheckpoint;
    }

    public AccessibilityLabelDTO getTitle() {
        return title;
    }

    public AccessibilityLabelDTO getYearsAtCurrentAccommodation() {
        return yearsAtCurrentAccommodation;
    }

    /**
     * Setters exist only for the title, label, footer, link, hint and checkpoint, which lets code
     * replace those values after parsing.
     */
    public void setAccessibilityFooterDTO(AccessibilityFooterDTO accessibilityFooterDTO) {
        this.accessibilityFooterDTO = accessibilityFooterDTO;
    }

    public void setAccessibilityLabel(AccessibilityLabelDTO accessibilityLabelDTO) {
        this.accessibilityLabelDTO = accessibilityLabelDTO;
    }

    public void setAccessibilityLink(AccessibilityLinkDTO accessibilityLinkDTO) {
        this.accessibilityLinkDTO = accessibilityLinkDTO;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSinConsentCheckpoint(AccessibilityCheckPointDTO sinConsentCheckpoint) {
        this.sinConsentCheckpoint = sinConsentCheckpoint;
    }

    public void setTitle(AccessibilityLabelDTO title) {
        this.title = title;
    }
}
