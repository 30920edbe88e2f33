/*
 * Wraps the "contactInfos" JSON array in a list; with no setter, only Gson fills it, and the
 * getter returns null if the key is absent.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoContactInfos implements DtoBase, Serializable {

    @SerializedName(value = "contactInfos")
    private ArrayList<DtoContactInfo> contactInfos;

    public ArrayList<DtoContactInfo> getContactInfos() {
        return contactInfos;
    }
}
