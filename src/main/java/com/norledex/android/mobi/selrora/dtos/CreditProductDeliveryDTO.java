/*
 * Carries the delivery option the user picked and a transit value, both as raw JSON strings mapped
 * by Gson, with getters only.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class CreditProductDeliveryDTO implements Serializable {

    @SerializedName("optionSelected")
    private String optionSelected;
    @SerializedName("transit")
    private String transit;

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getTransit() {
        return transit;
    }

}
