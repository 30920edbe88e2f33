/*
 * Wraps a list response: Gson fills moneyRequests from the "moneyRequests" array, turning each
 * element into a DtoEmtRequestMoney, and fills meta from "meta". The @NonNull marks are lint hints
 * only and Gson does not enforce them, so a payload missing either key leaves that field null.
 */
package com.norledex.ebanking.dtos.etransfers.requestmoney;

import androidx.annotation.NonNull;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.dtos.DtoEmtTransferMeta;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Dto for request money list
 */
public class DtoEmtRequestMoneyList implements Serializable, DtoBase
{
    /**
     * request money list
     */
    @SerializedName( "moneyRequests" )
    @NonNull
    private ArrayList<DtoEmtRequestMoney> moneyRequests;

    @SerializedName( "meta" )
    @NonNull
    private DtoEmtTransferMeta meta;


    /**
     * @return moneyRequests
     */
    @NonNull
    public ArrayList<DtoEmtRequestMoney> getMoneyRequests()
    {
        // Returns the stored list itself, so changes made by the caller change this object.
        return moneyRequests;
    }

    /**
     * @return meta data in request
     */
    @NonNull
    public DtoEmtTransferMeta getMeta()
    {
        return meta;
    }
}
