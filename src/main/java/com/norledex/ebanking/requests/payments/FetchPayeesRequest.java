/*
 * Fetches the payee list, answering from the PayeesManager singleton cache while it reports itself
 * valid. Otherwise the JSON response is parsed into Payee models through PayeeDtoConverter, and
 * those models refill that shared cache.
 */
package com.norledex.ebanking.requests.payments;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PayeeDtoConverter;
import com.norledex.ebanking.dtos.DtoPayee;
import com.norledex.ebanking.dtos.DtoPayeeList;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.models.Payee;

import java.util.ArrayList;

public class FetchPayeesRequest extends EBankingRequest<ArrayList<Payee>> {

	@Override
	public ArrayList<Payee> getResultFromCache() {
		if (PayeesManager.getInstance().isCacheValid()) {
            return PayeesManager.getInstance().getCache();
		}
		// Null here means the cache held nothing usable.
		return null;
	}

	@Override
	public ArrayList<Payee> parseResponse(final String string) {
		DtoPayeeList dtoPayeeList = gson.fromJson(string, DtoPayeeList.class);
		ArrayList<DtoPayee> dtoPayees = dtoPayeeList.getDtoPayees();
		ArrayList<Payee> payees = new ArrayList<Payee>();
		for (DtoPayee payee : dtoPayees) {
			payees.add(PayeeDtoConverter.convert(payee));
		}
		// The cache is replaced with every parsed list. The stored meta is only overwritten when
		// the response carries one, so an earlier meta survives a response without it.
		PayeesManager.getInstance().setCache(payees);
        if (dtoPayeeList.getMeta() != null) {
            PayeesManager.getInstance().setDtoPayeeMeta(dtoPayeeList.getMeta());
        }
		return payees;
	}

	public FetchPayeesRequest(RequestName requestName) {
		super(requestName);
	}

}
