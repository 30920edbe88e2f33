/*
 * Holds user data that Gson fills from JSON: a segment, entitlement and feature lists as string
 * arrays, nested card details, a masked card number and the last sign-on as text. The getters
 * return the stored arrays and objects themselves, so a caller who changes an array changes this
 * object. A list missing from the JSON stays null rather than empty.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoUser implements DtoBase {

    @SerializedName("segment")
    private String segment;

    @SerializedName("entitlements")
	private String[] entitlements;

    @SerializedName("clientFeatures")
    private String[] clientFeatures;

    /**
     * The Java name differs from the JSON key "card"; only the annotation ties the two together.
     */
    @SerializedName("card")
    private DtoCardInfo cardInfo;

    /**
     * The Java name differs from the JSON key "masked".
     */
    @SerializedName("masked")
    private String maskedCardNumber;

    @SerializedName("lastSignOn")
    private String lastSignOn;

	// Getters
	public DtoCardInfo getCardInfo() {
		return cardInfo;
	}

    /**
     * Null when "entitlements" is absent, so check for null before iterating.
     */
    public String[] getEntitlements() {
        return entitlements;
    }

    public String getLastSignOn() {
        return lastSignOn;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getSegment() {
        return segment;
    }

    public String[] getClientFeatures() {
        return clientFeatures;
    }

	// Setters
	public void setCardInfo(DtoCardInfo cardInfo) {
		this.cardInfo = cardInfo;
	}

    public void setEntitlements(String[] entitlements) {
        this.entitlements = entitlements;
    }

    public void setLastSignOn(String lastSignOn) {
        this.lastSignOn = lastSignOn;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setClientFeatures(String[] clientFeatures) {
        this.clientFeatures = clientFeatures;
    }
}
