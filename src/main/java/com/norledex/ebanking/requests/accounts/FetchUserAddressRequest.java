/*
 * Fetches address and phone information and returns the address from the first entry of the reply.
 * The reply must be a JSON array. parseResponse decodes it to DtoAddressPhoneInfo[], converts
 * element 0 with UserAddressDtoConverter, and ignores any further entries.
 */
package com.norledex.ebanking.requests.accounts;

import androidx.annotation.Nullable;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserAddressDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoAddressPhoneInfo;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Address;
import com.google.gson.JsonSyntaxException;

public class FetchUserAddressRequest extends EBankingRequest<Address> {
    public final Account account;

    @Override
    public Address parseResponse(String response) throws JsonSyntaxException {
        DtoAddressPhoneInfo[] dtoAddressPhoneInfoArray = gson.fromJson(response, DtoAddressPhoneInfo[].class);
        // An empty array throws ArrayIndexOutOfBoundsException here, and a malformed body surfaces
        // as JsonSyntaxException from gson.
        return new UserAddressDtoConverter().convert(dtoAddressPhoneInfoArray[0]);
    }

    /**
     * Instantiates a new Fetch user address request.
     *
     * @param name          the name
     * @param account the account
     */
    public FetchUserAddressRequest(RequestName name, Account account) {
        super(name);
        // The account is only stored and exposed through getAccount. Nothing in this class puts it
        // into the URL or body.
        this.account = account;
    }

    /**
     * Gets account.
     *
     * @return the account
     */
    @Nullable
    public Account getAccount() {
        return account;
    }
}
