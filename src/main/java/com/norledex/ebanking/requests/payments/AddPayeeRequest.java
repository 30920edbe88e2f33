/*
 * Posts a payee as a JSON body and turns the response back into a Payee model. Parsing resets the
 * shared PayeesManager unless the request carries the HTTP_INTERNAL_ERROR flag, so the manager
 * does not keep its state from before the add.
 */
package com.norledex.ebanking.requests.payments;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PayeeDtoConverter;
import com.norledex.ebanking.dtos.DtoPayee;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.models.Payee;

import java.net.HttpURLConnection;

public class AddPayeeRequest extends EBankingRequest<Payee> {

	public final Payee payee;

	@Override
	public Payee parseResponse(final String string) {
		// The reset comes before parsing, so it still happens if gson then throws on a malformed
		// body.
		if (!hasFlag(HttpURLConnection.HTTP_INTERNAL_ERROR)) {
            PayeesManager.getInstance().reset();
        }
		return PayeeDtoConverter.convert(gson.fromJson(string, DtoPayee.class));
	}

	public AddPayeeRequest(final RequestName requestName, final Payee payee) {
		super(requestName);
        this.payee = payee;
	}

	@Override
	public String generateBody() {
		// The same converter name maps the model to a DTO here and the DTO back to a model in
		// parseResponse.
		return gson.toJson(PayeeDtoConverter.convert(payee));
	}

	public Payee getPayee() {
        return payee;
    }
}
