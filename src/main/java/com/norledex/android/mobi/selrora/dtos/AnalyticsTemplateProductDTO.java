/*
 * One analytics product entry read by Gson, with grouping and positioning strings and a product
 * code.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class AnalyticsTemplateProductDTO {

    /**
     * The JSON key is "id", but the field and its accessors are named productCode, so the incoming
     * JSON must use "id" to fill it.
     */
    @SerializedName("id")
    private String productCode;

    @SerializedName("grouping")
    private String grouping;

    @SerializedName("positioning")
    private String positioning;

    public String getGrouping() {
        return grouping;
    }

    public String getPositioning() {
        return positioning;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    public void setPositioning(String positioning) {
        this.positioning = positioning;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
