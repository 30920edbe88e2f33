/*
 * Wraps the "products" JSON array as a list of AnalyticsTemplateProductDTO; the getter returns the
 * stored list itself, which is null if the key is absent.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsTemplateMapDTO {

    @SerializedName("products")
    private List<AnalyticsTemplateProductDTO> products;

    public List<AnalyticsTemplateProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<AnalyticsTemplateProductDTO> products) {
        this.products = products;
    }
}
