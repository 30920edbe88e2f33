/*
 * Describes a form header: title, instructions, product name and image, plus two nested parts, a
 * product feature block and a progress indicator. Both nested types are non-static inner classes
 * marked Serializable, so each instance refers to an enclosing FormHeaderDTO. The header and the
 * feature block expose getters and setters, but Progress takes its values only in its constructor
 * and has no setters, so changing the step means building a new Progress and passing it to
 * setProgress.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FormHeaderDTO extends TemplateFormItemDTO {
    @SerializedName("title")
    private String title;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("productName")
    private String productName;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("productFeatures")
    private ProductFeatures productFeatures;

    @SerializedName("progress")
    private Progress progress;

    public ImageDTO getImage() {
        return image;
    }

    public String getInstructions() {
        return instructions;
    }

    public ProductFeatures getProductFeatures() {
        return productFeatures;
    }

    public String getProductName() {
        return productName;
    }

    public Progress getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(ImageDTO image) {
        this.image = image;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setProductFeatures(ProductFeatures productFeatures) {
        this.productFeatures = productFeatures;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Feature block with a title, a list of feature strings, a list of link objects and
     * accessibility data; the setters store the lists by reference and the getters return them as
     * stored, so edits through a returned list show in this object.
     */
    public class ProductFeatures implements Serializable{
        @SerializedName("title")
        private String title;

        @SerializedName("features")
        private ArrayList<String> features;
        @SerializedName("links")
        private ArrayList<UrlLinkDTO> links;

        @SerializedName("accessibility")
        private AccessibilityDTO accessibility;


        public AccessibilityDTO getAccessibility() {
            return accessibility;
        }


        public ArrayList<String> getFeatures() {
            return features;
        }

        public ArrayList<UrlLinkDTO> getLinks() {
            return links;
        }

        public String getTitle() {
            return title;
        }

        public void setAccessibility(AccessibilityDTO accessibility) {
            this.accessibility = accessibility;
        }

        public void setFeatures(ArrayList<String> features) {
            this.features = features;
        }

        public void setLinks(ArrayList<UrlLinkDTO> links) {
            this.links = links;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Nothing here checks that currentStep stays within totalSteps or that the segments list
     * matches either count; callers must keep those values consistent.
     */
    public class Progress implements Serializable {
        @SerializedName("currentStep")
        private int currentStep;

        @SerializedName("totalSteps")
        private int totalSteps;

        @SerializedName("segments")
        private ArrayList<Integer> segments;

        /**
         * Keeps the passed list reference, so a caller that later modifies that list also changes
         * this progress.
         */
        public Progress(int currentStep, int totalSteps,  ArrayList<Integer> segments) {
            this.currentStep = currentStep;
            this.totalSteps = totalSteps;
            this.segments = segments;
        }

        public int getCurrentStep() {
            return currentStep;
        }

        public ArrayList<Integer> getSegments() {
            return segments;
        }

        public int getTotalSteps() {
            return totalSteps;
        }


    }
}
