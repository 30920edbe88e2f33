/*
 * Request body naming a product and the view state to send with it, plus an id that is set
 * separately through setId.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OAProductRequestDTO implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("productId")
    private String productId;

    @SerializedName("viewState")
    private ViewStateDTO viewState;

    /**
     * Starts with no product chosen but with a fresh ViewStateDTO, so getViewState returns a
     * non-null object until setViewState replaces it.
     */
    public OAProductRequestDTO() {
        productId = null;
        viewState = new ViewStateDTO();
    }

    /**
     * Keeps the given view state object as is. The id stays null until setId is called.
     */
    public OAProductRequestDTO(String productId, ViewStateDTO viewState) {
        this.productId = productId;
        this.viewState = viewState;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public ViewStateDTO getViewState() {
        return viewState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setViewState(ViewStateDTO viewState) {
        this.viewState = viewState;
    }
}
