/*
 * A trademarks disclaimer item: accessibility text and a link read by Gson, plus a product code
 * and name that have no SerializedName annotation. Setters can write all four fields.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormTrademarksDisclaimerDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;

    /**
     * setLink replaces the whole object, and getLink hands back the same LinkDTO instance, so
     * edits to it are shared.
     */
    @SerializedName("link")
    private LinkDTO link;

    private String productCode;

    private String productName;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public LinkDTO getLink() {
        return link;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setAccessibility(AccessibilityDTO accessibility) {
        this.accessibility = accessibility;
    }

    public void setLink(LinkDTO link) {
        this.link = link;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
