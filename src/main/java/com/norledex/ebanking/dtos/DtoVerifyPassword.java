/*
 * Reads the encrypted card number from a nested "verifyPasswordResponse" object, by delegating to
 * a static helper on the inner class.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoVerifyPassword implements Serializable {

	private static final long serialVersionUID = 1L;

    @SerializedName("verifyPasswordResponse")
	private DtoVerifyPasswordResponse response;

	/**
	 * Throws NullPointerException when the JSON had no "verifyPasswordResponse".
	 */
	public String getEncryptedCard() {
		return DtoVerifyPasswordResponse.extractEncryptedCard (response);
	}

	public class DtoVerifyPasswordResponse implements Serializable {
		
		@SerializedName("token")
		private String token;
		
		@SerializedName("encryptedCardNumber")
		private String encryptedCard;
		
		public static String extractEncryptedCard (DtoVerifyPasswordResponse response) {
			return response.encryptedCard;
		}		
	}
}
