/*
 * Holds a progress bar form item read by Gson from JSON: the key of the current step and the list
 * of step entries.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormProgressBarDTO extends TemplateFormItemDTO {

    @SerializedName("currentStep")
    private String currentStep;
    @SerializedName("steps")
    private ArrayList<ProgressBarStepDTO> steps;

    public String getCurrentStep() {
        return currentStep;
    }

    public ArrayList<ProgressBarStepDTO> getSteps() {
        return steps;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public void setSteps(ArrayList<ProgressBarStepDTO> steps) {
        this.steps = steps;
    }
}
