/*
 * Ties one signature image, held as a string, to the numeric id of the applicant who gave it;
 * unlike its sibling DTOs it does not implement DtoBase.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoOaSignature
{

    @SerializedName("applicantId")
    private int applicantId;

    @SerializedName("signatureImage")
    private String signatureImage;

    public int getApplicantId()
    {
        return applicantId;
    }

    public String getSignatureImage()
    {
        return signatureImage;
    }

    public void setApplicantId(int applicantId)
    {
        this.applicantId = applicantId;
    }

    public void setSignatureImage(String signatureImage)
    {
        this.signatureImage = signatureImage;
    }
}
