/*
 * Fetches session data as a DtoUser and converts it to a User model. The request also carries a
 * mutable action string, set through its setter after construction.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserDtoConverter;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.User;

public class FetchSessionsRequest extends EBankingRequest<User> {

    public FetchSessionsRequest(RequestName requestName) {
        super(requestName);
        useSerializeNullsGson();
    }

    /**
     * Unlike the other fields in these requests, this one is not final, and parseResponse does not
     * read it.
     */
    public String action;

    @Override
    public User parseResponse(final String string) {
        return UserDtoConverter.convert(gson.fromJson(string, DtoUser.class));
    }

    public String getAction() {
        return action;
    }

    public void setAction(final String action) {
        this.action = action;
    }
}
