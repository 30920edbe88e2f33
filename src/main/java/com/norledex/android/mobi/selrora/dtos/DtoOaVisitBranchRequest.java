/*
 * Gathers what a branch-visit request carries: a best time to call, a fulfillment path, a
 * guardian's name, a phone, a transit, a list of products and a terms consent flag. Gson maps each
 * field by its @SerializedName and writes the DtoOaPhone as a nested JSON object and the products
 * as an array of objects.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoOaVisitBranchRequest
{

    public static final String phoneSerializedName="phone";
    /**
     * The annotation on bestTimeToCall repeats this value as a literal rather than citing the
     * constant, so the two must be kept equal by hand for any code that uses the constant to name
     * the key.
     */
    public static final String bestTimeToCallSerializedName = "bestTimeToCall";

    @SerializedName("bestTimeToCall")
    private String bestTimeToCall;

    @SerializedName("fulfillmentPath")
    private String fulfillmentPath;

    @SerializedName("guardianFirstName")
    private String guardianFirstName;

    @SerializedName("guardianLastName")
    private String guardianLastName;

    @SerializedName(phoneSerializedName)
    private DtoOaPhone phone;

    /**
     * Here transit is a String, while DtoOAeDepositAccount holds its transit as an int.
     */
    @SerializedName("transit")
    private String transit;

    @SerializedName("products")
    private ArrayList<DtoOaProduct> products;

    /**
     * A boolean primitive, so a body built without calling the setter sends false, and a response
     * lacking the key reads as false.
     */
    @SerializedName("termsAndConditionConsent")
    private boolean termsAndConditionConsent;

    public String getBestTimeToCall()
    {
        return bestTimeToCall;
    }

    public String getFulfillmentPath()
    {
        return fulfillmentPath;
    }

    public String getGuardianFirstName()
    {
        return guardianFirstName;
    }

    public String getGuardianLastName()
    {
        return guardianLastName;
    }

    public DtoOaPhone getPhone()
    {
        return phone;
    }

    public ArrayList<DtoOaProduct> getProducts()
    {
        return products;
    }

    public String getTransit()
    {
        return transit;
    }

    public boolean isTermsAndConditionConsent()
    {
        return termsAndConditionConsent;
    }

    public void setBestTimeToCall(String bestTimeToCall)
    {
        this.bestTimeToCall = bestTimeToCall;
    }

    public void setFulfillmentPath(String fulfillmentPath)
    {
        this.fulfillmentPath = fulfillmentPath;
    }

    public void setGuardianFirstName(String guardianFirstName)
    {
        this.guardianFirstName = guardianFirstName;
    }

    public void setGuardianLastName(String guardianLastName)
    {
        this.guardianLastName = guardianLastName;
    }

    public void setPhone(DtoOaPhone phone)
    {
        this.phone = phone;
    }

    public void setProducts(ArrayList<DtoOaProduct> products)
    {
        this.products = products;
    }

    public void setTermsAndConditionConsent(boolean termsAndConditionConsent)
    {
        this.termsAndConditionConsent = termsAndConditionConsent;
    }

    public void setTransit(String transit)
    {
        this.transit = transit;
    }
}
