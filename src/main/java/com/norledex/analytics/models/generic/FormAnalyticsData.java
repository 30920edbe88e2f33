/*
 * Form section holding the form name, step name and step number, written under "name", "stepname"
 * and "stepnumber".
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormAnalyticsData implements Serializable {
    @SerializedName("stepname")
    private String stepName;
    /**
     * stepNumber is a primitive int, so an unset step is written as 0, not left out.
     */
    @SerializedName("stepnumber")
    private int stepNumber;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public String getStepName() {
        return stepName;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }
}
