/*
 * Builds a password-authentication request whose JSON body is a DtoVerifyPassword, adds the sensor
 * data as an extra header, and reads back an encrypted card string.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.dtos.systemaccess.DtoVerifyPassword;

import java.util.Map;

public class SendAuthenticatePasswordRequest extends EBankingRequest<String> {

	public final DtoVerifyPassword verifyPassword;
	public final String sensorData;

	public SendAuthenticatePasswordRequest(RequestName requestName, final String password, final String sensorData) {
		super(requestName);
		this.verifyPassword = new DtoVerifyPassword();
		this.verifyPassword.setPassword(password);
		this.verifyPassword.setEncryptCard(true);
		this.sensorData = sensorData;
	}

	@Override
	public String parseResponse(final String response) {
		// The response is read into the dtos-package DtoVerifyPassword, a different class from the
		// systemaccess one sent in the body. A null parse gives a null result.
		com.norledex.ebanking.dtos.DtoVerifyPassword dtoEncryptCard = gson.fromJson(response, com.norledex.ebanking.dtos.DtoVerifyPassword.class);
		return dtoEncryptCard == null ? null : dtoEncryptCard.getEncryptedCard();
	}

	@Override
	public String generateBody() {
		return gson.toJson(verifyPassword);
	}

	@Override
	public void populateHeaders(Map<String, String> headers) {
		// Base headers go in first, so the sensor header is added after them and replaces any
		// earlier value under that key.
		super.populateHeaders(headers);
		headers.put("X-acf-sensor-data", sensorData);
	}
}
