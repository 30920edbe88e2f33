/*
 * Extends a duration with two display labels, one for operation length and one for employment
 * length, which FormEmploymentInputDTO fills when it flattens its durations.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormEmploymentLengthDTO extends DurationDTO {

    @SerializedName("operationLength")
    private String operationLength;
    @SerializedName("lengthEmployment")
    private String lengthEmployment;

    /**
     * Not set by getEmploymentLengthDTO, so it stays null on objects built there unless a caller
     * sets it.
     */
    private AccessibilityDTO accessibilityDTO;

    public AccessibilityDTO getAccessibilityDTO() {
        return accessibilityDTO;
    }

    public void setAccessibilityDTO(AccessibilityDTO accessibilityDTO) {
        this.accessibilityDTO = accessibilityDTO;
    }

    public String getLengthEmployment() {
        return lengthEmployment;
    }

    public void setLengthEmployment(String lengthEmployment) {
        this.lengthEmployment = lengthEmployment;
    }

    public String getOperationLength() {
        return operationLength;
    }

    public void setOperationLength(String operationLength) {
        this.operationLength = operationLength;
    }
}
