/*
 * Wraps a list of alternative addresses read from the JSON key alternativeAddresses. The getter
 * returns the stored list itself, and the list is null when the key is absent.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AlternativeAddressResponse
        implements Serializable {

    @SerializedName("alternativeAddresses")
    private ArrayList<AlternativeAddress> alternativeAddresses;

    public ArrayList<AlternativeAddress> getAlternativeAddresses() {
        return alternativeAddresses;
    }

    public void setAlternativeAddresses(
            ArrayList<AlternativeAddress> alternativeAddresses) {
        this.alternativeAddresses = alternativeAddresses;
    }
}
