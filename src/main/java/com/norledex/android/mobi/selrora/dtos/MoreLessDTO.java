/*
 * Form item for an expandable section that adds a title, instruction text and two toggle labels to
 * the inherited TemplateFormItemDTO fields. Each field maps to the JSON key of the same name and
 * has a plain getter and setter. Code can therefore override the labels after parsing as well as
 * read them.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class MoreLessDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("tellMeLessLabel")
    private String tellMeLessLabel;

    @SerializedName("tellMeMoreLabel")
    private String tellMeMoreLabel;

    @SerializedName("title")
    private String title;

    public String getInstructions() {
        return instructions;
    }

    public String getTellMeLessLabel() {
        return tellMeLessLabel;
    }

    public String getTellMeMoreLabel() {
        return tellMeMoreLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setTellMeLessLabel(String tellMeLessLabel) {
        this.tellMeLessLabel = tellMeLessLabel;
    }

    public void setTellMeMoreLabel(String tellMeMoreLabel) {
        this.tellMeMoreLabel = tellMeMoreLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
