/*
 * Holds the payee list and its DtoPayeeMeta as read from JSON. The Java field dtoPayees is bound
 * to the JSON key payees, and the getters return the stored objects directly.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoPayeeList implements DtoBase {

    @SerializedName("payees")
    @NonNull
    private ArrayList<DtoPayee> dtoPayees;

    @SerializedName("meta")
    @NonNull
    private DtoPayeeMeta meta;

    public ArrayList<DtoPayee> getDtoPayees() {
        return dtoPayees;
    }

    public DtoPayeeMeta getMeta() {
        return meta;
    }
}
