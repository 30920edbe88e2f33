/*
 * Sends a request model as a JSON body under a fixed request name and decodes the reply as an
 * AlertTransaction. generateBody converts the stored model to its DTO through
 * AlertTransactionRequestDtoConverter and serialises it with the shared gson. parseResponse
 * decodes DtoAlertTransaction and converts it with AlertTransactionDtoConverter.
 */
package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.AlertTransactionDtoConverter;
import com.norledex.ebanking.converters.accounts.AlertTransactionRequestDtoConverter;
import com.norledex.ebanking.dtos.DtoAlertTransaction;
import com.norledex.ebanking.models.AlertTransaction;
import com.norledex.ebanking.models.AlertTransactionRequestModel;

public class FetchAlertTransactionRequest extends EBankingRequest<AlertTransaction> {

    public final AlertTransactionRequestModel requestModel;

    public FetchAlertTransactionRequest(AlertTransactionRequestModel requestModel) {
        // The request name is fixed here rather than supplied by the caller.
        super(RequestName.FETCH_SWP_TRANSACTION_DETAILS);
        this.requestModel = requestModel;
    }

    @Override
    public AlertTransaction parseResponse(String response) {
        DtoAlertTransaction dto = gson.fromJson(response, DtoAlertTransaction.class);
        return new AlertTransactionDtoConverter().convert(dto);
    }

    @Override
    public String generateBody() {
        return gson.toJson(new AlertTransactionRequestDtoConverter().convert(requestModel));
    }
}
