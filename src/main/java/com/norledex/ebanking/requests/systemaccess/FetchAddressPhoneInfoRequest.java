/*
 * Fetches address and phone information, which the server returns as a JSON array, and converts it
 * to a single model.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.DtoAddressPhoneInfoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoAddressPhoneInfo;
import com.norledex.ebanking.models.AddressPhoneInfo;

public class FetchAddressPhoneInfoRequest extends EBankingRequest<AddressPhoneInfo> {

    @Override
    public AddressPhoneInfo parseResponse(final String s) {
        DtoAddressPhoneInfo[] responses = gson.fromJson(s, DtoAddressPhoneInfo[].class);
        DtoAddressPhoneInfoConverter converter = new DtoAddressPhoneInfoConverter();
        // Only the first element is used: an empty array throws ArrayIndexOutOfBoundsException,
        // and any extra elements are ignored.
        return converter.convert(responses[0]);
    }

    public FetchAddressPhoneInfoRequest(RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();

    }

}
