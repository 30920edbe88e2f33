/*
 * Deletes one payee, identified in the URL by its id, and parses the payee object the server
 * returns. Like the add and update requests, parsing resets the shared PayeesManager unless the
 * HTTP_INTERNAL_ERROR flag is set.
 */
package com.norledex.ebanking.requests.payments;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PayeeDtoConverter;
import com.norledex.ebanking.dtos.DtoPayee;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.models.Payee;

import java.net.HttpURLConnection;
import java.util.Map;

public class DeletePayeeRequest extends EBankingRequest<Payee> {

	public final Payee payee;

	@Override
	public Payee parseResponse(final String string) {
		if (!hasFlag(HttpURLConnection.HTTP_INTERNAL_ERROR)) {
		    PayeesManager.getInstance().reset();
        }
		return PayeeDtoConverter.convert(gson.fromJson(string, DtoPayee.class));
	}

	public DeletePayeeRequest(final RequestName requestName, final Payee payee) {
		super(requestName);
		this.payee = payee;
	}

	public Payee getPayee() {
        return payee;
    }

	@Override
	public void populateSegments(final Map<String, String> map) {
		super.populateSegments(map);
		// This runs after super, so this id replaces any "id" segment the base class put; payee
		// must be non-null here.
		map.put("id", payee.getId());
	}
}
