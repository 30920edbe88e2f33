/*
 * Pairs a delivery address with a home branch. Each getter first copies this item's attributes and
 * its whole data object into the child, then returns that same child instance.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormDeliveryAddressHomeBranchDTO  extends TemplateFormItemDTO {
    @SerializedName("deliveryAddress")
    private DeliveryAddressDTO deliveryAddress;
    @SerializedName("homeBranch")
    private HomeBranchDTO homeBranch;

    /**
     * Both attributes and data are assigned unconditionally, so a null parent value overwrites
     * whatever the delivery address already held.
     */
    public DeliveryAddressDTO getDeliveryAddress() {
        deliveryAddress.setAttributes(getAttributes());
        deliveryAddress.setData(getData());

        return deliveryAddress;
    }

    /**
     * Same order as getDeliveryAddress: attributes first, then the whole data object, with no
     * sub-key lookup and no change to the binding.
     */
    public HomeBranchDTO getHomeBranch() {
        homeBranch.setAttributes(getAttributes());
        homeBranch.setData(getData());

        return homeBranch;
    }
}
