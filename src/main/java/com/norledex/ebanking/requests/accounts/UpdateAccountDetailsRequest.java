/*
 * Sends an account's details as a JSON body and expects no result value, since the type parameter
 * is Void. generateBody converts account.getDetails() through AccountDetailsUpdateDtoConverter and
 * serialises it with gson. populateSegments adds the account id under "accountId".
 */
package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.AccountDetailsUpdateDtoConverter;
import com.norledex.ebanking.dtos.DtoAccountDetailsUpdate;
import com.norledex.ebanking.models.Account;

import java.util.Map;

/**
 * Request to update Account Details
 */
public class UpdateAccountDetailsRequest extends EBankingRequest<Void> {
    public final Account account;

    /**
     * Instantiates a new Update account details request.
     *
     * @param name    the name
     * @param account the account
     */
    public UpdateAccountDetailsRequest(RequestName name, Account account) {
        super(name);
        this.account = account;
    }

    @Override
    public String generateBody() {
        // The details are read when the body is generated, not in the constructor.
        DtoAccountDetailsUpdate dtoAccountDetailsUpdate = new AccountDetailsUpdateDtoConverter().convert(account.getDetails());
        return gson.toJson(dtoAccountDetailsUpdate);
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The segment key here is "accountId", whereas the fetch requests use "id".
        segments.put("accountId", account.getId());
    }
}
