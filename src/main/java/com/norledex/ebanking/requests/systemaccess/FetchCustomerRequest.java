/*
 * Fetches customer data for a given flow type, which is sent as the flow query parameter, and
 * converts the DTO to a Customer model.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.cdi.CustomerDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomer;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchCustomerRequest  extends EBankingRequest<Customer> {

    public final CustomerFlowType flowType;

    @Override
    public Customer parseResponse(final String s) throws JsonSyntaxException {
        Customer returnObj = new Customer();
        DtoCustomer customer = gson.fromJson(s, DtoCustomer.class);
        // A null DTO, which gson returns for an empty body, yields an empty Customer rather than
        // null; otherwise the converter's result is returned directly.
        if(customer != null){
            CustomerDtoConverter customerDtoConverter = new CustomerDtoConverter();
            return customerDtoConverter.convert(customer);
        }
        return returnObj;
    }


    public FetchCustomerRequest(final RequestName requestName, final CustomerFlowType type) {
        super(requestName);
        this.flowType=type;
        useSerializeNullsGson();
    }

    @Override
    public void populateParameters(final Map<String, String> map) {
        super.populateParameters(map);
        // flowType must be non-null, since getFlow is called on it here.
        map.put("flow", flowType.getFlow());
    }

}
