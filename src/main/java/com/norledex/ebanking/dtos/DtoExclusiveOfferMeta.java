/*
 * Reads a DtoExclusiveOffer from the JSON key meta. The field is named offer, but its getter is
 * getMeta.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoExclusiveOfferMeta implements Serializable {

    @SerializedName("meta")
    @NonNull
    private DtoExclusiveOffer offer;

    public DtoExclusiveOffer getMeta() {
        return offer;
    }
}
