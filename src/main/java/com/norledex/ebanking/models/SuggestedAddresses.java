/*
 * Wraps a list of addresses, exposing the raw list field as ArrayList<Address> through a getter
 * and a setter.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class SuggestedAddresses {

    public ArrayList addresses;

    @NonNull
    public ArrayList<Address> getAddressList() {
        return addresses;
    }

    public void setAddressList(@NonNull ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

}
