/*
 * Holds the values a progress-bar form row shows: start and current percentages, step and segment
 * labels, a segment weight string and a list of integer segment weights. ProgressBarModelBuilder
 * collects these, and build() hands itself to the constructor, which copies them over. Two fields
 * sit outside the builder: the animation flag starts false and the colour id starts at 0, and both
 * change only through their setters after construction.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.ArrayList;

public class FormProgressBarModel extends FormRowModelOAO {

    /**
     * Not set by the builder; it stays false until setAnimated is called on the built model.
     */
    private boolean animated = false;
    private int initialPercentage;
    private int percentage;
    private String stepNumber;
    private String segmentLabel;
    private String flowStepLabel;
    private String completedLabel;
    private String segmentWeight;
    private ArrayList<Integer> segmentsWeightList;
    private int colourId;

    /**
     * No range checks are made, so percentages below 0 or above 100, or an initial value larger
     * than the current one, pass through unchanged.
     */
    public FormProgressBarModel(ProgressBarModelBuilder builder) {
        super(builder);
        this.initialPercentage = builder.initialPercentage;
        this.percentage = builder.percentage;
        this.stepNumber = builder.stepNumber;
        this.segmentLabel = builder.segmentLabel;
        this.flowStepLabel = builder.flowStepLabel;
        this.completedLabel = builder.completedLabel;
        this.segmentWeight = builder.segmentWeight;
        // The weights list reference is kept as is, so the builder's caller and this model share
        // the same ArrayList.
        this.segmentsWeightList = builder.segmentsWeightList;

        // The builder carries no colour id, so every new model starts at 0 and takes another value
        // only through setColourId.
        this.colourId = 0;
    }

    public int getColourId() {
        return colourId;
    }

    public String getCompletedLabel() {
        return completedLabel;
    }

    public String getFlowStepLabel() {
        return flowStepLabel;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.PROGRESS_BAR;
    }

    public int getInitialPercentage() {
        return initialPercentage;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getSegmentLabel() {
        return segmentLabel;
    }

    public String getSegmentWeight() {
        return segmentWeight;
    }

    public ArrayList<Integer> getSegmentsWeightList() {
        return segmentsWeightList;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setColourId(int colourId){ this.colourId = colourId; }

    /**
     * Fields left unset keep Java defaults: 0 for both percentages, and null for the strings and
     * the weights list. Each setter returns this so calls can chain.
     */
    public static class ProgressBarModelBuilder extends FormRowModelBuilder<FormProgressBarModel, ProgressBarModelBuilder> {

        private int initialPercentage;
        private int percentage;
        private String stepNumber;
        private String segmentLabel;
        private String flowStepLabel;
        private String completedLabel;
        private String segmentWeight;
        private ArrayList<Integer> segmentsWeightList;

        @Override
        public FormProgressBarModel build() {
            return new FormProgressBarModel(this);
        }

        public ProgressBarModelBuilder setCompletedLabel(String completedLabel) {
            this.completedLabel = completedLabel;
            return this;
        }

        public ProgressBarModelBuilder setFlowStepLabel(String flowStepLabel) {
            this.flowStepLabel = flowStepLabel;
            return this;
        }

        public ProgressBarModelBuilder setInitialPercentage(int initialPercentage) {
            this.initialPercentage = initialPercentage;
            return this;
        }

        public ProgressBarModelBuilder setPercentage(int percentage) {
            this.percentage = percentage;
            return this;
        }

        public ProgressBarModelBuilder setSegmentLabel(String segmentLabel) {
            this.segmentLabel = segmentLabel;
            return this;
        }

        public ProgressBarModelBuilder setSegmentWeight(String segmentWeight) {
            this.segmentWeight = segmentWeight;
            return this;
        }

        public ProgressBarModelBuilder setSegmentsWeightList(ArrayList<Integer> segmentsWeightList) {
            this.segmentsWeightList = segmentsWeightList;
            return this;
        }

        public ProgressBarModelBuilder setStepNumber(String stepNumber) {
            this.stepNumber = stepNumber;
            return this;
        }
    }
}
