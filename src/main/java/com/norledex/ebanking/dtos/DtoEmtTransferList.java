/*
 * Wraps a list of DtoEmtTransfer items read from the eTransfers key, together with its
 * DtoEmtTransferMeta paging data. It has no setters, so the fields are set only by reflection,
 * such as Gson parsing.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoEmtTransferList implements DtoBase {

    @SerializedName("eTransfers")
    @NonNull
    private ArrayList<DtoEmtTransfer> dtoEmtTransfers;

    @SerializedName("meta")
    @NonNull
    private DtoEmtTransferMeta meta;

    public ArrayList<DtoEmtTransfer> getDtoEmtTransfers() {
        return dtoEmtTransfers;
    }

    public DtoEmtTransferMeta getMeta() {
        return meta;
    }
}
