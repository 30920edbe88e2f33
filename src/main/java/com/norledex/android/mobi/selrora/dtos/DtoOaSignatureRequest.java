/*
 * Wraps a list of signatures under the JSON key from the public constant, so several applicants'
 * signatures serialize as one object.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoOaSignatureRequest implements DtoBase
{

    public static final String signatureSerializedName = "signatures";

    @SerializedName(signatureSerializedName)
    private ArrayList<DtoOaSignature> signatures;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public ArrayList<DtoOaSignature> getSignatures()
    {
        return signatures;
    }

    public void setSignatures(ArrayList<DtoOaSignature> signatures)
    {
        this.signatures = signatures;
    }
}
