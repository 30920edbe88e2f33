/*
 * Gson model of one progress-bar step: labels for the completed state, the flow step and the
 * segment, plus the segment weight and the step number. All five values, the numeric ones
 * included, are kept as the raw JSON strings, so callers parse weight and step number themselves.
 * Every field is a String, so default Java serialization covers the whole object.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressBarStepDTO implements Serializable {

    @SerializedName("completedLabel")
    private String completedLabel;

    @SerializedName("flowStepLabel")
    private String flowStepLabel;

    @SerializedName("segmentLabel")
    private String segmentLabel;

    @SerializedName("segmentWeight")
    private String segmentWeight;

    @SerializedName("stepNumber")
    private String stepNumber;

    public String getCompletedLabel() {
        return completedLabel;
    }

    public void setCompletedLabel(String completedLabel) {
        this.completedLabel = completedLabel;
    }

    public String getFlowStepLabel() {
        return flowStepLabel;
    }

    public void setFlowStepLabel(String flowStepLabel) {
        this.flowStepLabel = flowStepLabel;
    }

    public String getSegmentLabel() {
        return segmentLabel;
    }

    public void setSegmentLabel(String segmentLabel) {
        this.segmentLabel = segmentLabel;
    }

    public String getSegmentWeight() {
        return segmentWeight;
    }

    public void setSegmentWeight(String segmentWeight) {
        this.segmentWeight = segmentWeight;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
    }

}
