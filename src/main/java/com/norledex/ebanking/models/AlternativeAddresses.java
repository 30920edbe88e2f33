/*
 * Holds a single list under the same alternativeAddresses key as AlternativeAddressResponse, so
 * both classes read the same JSON shape.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AlternativeAddresses
        implements Serializable {

    @SerializedName("alternativeAddresses")
    private ArrayList<AlternativeAddress> alternativeAddresses;

    public ArrayList<AlternativeAddress> getAlternativeAddresses() {
        return alternativeAddresses;
    }

    public void setAlternativeAddresses(ArrayList<AlternativeAddress> alternativeAddresses) {
        this.alternativeAddresses = alternativeAddresses;
    }
}
