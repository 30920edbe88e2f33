/*
 * Updates an existing payee: the model is sent as a JSON body, its id fills the id URL segment,
 * and the returned payee is parsed back into a model. Parsing resets PayeesManager unless the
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

public class UpdatePayeeRequest extends EBankingRequest<Payee> {

	public final Payee payee;

	@Override
	public Payee parseResponse(final String string) {
        // The reset precedes parsing, so it still happens if the body is malformed.
        if (!hasFlag(HttpURLConnection.HTTP_INTERNAL_ERROR)) {
            PayeesManager.getInstance().reset();
        }
		return PayeeDtoConverter.convert(gson.fromJson(string, DtoPayee.class));
	}

	public UpdatePayeeRequest(final RequestName requestName, final Payee payee) {
		super(requestName);
		this.payee = payee;
	}

	@Override
	public String generateBody() {
		return gson.toJson(PayeeDtoConverter.convert(payee));
	}

	public Payee getPayee() {
		return payee;
	}

	@Override
	public void populateSegments(final Map<String, String> map) {
		super.populateSegments(map);
		// Put after super, so it replaces any id segment from the base class; payee must be
		// non-null.
		map.put("id", payee.getId());
	}
}
