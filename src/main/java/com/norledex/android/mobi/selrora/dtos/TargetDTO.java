/*
 * Gson model of a screen target: action bar, available products, form header, selected products
 * and the exit modal. The exit modal is read from the hyphenated key exit-modal and is the only
 * public field; the others are private and reachable only through getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class TargetDTO {

    @SerializedName("actionBar")
    private FormActionBarDTO actionBar;

    @SerializedName("availableProducts")
    private FormProductsDTO availableProducts;

    @SerializedName("exit-modal")
    public OAOCancellationDTO.ExitModalDTO exitModal;

    @SerializedName("formHeader")
    private FormHeaderDTO formHeader;

    @SerializedName("selectedProducts")
    private FormCartHeaderDTO selectedProducts;

    public FormActionBarDTO getActionBar() {
        return actionBar;
    }

    public FormProductsDTO getAvailableProducts() {
        return availableProducts;
    }

    public OAOCancellationDTO.ExitModalDTO getExitModal() {
        return exitModal;
    }

    public FormHeaderDTO getFormHeader() {
        return formHeader;
    }

    public FormCartHeaderDTO getSelectedProducts() {
        return selectedProducts;
    }
}
