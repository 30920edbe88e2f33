/*
 * Builds the request body for image verification: an account id, an amount and the front and back
 * images as strings. It implements Serializable rather than DtoBase. Each setter turns an empty
 * value into null, so the field is left out when Gson serializes with its defaults.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoVerifyImageRequest implements Serializable {

    @SerializedName("accountId")
	private String accountId;
    
    @SerializedName("amount")
	private String amount;

    @SerializedName("backImage")
	private String backImage;
    
    @SerializedName("frontImage")
	private String frontImage;

	public String getAccountId() {
		return accountId;
	}
	
	public String getAmount() {
		return amount;
	}
	
	public String getBackImage() {
		return backImage;
	}
	
	public String getFrontImage() {
		return frontImage;
	}
	
	public void setAccountId(String accountId) {
		this.accountId = (accountId == null || accountId.isEmpty()) ? null : accountId;
	}
		
	/**
	 * Only the exact strings "0.00" and "0.0" count as zero: for example "0.00" becomes null, but
	 * "0" or "0.000" is kept.
	 */
	public void setAmount(String amount) {
		// empty or zero amounts are stored as null so they are left out of the JSON
		this.amount = (amount == null || amount.isEmpty() || amount.contentEquals("0.00") || amount.contentEquals("0.0")) ? 
				null 
				: amount;
	}	
	
	public void setBackImage(String backImage) {
		this.backImage = (backImage == null || backImage.isEmpty()) ? null : backImage;
	}

	public void setFrontImage(String frontImage) {
		this.frontImage = (frontImage == null || frontImage.isEmpty()) ? null : frontImage;
	}
}
