/*
 * Describes a home branch form item: address and branch name items, a branch selector, change,
 * continue and edit controls, instructions and a tooltip. Most convenience getters read from the
 * nested EditDTO or ToolTipDTO and return null when that object is missing, so callers can read a
 * label without their own null check.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class HomeBranchDTO extends TemplateFormItemDTO {

    @SerializedName("address")
    private TemplateFormItemDTO address;
    @SerializedName("branchName")
    private TemplateFormItemDTO branchName;
    @SerializedName("branchSelector")
    private DepositProductSummaryDTO.BranchSelectorDTO branchSelector;
    @SerializedName("change")
    private EditDTO change;
    /**
     * The JSON key continue maps to continueBtn because continue is a reserved word in Java.
     */
    @SerializedName("continue")
    private EditDTO continueBtn;
    @SerializedName("edit")
    private EditDTO edit;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("tooltip")
    private ToolTipDTO tooltip;


    public TemplateFormItemDTO getAddress() {
        return address;
    }

    public TemplateFormItemDTO getBranchName() {
        return branchName;
    }

    public DepositProductSummaryDTO.BranchSelectorDTO getBranchSelector() {
        return branchSelector;
    }

    public String getChangeLabel() {
        return change == null ? null : change.getLabel();
    }

    public String getContinueLabel() {
        return continueBtn == null ? null : continueBtn.getLabel();
    }

    public EditDTO getEdit() {
        return edit;
    }

    /**
     * Reads getHiddenText from edit, not getLabel, and returns null when edit is absent.
     */
    public String getEditAltText() {
        return edit == null ? null : edit.getHiddenText();
    }

    public String getEditLabel() {
        return edit == null ? null : edit.getLabel();
    }

    public String getInstructions() {
        return instructions;
    }

    public String getToolTipCloseText() {
        return tooltip == null ? null : tooltip.getCloseLabel();
    }

    /**
     * Expand text comes from the tooltip's alt text, and close text comes from its close label.
     */
    public String getToolTipExpandText() {
        return tooltip == null ? null : tooltip.getAltText();
    }

    public String getToolTipText() {
        return tooltip == null ? null : tooltip.getText();
    }

    public ToolTipDTO getTooltip() {
        return tooltip;
    }

    public void setTooltip(ToolTipDTO tooltip) {
        this.tooltip = tooltip;
    }
}
